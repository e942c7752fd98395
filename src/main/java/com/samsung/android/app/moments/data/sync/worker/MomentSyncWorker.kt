/*
 * Runs one numbered sync slot on the IO dispatcher, where runWork hands the worker to
 * MomentSyncDoWork. syncMoments first asks the scheduler whether this slot may sync. If it may, it
 * syncs moments and then events. If not, it logs a warning and reports a fail reason. It then
 * checks the weekly window on its own terms and, if that window is open, also syncs lifetime
 * moments.
 */
package com.samsung.android.app.moments.data.sync.worker

import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import analytics.salog.MomentsFailReason
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import model.SyncRequest
import repository.AppPreferences
import repository.EventLogRepository
import repository.PolicyRepository
import app.data.policy.PolicySyncListener
import repository.SecureStorageRepository
import repository.SyncManager
import sync.MomentSyncDoWork
import sync.SyncScheduler
import app.media.EventLogger
import app.media.SyncTimeCalculator

class MomentSyncWorker(
    val appContext: Context,
    val workerParameters: WorkerParameters,
    private val ioDispatcher: CoroutineDispatcher,
    private val momentRepository: EventLogRepository,
    eventLogger: EventLogger,
    val appPreferencesRepository: AppPreferences,
    val policyRepository: PolicyRepository,
    val scaRepository: SyncManager,
    val syncTimeCalculator: SyncTimeCalculator,
    val secureStorageRepository: SecureStorageRepository,
    val saLogRepository: PolicySyncListener,
) : BaseCoroutineWorker(
    appContext,
    workerParameters,
    eventLogger,
    "MomentSyncWorker-${workerParameters.inputData.getInt("syncNumber", -1)}"
) {

    companion object {
        val TAG = MomentSyncWorker::class.simpleName
    }

    /**
     * When the input has no syncNumber, getInt returns -1, giving "MomentSyncWorker--1". The
     * string is built the same way as the workerName passed to the base class.
     */
    val syncLogTag = "MomentSyncWorker-${workerParameters.inputData.getInt("syncNumber", -1)}"

    suspend fun syncMoments(syncNumber: Int) {
        if (!SyncScheduler.canPerformSync(syncNumber, syncTimeCalculator, eventLogger)) {
            eventLogger.logWarning(
                TAG,
                "syncMoments",
                "[$syncNumber sync] can not perform sync time"
            )

            // A refused slot still reaches the weekly check below. Only the moment and event syncs
            // are skipped.
            saLogRepository.syncPolicy(MomentsFailReason.SYNC_TIME_NOT_ALLOWED)

        } else {
            // Both calls are non-lifetime requests for the same slot, and moments are synced
            // before events.
            momentRepository.syncMoments(SyncRequest(syncNumber, isLifetime = false))
            momentRepository.syncEvents(SyncRequest(syncNumber, isLifetime = false))
        }

        // This check runs whatever the time check above decided, so lifetime moments can still
        // sync in a slot that was refused.
        if (syncTimeCalculator.isWeeklyWindowOpen(syncNumber, policyRepository, eventLogger)) {
            momentRepository.syncLifetimeMoments(SyncRequest(syncNumber, isLifetime = true))
        }
    }

    override suspend fun runWork(): Result {
        return withContext(ioDispatcher) {
            // The fuller body: secure-storage check, syncMoments, SCA registration and the next
            // day's slots. A repository exception leaves doWork unhandled.
            MomentSyncDoWork(this@MomentSyncWorker)()
        }
    }
}
