/*
 * Writes Android log lines at verbose, debug, info, warning and error levels. Every method except
 * the two-argument error uses the shared appTag and formatMessage's layout "[tag] function() -
 * message". DEBUG is read once at class load from UserBuildCheck and affects only logInfoMasked.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;
import android.util.Log;

public final class Logger2 {
    /**
     * Mutable, so changing it redirects every later formatted log line.
     */
    public static String appTag = "MomentsApp";
    public static final Logger2 INSTANCE = new Logger2();
    public static final boolean DEBUG = (Boolean) UserBuildCheck.INSTANCE.invoke();

    /**
     * Null parts are appended as the text null; formatMessage("X", "f", "m") gives "[X] f() - m".
     */
    public static String formatMessage(String str, String str2, String str3) {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        sb.append(str);
        sb.append("] ");
        sb.append(str2);
        sb.append("() - ");
        sb.append(str3);
        return sb.toString();
    }

    public static void logCanCombine(String str, String str2) {
        Intrinsics.checkNotNullParameter(str2, "msg");
        Log.v(appTag, formatMessage(str, "canCombine", str2));
    }

    public static void logVerbose(String str, String str2, String str3) {
        Intrinsics.checkNotNullParameter(str3, "msg");
        Log.v(appTag, formatMessage(str, str2, str3));
    }

    public static void logDebug(String str, String str2, String str3) {
        Intrinsics.checkNotNullParameter(str2, "functionName");
        Intrinsics.checkNotNullParameter(str3, "msg");
        Log.d(appTag, formatMessage(str, str2, str3));
    }

    /**
     * Logs at debug level with an empty message, so the line ends in "() - ".
     */
    public static void logEntry(String str, String str2) {
        logDebug(str, str2, "");
    }

    public static void logError(String str, String str2, String str3) {
        Intrinsics.checkNotNullParameter(str3, "msg");
        Log.e(appTag, formatMessage(str, str2, str3));
    }

    public static void error(String tag, String functionName, String msg) {
        logError(tag, functionName, msg);
    }

    /**
     * Unlike the other methods, this writes under the given tag and leaves msg unformatted.
     */
    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void logInfo(String str, String str2, String str3) {
        Intrinsics.checkNotNullParameter(str2, "functionName");
        Intrinsics.checkNotNullParameter(str3, "msg");
        Log.i(appTag, formatMessage(str, str2, str3));
    }

    public static void logInfoMasked(String str, String str2, String str3) {
        Intrinsics.checkNotNullParameter(str3, "msg");
        // DEBUG is true on builds whose type is user, and on those builds the message is replaced
        // by "($)".
        Log.i(appTag, formatMessage(str, str2, DEBUG ? "($)" : str3));
    }

    public static void logWarning(String str, String str2, String str3) {
        Intrinsics.checkNotNullParameter(str3, "msg");
        Log.w(appTag, formatMessage(str, str2, str3));
    }
}
