/*
 * Runs one scheduled moment sync. It syncs moments when the secure database path exists, and
 * registers with the SCA repository when the weekly window check allows. It then re-enqueues the
 * other daily sync slots. The slot number read from input data is passed to SyncScheduler so the
 * running slot is not replaced.
 */
package sync

import androidx.work.ListenableWorker
import com.samsung.android.app.moments.data.sync.worker.MomentSyncWorker
import kotlinx.coroutines.flow.first
import analytics.salog.MomentsFailReason
import app.util.Logger2
import app.util.TimeUtils

class MomentSyncDoWork(private val worker: MomentSyncWorker) {

    suspend operator fun invoke(): ListenableWorker.Result {
        val startTime = System.currentTimeMillis()
        // A missing or non-Int value gives -1, which matches no slot, so every policy entry is
        // rescheduled.
        val syncNumber = worker.workerParameters.inputData.keyValueMap["syncNumber"] as? Int ?: -1
        val syncPolicy = worker.policyRepository.getSyncPolicy()
        val syncSchedule = syncPolicy.syncSchedule
        val tag = worker.syncLogTag
        val policyVersion = worker.appPreferencesRepository.getPolicyVersion().first()
        Logger2.logInfo(
            tag,
            "onDoWork",
            "[$syncNumber sync] work start. policy version : $policyVersion"
        )
        // A null path is treated as uninitialized secure storage: the failure is logged and
        // reported, and the scheduling below still runs.
        if (worker.secureStorageRepository.getDatabasePath("moments_35.db") != null) {
            worker.syncMoments(syncNumber)
        } else {
            worker.eventLogger.logError(
                MomentSyncWorker.TAG,
                "onDoWork",
                "secure storage is not initialized. fail to sync moments"
            )
            worker.saLogRepository.syncPolicy(MomentsFailReason.PASS_SOLUTION_FAIL)
        }
        var isSyncAllowed: Boolean = worker.syncTimeCalculator
            .isWeeklyWindowOpen(syncNumber, worker.policyRepository, worker.eventLogger)
        if (isSyncAllowed != false) {
            worker.scaRepository.registerSca()
        }
        SyncScheduler.scheduleSyncWork(
            context = worker.appContext,
            syncNumber = syncNumber,
            syncPolicy = syncSchedule,
            eventLogger = worker.eventLogger
        )
        Logger2.logInfo(tag, "onDoWork", "[$syncNumber sync] work end")
        TimeUtils.performancePrint(startTime, syncNumber.toString()+ " sync work")
        // Success is returned on every path, including the storage failure.
        return ListenableWorker.Result.success()
    }
}
