/*
 * Robolectric tests that call SyncScheduler.scheduleSyncWork with the default SyncPolicy schedule
 * on a fresh test WorkManager, then read back the unique works MOMENT_SYNC_WORK_1 to _4. setUp
 * moves the host clock to about 12:00 by swapping the default time zone, so the expected delays
 * are fixed numbers, and tearDown puts the old zone back.
 */
package sync

import android.app.Application
import org.robolectric.RuntimeEnvironment
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import app.media.EventLogger
import com.samsung.android.app.moments.data.entity.policy.SyncPolicy
import java.time.Duration
import java.util.TimeZone
import java.time.LocalTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import repository.AppPreferences

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SyncScheduleTest {
    private val context = RuntimeEnvironment.getApplication()
    private val eventLogger = EventLogger(fake<AppPreferences>())

    private lateinit var zone: TimeZone

    @Before
    fun setUp() {
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        zone = setLocalTime(LocalTime.of(12, 0))
    }

    @After
    fun tearDown() = TimeZone.setDefault(zone)

    private fun work(number: Int) =
        WorkManager.getInstance(context).getWorkInfosForUniqueWork("MOMENT_SYNC_WORK_$number").get()


    @Test
    fun bootSchedulesTheFourPolicySyncsAtTheirTimes() = runBlocking {
        SyncScheduler.scheduleSyncWork(context, null, SyncPolicy.default().syncSchedule, eventLogger)

        // at 12:00 the syncs of 19:00, 21:00, 23:00 and 06:00 are 7, 9, 11 and 18 hours away
        listOf(7L, 9L, 11L, 18L).forEachIndexed { index, hours ->
            val info = work(index + 1).single()
            assertEquals(WorkInfo.State.ENQUEUED, info.state)
            assertTrue("MOMENT_SYNC_WORKER" in info.tags)
            val delay = info.initialDelayMillis
            // Two minutes of slack covers setLocalTime landing only within a minute of 12:00, plus
            // the time the test takes to run; slot 1 expects 7 hours, that is 25,200,000 ms.
            assertTrue("sync ${index + 1}: $delay", Math.abs(delay - Duration.ofHours(hours).toMillis()) < 120_000)
        }
    }

    @Test
    fun aRunningSyncReschedulesOnlyTheOtherSlots() = runBlocking {
        // Slot 2 is passed as the sync now running; the test expects no work under its name and
        // one enqueued work in each other slot.
        SyncScheduler.scheduleSyncWork(context, 2, SyncPolicy.default().syncSchedule, eventLogger)

        assertTrue(work(2).isEmpty())
        listOf(1, 3, 4).forEach { assertEquals(WorkInfo.State.ENQUEUED, work(it).single().state) }
    }
}
