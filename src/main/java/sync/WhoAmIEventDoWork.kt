/*
 * Handles one WhoAmI event request. It reads the activity id from the activity_id input key,
 * reports result code 100 to WhoAmI when the id is missing or empty, and otherwise runs a test
 * sync for it.
 */
package sync

import androidx.work.ListenableWorker
import com.samsung.android.app.moments.data.sync.worker.WhoAmIEventWorker
import app.util.Logger2
import app.util.TimeUtils

class WhoAmIEventDoWork(private val worker: WhoAmIEventWorker) {

    suspend operator fun invoke(): ListenableWorker.Result {
        val activityId = worker.workerParameters.inputData.keyValueMap["activity_id"] as? String
        Logger2.logInfo(
            "WhoAmIEventWorker",
            "onDoWork",
            "whoami event work start. activityId: $activityId"
        )

        val startTime = System.currentTimeMillis()
        // A null id is sent on as an empty string. Both branches end with a success result.
        if (activityId.isNullOrEmpty()) {
            worker.sendResultToWhoAmI(
                resultCode = 100,
                activityId = activityId.orEmpty(),
                resultMessage = "activity id is empty"
            )
        } else {
            worker.performTestSync(activityId)
        }
        Logger2.logInfo("WhoAmIEventWorker", "onDoWork", "whoami event work end")
        TimeUtils.performancePrint(startTime, "first sync work. ")
        return ListenableWorker.Result.success()
    }
}
