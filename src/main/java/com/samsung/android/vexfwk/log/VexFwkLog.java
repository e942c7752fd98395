/*
 * Wraps android.util.Log so that each message is prefixed with a source location read from the
 * current thread's stack trace. The static methods forward to the single Companion instance. Each
 * Companion level method builds the text with makeUpMessage and passes it, with the tag, to the
 * matching Log call. No state is kept between calls.
 */
package com.samsung.android.vexfwk.log;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.util.Log;


public final class VexFwkLog {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Prefixes the message with the caller's file, line and method.
        private final String makeUpMessage(String str) {
            // A new trace is captured on every log call, so each message costs one stack walk.
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            // Short traces fall back to the bare message, which keeps the read of index 4 below
            // within bounds.
            if (stackTrace.length <= 5) {
                return str;
            }
            // The fixed index assumes a fixed number of frames between the logging caller and this
            // method. Adding or removing a forwarding layer shifts which frame gets reported.
            StackTraceElement stackTraceElement = stackTrace[4];
            String fileName = stackTraceElement.getFileName();
            int lineNumber = stackTraceElement.getLineNumber();
            String methodName = stackTraceElement.getMethodName();
            return new StringBuilder().append(fileName).append(":").append(lineNumber).append(" ").append(methodName).append(": ").append(str).toString();
        }

        public final void d(String tag, String msg) {
            Intrinsics.checkNotNullParameter(msg, "msg");
            Log.d(tag, makeUpMessage(msg));
        }

        public final void e(String tag, String msg) {
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(msg, "msg");
            Log.e(tag, makeUpMessage(msg));
        }

        public final void i(String tag, String msg) {
            Intrinsics.checkNotNullParameter(msg, "msg");
            Log.i(tag, makeUpMessage(msg));
        }

        public final void v(String tag, String msg) {
            Intrinsics.checkNotNullParameter(msg, "msg");
            Log.v(tag, makeUpMessage(msg));
        }

        public final void w(String tag, String msg) {
            Intrinsics.checkNotNullParameter(msg, "msg");
            Log.w(tag, makeUpMessage(msg));
        }
    }

    /**
     * These static entry points let Java callers log without going through Companion, and each one
     * forwards its arguments unchanged.
     */
    public static final void d(String str, String str2) {
        Companion.d(str, str2);
    }

    public static final void e(String str, String str2) {
        Companion.e(str, str2);
    }

    public static final void i(String str, String str2) {
        Companion.i(str, str2);
    }

    private static final String makeUpMessage(String str) {
        return Companion.makeUpMessage(str);
    }

    public static final void v(String str, String str2) {
        Companion.v(str, str2);
    }

    public static final void w(String str, String str2) {
        Companion.w(str, str2);
    }
}
