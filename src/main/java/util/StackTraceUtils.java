/*
 * Non-instantiable holder whose only public member is the constant marker 0. Loading the class
 * runs the static initializer below, which computes frame and class names.
 */
package util;

import continuation.ContinuationBase;
import coroutine.ErrorLogger;
import outcome.Outcome;

public abstract class StackTraceUtils {
    public static final int marker;

    static {
        marker = 0;
        // Resolves the frame and class names used for stack trace recovery; the results are not kept.
        Throwable e = new Exception();
        String simpleName = ErrorLogger.class.getSimpleName();
        // The first frame of a fresh exception is this initializer itself. It supplies the file
        // name and line for a synthetic frame whose class is "_COROUTINE." plus ErrorLogger's
        // simple name and whose method is "_".
        StackTraceElement element = e.getStackTrace()[0];
        new StackTraceElement("_COROUTINE.".concat(simpleName), "_", element.getFileName(), element.getLineNumber());
        Object canonicalName;
        // A failing lookup is wrapped by ErrorLogger.createFailure, so the exception does not
        // escape the initializer.
        try {
            canonicalName = ContinuationBase.class.getCanonicalName();
        } catch (Throwable e1) {
            canonicalName = ErrorLogger.createFailure(e1);
        }
        // When the wrapped value carries an exception, the fixed fully qualified name is used;
        // otherwise the canonical name from the lookup is kept.
        String baseContinuationImplClass = (String) (Outcome.exceptionOrNull(canonicalName) != null
                ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl"
                : canonicalName);
        Object canonicalName1;
        try {
            canonicalName1 = StackTraceUtils.class.getCanonicalName();
        } catch (Throwable e1) {
            canonicalName1 = ErrorLogger.createFailure(e1);
        }
        // Applies the same fallback to this class's own name.
        String stackTraceRecoveryClass = (String) (Outcome.exceptionOrNull(canonicalName1) != null
                ? "kotlinx.coroutines.internal.StackTraceRecoveryKt"
                : canonicalName1);
    }
}
