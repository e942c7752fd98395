/*
 * Gives each worker that extends it one shared doWork: it runs the subclass's runWork and, if the
 * coroutine is cancelled, asks WorkManager why this work stopped, reports that reason through
 * BaseWorkerDoWork and then rethrows the cancellation. Subclasses only supply runWork. Because
 * doWork is final, they cannot skip this reporting path.
 */
package com.samsung.android.app.moments.data.sync.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import app.media.EventLogger
import sync.BaseWorkerDoWork
import java.util.concurrent.CancellationException

abstract class BaseCoroutineWorker(
    private val appContext: Context,
    workerParameters: WorkerParameters,
    val eventLogger: EventLogger,
    val workerName: String
) : CoroutineWorker(appContext, workerParameters) {

    companion object {
        val TAG = BaseCoroutineWorker::class.simpleName
    }

    final override suspend fun doWork(): Result {
        return try {
            runWork()
        } catch (ce: CancellationException) {
            val workManagerHelper = WorkManager.getInstance(appContext)
            // Blocks on the future for this worker's own WorkInfo. A null WorkInfo gives a null
            // stopReason, which takes the else branch.
            val stopReason = workManagerHelper.getWorkInfoById(id).get()?.stopReason
            val err = if (stopReason == WorkInfo.STOP_REASON_NOT_STOPPED) {
                "work cancelled. can't find stopReason. It may be because the same work has already started for retry"
            } else {
                "work cancelled. stopReason: $stopReason"
            }
            // The coroutine is already cancelled, so the error is reported without cancellation
            withContext(NonCancellable) {
                BaseWorkerDoWork(this@BaseCoroutineWorker, err)()
            }
            // Rethrowing keeps the work cancelled for WorkManager instead of turning the
            // cancellation into a Result.
            throw ce
        }
    }

    abstract suspend fun runWork(): Result
}
