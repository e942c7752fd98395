/*
 * Tests PolicyRepository's defaults when nothing is stored, and EventLogger's log, which is kept
 * in preferences and read back by AppPreferenceTextLoader. The DataStore is created lazily in a
 * temporary folder on a scope that is cancelled after each test.
 */
package app.policy

import android.app.Application
import androidx.datastore.core.DataStoreFactory
import app.data.secure.AppPreferenceTextLoader
import app.data.secure.PolicyRepository
import app.data.secure.SecureStorageSource
import app.media.EventLogger
import com.samsung.android.app.moments.data.entity.policy.FilteringPolicy
import com.samsung.android.app.moments.data.entity.policy.GenerationPolicy
import com.samsung.android.app.moments.data.entity.policy.SyncPolicy
import com.samsung.android.app.moments.data.entity.policy.VariationMessagePolicy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import preferences.PreferencesSerializer
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PolicyRepositoryTest {
    @get:Rule
    val tmp = TemporaryFolder()

    private val scope = CoroutineScope(Dispatchers.IO + Job())
    /**
     * Lazy, because the rule creates tmp.root only after the class is constructed; an eager field
     * would resolve the file too early.
     */
    private val prefs by lazy {
        SecureStorageSource(DataStoreFactory.create(PreferencesSerializer(), scope = scope) { File(tmp.root, "prefs.pb") })
    }

    @After
    fun tearDown() = scope.cancel()

    @Test
    fun defaultsAreServedWithNothingStored() = runBlocking {
        val repository = PolicyRepository(prefs, EventLogger(prefs))
        assertEquals(FilteringPolicy.default(), repository.getFilteringPolicy())
        assertEquals(VariationMessagePolicy.default(), repository.getVariationMessagePolicy())
        assertEquals(SyncPolicy.default(), repository.getSyncPolicy())
        assertEquals(GenerationPolicy.default().clusteringPolicy, repository.getClusteringPolicy())
    }

    @Test
    fun eventLogLinesAreReadBackNewestHundredKept() = runBlocking {
        val logger = EventLogger(prefs)
        // The static tag shows up in every line as [Test].
        EventLogger.tag = "Test"
        for (i in 1..101) {
            logger.logInfo("Cat", "run", "line $i")
        }

        val lines = AppPreferenceTextLoader(prefs).loadJoinedText().split("\n")

        assertEquals(100, lines.size)
        assertTrue(lines.first(), lines.first().endsWith("][Test] run() - line 2"))
        assertTrue(lines.last(), lines.last().matches(Regex("""\[[^]]+]\[Test] run\(\) - line 101""")))
    }
}
