package app.util

import android.os.Build

/**
 * What kind of device build the app runs on: debuggable (eng or userdebug) or signed with test keys.
 */
object BuildInfo {
    @JvmStatic
    fun isDebuggable(): Boolean = Build.TYPE == "eng" || Build.TYPE == "userdebug"

    @JvmStatic
    val isTestBuild: Boolean
        get() = Build.TAGS?.contains("test-keys") == true
}
