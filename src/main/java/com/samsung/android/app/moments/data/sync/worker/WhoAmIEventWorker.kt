package com.samsung.android.app.moments.data.sync.worker

import android.content.Context
import android.content.Intent
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.util.Logger2
import repository.EventLogRepository
import app.media.EventLogger

class WhoAmIEventWorker(
    private val appContext: Context,
    parameters: WorkerParameters,
    private val ioDispatcher: CoroutineDispatcher,
    private val momentRepository: EventLogRepository,
    eventLogger: EventLogger
) : BaseCoroutineWorker(
    appContext, parameters,
    eventLogger,
    "WhoAmIEventWorker"
) {
    companion object {
        const val DEFAULT_CODE = 0
    }

    override suspend fun runWork(): Result {
        return withContext(ioDispatcher) {
            // A missing activity_id becomes an empty string, so the request and the reply never
            // carry null.
            performTestSync(inputData.getString("activity_id").orEmpty())
            // Success is returned whatever resultCode the test sync produced. The outcome reaches
            // the other app only through the broadcast.
            Result.success()
        }
    }

    private fun sendResultToWhoAmI(resultCode: Int, activityId: String, resultMessage: String) {
        val resultIntent =
            Intent("com.samsung.android.app.moments.RESPONSE_GENERATE_MOMENTS").apply {
                // The broadcast is limited to one package, and receivers must also hold the
                // permission passed to sendBroadcast.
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

    private suspend fun performTestSync(activityId: String) {
        val result = momentRepository.requestWhoAmITestSync(activityId)
        Logger2.logInfo("WhoAmIEventWorker", "performWhoAmITestSync", "response: $result")
        // The reply echoes the same activityId so the receiver can match it to its request.
        sendResultToWhoAmI(result.resultCode, activityId, result.resultMessage)
    }
}
