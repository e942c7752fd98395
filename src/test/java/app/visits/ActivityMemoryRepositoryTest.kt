/*
 * Checks how ActivityMemoryRepository reads activities through the memory service assigned to its
 * memoryService property. With a service set, getActivity returns only the activity whose id
 * matches, together with its media. With no service set, it returns an empty list.
 */
package app.visits

import android.app.Application
import app.data.secure.ActivityMemoryRepository
import com.samsung.android.sdk.moneta.memory.MemoryProvider
import com.samsung.android.sdk.moneta.memory.entity.activity.ScheduledEvent
import com.samsung.android.sdk.moneta.memory.entity.content.Media
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActivityMemoryRepositoryTest {
    private val media = Media("content-1", "content://media/external/images/media/41", 41L)

    @Test
    fun anActivityComesBackByIdWithItsContent() = runBlocking {
        val memoryService = MemoryProvider.getMemoryService(RuntimeEnvironment.getApplication())
        val dinner = ScheduledEvent("activity-1", listOf(media))
        // Two activities are added, the non-matching one first, so getting back only dinner shows
        // the lookup filters by id rather than taking the first entry.
        memoryService.activities += listOf(ScheduledEvent("activity-2", emptyList()), dinner)
        val repository = ActivityMemoryRepository()
        repository.memoryService = memoryService

        assertEquals(listOf(dinner), repository.getActivity("activity-1"))
        // Empties the service's activity list; this runs only when the assertion above has passed.
        memoryService.activities.clear()
    }

    @Test
    fun withoutAMemoryServiceTheActivityListIsEmpty() = runBlocking {
        // A freshly made repository has no memoryService assigned, so this covers the unset case,
        // where the answer is an empty list rather than an error.
        assertTrue(ActivityMemoryRepository().getActivity("activity-1").isEmpty())
    }
}
