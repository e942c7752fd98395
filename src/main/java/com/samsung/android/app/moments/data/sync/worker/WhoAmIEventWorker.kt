/*
 * Handles a test-sync request from another app. runWork passes the worker to WhoAmIEventDoWork on
 * the IO dispatcher. performTestSync asks the repository for a test sync by activity id, and
 * sendResultToWhoAmI broadcasts the result code and message back to the requesting app.
 * Cancellation is reported by the base class.
 */
package com.samsung.android.app.moments.data.sync.worker

import android.content.Context
import android.content.Intent
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import sync.WhoAmIEventDoWork
import app.util.Logger2
import repository.EventLogRepository
import app.media.EventLogger

class WhoAmIEventWorker(
    val appContext: Context,
    val workerParameters: WorkerParameters,
    private val ioDispatcher: CoroutineDispatcher,
    private val momentRepository: EventLogRepository,
    eventLogger: EventLogger
) : BaseCoroutineWorker(
    appContext, workerParameters,
    eventLogger,
    "WhoAmIEventWorker"
) {
    companion object {
        const val DEFAULT_CODE = 0
    }

    override suspend fun runWork(): Result {
        return withContext(ioDispatcher) {
            // The fuller body: an empty activity_id is answered with code 100 without a test sync.
            // Success is returned whatever resultCode the test sync produced. The outcome reaches
            // the other app only through the broadcast.
            WhoAmIEventDoWork(this@WhoAmIEventWorker)()
        }
    }

    fun sendResultToWhoAmI(resultCode: Int, activityId: String, resultMessage: String) {
        // The intent is limited to one package and is sent with a permission. So a receiver in
        // that package gets the activity id, code and message only if it holds that permission.
        val resultIntent =
            Intent("com.samsung.android.app.moments.RESPONSE_GENERATE_MOMENTS").apply {
                setPackage("com.samsung.android.app.whoami")
                putExtra("activity_id", activityId)
                putExtra("result_code", resultCode)
                putExtra("result_message", resultMessage)
            }
        Logger2.logInfo(
            "WhoAmIEventWorker",
            "sendResultToWhoAmI",
            "actid: $activityId, resultCode: $resultCode, resultMessage: $resultMessage"
        )
        appContext.sendBroadcast(
            resultIntent,
            "com.samsung.android.app.moments.GENERATE_MOMENTS"
        )
    }

    suspend fun performTestSync(activityId: String) {
        val result = momentRepository.requestWhoAmITestSync(activityId)
        Logger2.logInfo("WhoAmIEventWorker", "performWhoAmITestSync", "response: $result")
        // The repository's code and message are passed on unchanged. If the repository call
        // throws, no broadcast is sent.
        sendResultToWhoAmI(result.resultCode, activityId, result.resultMessage)
    }
}
