/*
 * Enqueues WorkManager one-time requests for the daily moment sync slots and for the WhoAmI test
 * sync, and decides whether the current time falls in a slot's allowed range. Each sync request
 * goes through DelegateWorker, which is given the target worker class name under the
 * RouterWorkerDelegateClassName input key. Slot numbers are 1-based positions in the policy list,
 * shared with the running worker through the syncNumber key.
 */
package sync

import android.content.Context
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.samsung.android.app.moments.data.entity.policy.SingleSyncPolicy
import com.samsung.android.app.moments.data.sync.worker.MomentSyncWorker
import com.samsung.android.app.moments.data.util.DelegateWorker
import app.media.EventLogger
import app.media.SyncTimeCalculator
import app.util.Logger2
import app.util.TimeUtils
import java.time.LocalTime
import java.util.Calendar
import java.util.concurrent.TimeUnit

object SyncScheduler {
    val TAG = SyncScheduler::class.simpleName

    suspend fun scheduleSyncWork(context: Context, syncNumber: Int?, syncPolicy: List<SingleSyncPolicy>, eventLogger: EventLogger) {
        if (syncPolicy.isEmpty()) {
            eventLogger.logError(TAG, "scheduleSyncWork", "fail to schedule sync. syncPolicy is empty")
            return
        }

        // Collects the unique names enqueued so they can be logged in one line.
        val scheduledList = mutableListOf<String>()
        syncPolicy.forEachIndexed { index, policy ->
            val workNumber = index + 1
            // the work that is currently running is not rescheduled
            if (syncNumber == null || syncNumber != workNumber) {
                // A unique name per slot plus REPLACE means a rescheduled slot supersedes its
                // pending request instead of duplicating it. Replacing the slot that is running
                // would cancel it, hence the skip above.
                val scheduledName = "MOMENT_SYNC_WORK_$workNumber"
                scheduledList.add(scheduledName)
                val workManager = WorkManager.getInstance(context)
                val inputData = Data.Builder()
                    .putString("RouterWorkerDelegateClassName", MomentSyncWorker::class.qualifiedName)
                    .putAll(mapOf("syncNumber" to workNumber))
                    .build()
                // The delay targets only the next occurrence of the slot's time, so later days
                // depend on another slot's run enqueueing this slot again.
                val request = OneTimeWorkRequest.Builder(DelegateWorker::class.java)
                    .setInputData(inputData)
                    .addTag("MOMENT_SYNC_WORKER")
                    .setInitialDelay(
                        getSyncWorkDelay(workNumber, policy.syncHour, policy.syncMinute),
                        TimeUnit.MILLISECONDS
                    )
                    .build()
                workManager.enqueueUniqueWork(scheduledName, ExistingWorkPolicy.REPLACE, request)
            }
        }
        Logger2.logInfo(
            TAG,
            "scheduleSyncWork",
            "schedule sync : $scheduledList"
        )
    }

    // milliseconds until the next occurrence of syncHour:syncMinute (tomorrow if already passed today)
    private fun getSyncWorkDelay(syncNumber: Int, syncHour: Int, syncMinute: Int): Long {
        val now = Calendar.getInstance()
        val nextTime = Calendar.getInstance()
        // Hours wrap modulo 24. For example, at 14:30 a policy hour of 26 gives 02:00, which is
        // before now, so a day is added and the delay is 11.5 hours.
        nextTime.set(Calendar.HOUR_OF_DAY, syncHour % 24)
        nextTime.set(Calendar.MINUTE, syncMinute)
        nextTime.set(Calendar.SECOND, 0)
        nextTime.set(Calendar.MILLISECOND, 0)
        if (nextTime.before(now)) {
            nextTime.add(Calendar.DATE, 1)
        }
        val timeInMillis = nextTime.timeInMillis
        Logger2.logInfo(
            TAG,
            "getSyncWorkDelay",
            "$syncNumber sync nextTime: " + TimeUtils.getTimeString(timeInMillis, "yyyy-MM-dd HH:mm:ss.SSS")
        )
        // The result is never negative: a target earlier than now has been moved a day ahead, and
        // an equal one gives zero.
        return timeInMillis - now.timeInMillis
    }

    /**
     * Queues the WhoAmI test sync for [activityId] through [delegateClass], which builds
     * [workerClass]; requests that arrive while one runs wait behind it.
     */
    fun sequentialWhoAmIEventSyncWork(
        workManager: WorkManager,
        delegateClass: Class<out ListenableWorker>,
        workerClass: Class<*>,
        activityId: String?
    ) {
        val inputData = Data.Builder()
            .putString("RouterWorkerDelegateClassName", workerClass.name)
            .putString("activity_id", activityId)
            .build()
        val request = OneTimeWorkRequest.Builder(delegateClass)
            .setInputData(inputData)
            .addTag("WHOAMI_EVENT_WORKER")
            .build()
        // APPEND_OR_REPLACE chains the request after unfinished work under the same name, but
        // starts a new chain if the existing work failed or was cancelled.
        workManager.enqueueUniqueWork("WHOAMI_EVENT_WORK", ExistingWorkPolicy.APPEND_OR_REPLACE, request)
    }

    suspend fun canPerformSync(syncNumber: Int, syncTimeCalculator: SyncTimeCalculator, eventLogger: EventLogger): Boolean {
        // If no range is configured for the slot, sync is refused without logging.
        val allowSyncTime = syncTimeCalculator.getSyncTimeRange(syncNumber) ?: return false
        val startTime = allowSyncTime.first
        val endTime = allowSyncTime.second
        // Seconds and smaller units are dropped, so the comparison works at minute precision.
        val nowLocalTime = LocalTime.now().let {
            LocalTime.of(it.hour, it.minute)
        }
        // a range whose start hour is after its end hour wraps around midnight
        val isSyncTime: Boolean =
            if (startTime.hour <= endTime.hour) {
                // A same-day range is half-open: sync is allowed when start <= now < end. For
                // example, 09:00~18:00 allows 09:00 but not 18:00.
                !(nowLocalTime < startTime || nowLocalTime >= endTime)
            } else {
                // For a wrapping range such as 22:00~06:00, 23:00 and 05:59 are allowed, while
                // 10:00 is refused because it is both before start and at or after end.
                !(nowLocalTime < startTime && nowLocalTime >= endTime)
            }

        if (isSyncTime) {
            Logger2.logInfo(
                TAG,
                "canPerformSync",
                "[$syncNumber sync] allowed. allowSyncTime: $startTime ~ $endTime"
            )
        } else {
            eventLogger.logWarning(
                TAG,
                "canPerformSync",
                "[$syncNumber sync] sync time not allowed. allowSyncTime: $startTime ~ $endTime"
            )
        }

        return isSyncTime
    }
}
