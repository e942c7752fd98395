/*
 * Logs the given message as an error through the worker's event logger, labelled with the worker's
 * name.
 */
package sync

import com.samsung.android.app.moments.data.sync.worker.BaseCoroutineWorker

class BaseWorkerDoWork(private val worker: BaseCoroutineWorker, private val message: String) {

    suspend operator fun invoke() {
        worker.eventLogger.logError(
            BaseCoroutineWorker.TAG,
            "${worker.workerName}:doWork",
            message
        )
    }
}
