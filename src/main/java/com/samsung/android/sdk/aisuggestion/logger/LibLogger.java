/*
 * Static logging facade over android.util.Log. Every method rejects a null tag or message,
 * prepends the fixed TAG to the caller's tag so all library lines share one prefix, and returns
 * Log's own result.
 */
package com.samsung.android.sdk.aisuggestion.logger;


import kotlin.jvm.internal.Intrinsics;
import android.util.Log;

public final class LibLogger {
    public static final LibLogger INSTANCE = new LibLogger();
    /**
     * Used only as a prefix: a tag such as "toAppDomainDataDocument" is logged as this string
     * followed by that name.
     */
    private static final String TAG = "dslai[1.6.11]@";

    private LibLogger() {
    }

    public static final int d(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "tag");
        Intrinsics.checkNotNullParameter(str2, "message");
        return Log.d(TAG + str, str2);
    }

    public static final int e(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "tag");
        Intrinsics.checkNotNullParameter(str2, "message");
        return Log.e(TAG + str, str2);
    }

    public static final int i(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "tag");
        Intrinsics.checkNotNullParameter(str2, "message");
        return Log.i(TAG + str, str2);
    }

    public static final int w(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "tag");
        Intrinsics.checkNotNullParameter(str2, "message");
        return Log.w(TAG + str, str2);
    }

    /**
     * Also passes the throwable to Log.e so that its stack trace is printed; a null throwable is
     * rejected.
     */
    public static final int e(String str, String str2, Throwable th) {
        Intrinsics.checkNotNullParameter(str, "tag");
        Intrinsics.checkNotNullParameter(str2, "message");
        Intrinsics.checkNotNullParameter(th, "throwable");
        return Log.e(TAG + str, str2, th);
    }
}
