/*
 * Records each event in the Android event log and as a timestamped line kept through the
 * preferences repository. The level methods add a logcat entry after that, and the shared
 * companion tag is read on every write.
 */
package app.media

import android.util.EventLog
import android.util.Log
import app.util.Logger2
import app.util.TimeUtils
import repository.AppPreferences

class EventLogger(private val appPreferencesRepository: AppPreferences) {

    suspend fun writeEvent(functionName: String, msg: String) {
        EventLog.writeEvent(5227, "$functionName() - $msg")

        // Builds "[<time>][<tag>] <function>() - <msg>"; with tag "Main", function "load" and
        // message "ok", the line ends "[Main] load() - ok".
        val eventLine = StringBuilder()
            .append("[")
            .append(TimeUtils.formatTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss.SSS"))
            .append("][")
            .append(tag)
            .append("] ")
            .append(functionName)
            .append("() - ")
            .append(msg)
            .toString()
        appPreferencesRepository.addEventLog(eventLine)
    }

    suspend fun logError(category: String?, functionName: String, msg: String) {
        writeEvent(functionName, msg)
        Log.e("EVT-" + Logger2.appTag, Logger2.formatMessage(category, functionName, msg))
    }

    suspend fun logInfo(category: String?, functionName: String, msg: String) {
        writeEvent(functionName, msg)
        Log.i("EVT-" + Logger2.appTag, Logger2.formatMessage(category, functionName, msg))
    }

    suspend fun logWarning(category: String?, functionName: String, msg: String) {
        writeEvent(functionName, msg)
        Log.w("EVT-" + Logger2.appTag, Logger2.formatMessage(category, functionName, msg))
    }

    companion object {
        /**
         * Shared by all instances; until it is set, every stored line has empty tag brackets.
         */
        @JvmField
        var tag: String = ""
    }
}
