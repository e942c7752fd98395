/*
 * Robolectric tests that run MomentSyncWorker and WhoAmIEventWorker directly through
 * TestListenableWorkerBuilder, with a WorkerFactory that hands each worker fakes instead of real
 * dependencies. The fakes write into two lists, repositoryCalls and failReasons, which each test
 * then compares with the expected calls. The moment-sync tests also check which of the four unique
 * sync slots in the test WorkManager hold enqueued work. momentSyncWorker moves the host clock by
 * changing the default time zone, so setUp saves that zone and tearDown restores it.
 */
package sync

import analytics.salog.MomentsFailReason
import android.app.Application
import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import androidx.work.workDataOf
import app.data.policy.PolicySyncListener
import app.media.EventLogger
import app.media.SyncTimeCalculator
import com.samsung.android.app.moments.data.entity.policy.SyncPolicy
import com.samsung.android.app.moments.data.sync.worker.MomentSyncWorker
import com.samsung.android.app.moments.data.sync.worker.WhoAmIEventWorker
import java.time.LocalTime
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import model.SyncRequest
import model.WhoAmIResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import repository.AppPreferences
import repository.EventLogRepository
import repository.PolicyRepository
import repository.SecureStorageRepository
import repository.SyncManager

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SyncWorkersTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    /**
     * Each argument the worker passes to PolicySyncListener.syncPolicy, in call order; empty means
     * no failure was reported.
     */
    private val failReasons = mutableListOf<Any?>()
    /**
     * One entry per syncMoments or syncEvents call, made of the method name and the request's
     * string form, so both the order and the arguments are checked.
     */
    private val repositoryCalls = mutableListOf<String>()
    private val preferences = fake<AppPreferences>("getPolicyVersion" to { _ -> flowOf("1") })
    private val eventLogger = EventLogger(preferences)
    private val repository = fake<EventLogRepository>(
        "syncMoments" to { args -> repositoryCalls.add("syncMoments ${args[0]}") },
        "syncEvents" to { args -> repositoryCalls.add("syncEvents ${args[0]}") },
        "requestWhoAmITestSync" to { args -> WhoAmIResult(0, "made for ${args[0]}") },
    )

    private lateinit var zone: TimeZone

    @Before
    fun setUp() {
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        // The zone is only saved here: the WhoAmI tests never call setLocalTime and run in the
        // host's zone.
        zone = TimeZone.getDefault()
    }

    @After
    fun tearDown() = TimeZone.setDefault(zone)

    /** The first sync (19:00, allowed from 18:30 to 20:00) of the default schedule, run at [now]. */
    private fun momentSyncWorker(now: LocalTime): MomentSyncWorker {
        // The zone returned here is dropped because setUp already holds the original.
        setLocalTime(now)
        val policyRepository = fake<PolicyRepository>("getSyncPolicy" to { _ -> SyncPolicy.default() })
        // A factory is needed because MomentSyncWorker takes the repository, logger and policy
        // parts as constructor arguments, which the builder cannot supply by itself.
        val factory = object : WorkerFactory() {
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) =
                MomentSyncWorker(
                    appContext, workerParameters, Dispatchers.Unconfined, repository, eventLogger, preferences,
                    policyRepository, fake<SyncManager>(),
                    SyncTimeCalculator(eventLogger, preferences, policyRepository),
                    fake<SecureStorageRepository>("getDatabasePath" to { args -> "/secure/${args[0]}" }),
                    fake<PolicySyncListener>("syncPolicy" to { args -> failReasons.add(args[0]) }),
                )
        }
        return TestListenableWorkerBuilder.from(context, MomentSyncWorker::class.java)
            .setWorkerFactory(factory)
            .setInputData(workDataOf("syncNumber" to 1))
            .build()
    }

    private fun whoAmIWorker(activityId: String?): WhoAmIEventWorker {
        val factory = object : WorkerFactory() {
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) =
                WhoAmIEventWorker(appContext, workerParameters, Dispatchers.Unconfined, repository, eventLogger)
        }
        return TestListenableWorkerBuilder.from(context, WhoAmIEventWorker::class.java)
            .setWorkerFactory(factory)
            .setInputData(workDataOf("activity_id" to activityId))
            .build()
    }

    /**
     * One flag for each of slots 1 to 4, true when any work under that slot's unique name is
     * ENQUEUED; [false, true, true, true] means only slot 1 has none.
     */
    private fun slotsEnqueued() =
        (1..4).map { number ->
            WorkManager.getInstance(context).getWorkInfosForUniqueWork("MOMENT_SYNC_WORK_$number").get()
                .any { it.state == WorkInfo.State.ENQUEUED }
        }

    @Test
    fun syncInsideItsWindowSyncsMomentsThenEventsAndReschedulesTheOtherSlot() = runBlocking {
        val result = momentSyncWorker(LocalTime.of(19, 10)).doWork()

        assertEquals(ListenableWorker.Result.success(), result)
        assertEquals(listOf("syncMoments ${SyncRequest(1, false)}", "syncEvents ${SyncRequest(1, false)}"), repositoryCalls)
        assertEquals(emptyList<Any?>(), failReasons)
        assertEquals(listOf(false, true, true, true), slotsEnqueued())
    }

    @Test
    fun syncOutsideItsWindowReportsSyncTimeNotAllowed() = runBlocking {
        // At 12:00 the slot is outside its window, yet the worker still returns success; the
        // failure shows up only through failReasons.
        val result = momentSyncWorker(LocalTime.of(12, 0)).doWork()

        assertEquals(ListenableWorker.Result.success(), result)
        assertEquals(listOf<Any?>(MomentsFailReason.SYNC_TIME_NOT_ALLOWED), failReasons)
        assertTrue(repositoryCalls.isEmpty())
        assertEquals(listOf(false, true, true, true), slotsEnqueued())
    }

    /**
     * Throws NoSuchElementException if the worker sent no broadcast, which fails the test.
     */
    private fun lastBroadcast() = shadowOf(context).broadcastIntents.last()

    @Test
    fun whoAmIRequestWithAnIdGetsTheTestSyncResultBroadcast() = runBlocking {
        whoAmIWorker("act-7").doWork()

        val reply = lastBroadcast()
        assertEquals("com.samsung.android.app.moments.RESPONSE_GENERATE_MOMENTS", reply.action)
        assertEquals("com.samsung.android.app.whoami", reply.`package`)
        assertEquals("act-7", reply.getStringExtra("activity_id"))
        // The -1 default makes a missing extra fail the check rather than pass as 0.
        assertEquals(0, reply.getIntExtra("result_code", -1))
        assertEquals("made for act-7", reply.getStringExtra("result_message"))
    }

    @Test
    fun whoAmIRequestWithAnEmptyIdGetsCode100WithoutATestSync() = runBlocking {
        whoAmIWorker("").doWork()

        assertEquals(100, lastBroadcast().getIntExtra("result_code", -1))
        assertTrue(repositoryCalls.isEmpty())
    }
}
