package work.state;

import runtime.Checks;
import runtime.FunctionChecks;
import runtime.LogTag;

import dispatch.CompletedWithError;
import dispatch.CoroutineLauncher;

import util.ScopedJob;

import android.app.RemoteAction;
import android.app.appsearch.AppSearchResult;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.textclassifier.TextClassification;

import appsearch.AppSearchError;

import bytes.ByteBlock;

import util.listview.CollectionOps;

import functions.BinaryFunction;
import functions.UnaryFunction;

import futures.SettableResult;

import hexcodec.HexDigits;

import json.ConfiguredJson;
import json.JsonFormat;
import json.JsonSettings;
import json.JsonSettingsBuilder;

import platform.SdkLevel;

import ranges.IntSpan;

import redaction.RedactionConfig;

import reflection.SuppressedAccess;

import rxerrors.CompositeError;
import rxerrors.ErrorNotImplemented;

import rxplugins.UndeliverableError;

import serialization.Deserializer;

import serializers.NullableWrapper;

import suspension.CoroutineSuspended;

import threads.WorkerThreadFactory;

import time.TimeScale;

import java.io.Closeable;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

/**
 * Base type whose subclasses write byte ranges. Also holds a set of shared static helpers.
 */
public abstract class BaseWriter {
    // Selects the hashCode/toString behaviour
    public final int kind;

    public BaseWriter(int kind) {
        this.kind = kind;
    }

    public abstract void write (byte[] data, int offset, int len);

    /**
     * Copies every setting and the serializers module from JsonFormat.DEFAULT into a fresh
     * builder, lets builderAction change the builder, and builds a ConfiguredJson from the
     * builder's values.
     */
    public static ConfiguredJson buildConfig(UnaryFunction builderAction) {
        JsonFormat from = JsonFormat.DEFAULT;
        Checks.checkParameter("from", from);
        Checks.checkParameter("builderAction", builderAction);
        JsonSettingsBuilder builder = new JsonSettingsBuilder();
        JsonSettings settings = from.settings;
        builder.encodeDefaults = settings.encodeDefaults;
        builder.explicitNulls = settings.explicitNulls;
        builder.ignoreUnknownKeys = settings.ignoreUnknownKeys;
        builder.isLenient = settings.isLenient;
        builder.allowStructuredMapKeys = settings.allowStructuredMapKeys;
        builder.prettyPrint = settings.prettyPrint;
        builder.prettyPrintIndent = settings.prettyPrintIndent;
        builder.coerceInputValues = settings.coerceInputValues;
        builder.useArrayPolymorphism = settings.useArrayPolymorphism;
        builder.classDiscriminator = settings.classDiscriminator;
        builder.allowSpecialFloatingPointValues = settings.allowSpecialFloatingPointValues;
        builder.useAlternativeNames = settings.useAlternativeNames;
        builder.serializersModule = from.module;
        builderAction.invoke(builder);
        // Validation reads the settings as they were before builderAction ran
        if (settings.useArrayPolymorphism && !Checks.areEqual(settings.classDiscriminator, "type"))
            throw new IllegalArgumentException("Class discriminator should not be specified when array polymorphism is specified");
        if (!settings.prettyPrint) {
            if (!Checks.areEqual(settings.prettyPrintIndent, "    "))
                throw new IllegalArgumentException("Indent should not be specified when default printing mode is used");
        } else if (!Checks.areEqual(settings.prettyPrintIndent, "    ")) {
            // An indent other than the four-space default may contain only space, tab, carriage
            // return and newline characters.
            for (int i = 0; i < settings.prettyPrintIndent.length(); i++) {
                char c2 = settings.prettyPrintIndent.charAt(i);
                if (c2 != ' ' && c2 != '\t' && c2 != '\r' && c2 != '\n')
                    throw new IllegalArgumentException(("Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had " + settings.prettyPrintIndent).toString());
            }
        }
        // The arguments are positional and explicitNulls comes sixth, after prettyPrint, not in
        // the copy order above. Keep them in the order the JsonSettings constructor declares.
        JsonSettings built = new JsonSettings(
                builder.encodeDefaults,
                builder.ignoreUnknownKeys,
                builder.isLenient,
                builder.allowStructuredMapKeys,
                builder.prettyPrint,
                builder.explicitNulls,
                builder.prettyPrintIndent,
                builder.coerceInputValues,
                builder.useArrayPolymorphism,
                builder.classDiscriminator,
                builder.allowSpecialFloatingPointValues,
                builder.useAlternativeNames
        );
        // builderAction may have replaced the module, so it is checked again before use.
        Checks.checkParameter("module", builder.serializersModule);
        return new ConfiguredJson(built, builder.serializersModule);
    }

    /**
     * Pool size is the processor count minus one, clamped to 2..4. For example, 1 CPU gives 2
     * threads, 4 CPUs give 3 and 8 CPUs give 4.
     */
    public static ExecutorService newThreadPool(boolean daemon) {
        WorkerThreadFactory factory = new WorkerThreadFactory(daemon);
        int numThreads = Math.min(4, Math.max(2, Runtime.getRuntime().availableProcessors() - 1));
        ExecutorService executor = Executors.newFixedThreadPool(numThreads, factory);
        Checks.checkExpression("newFixedThreadPool(\n    \u2026)),\n        factory\n    )", executor);
        return executor;
    }

    /**
     * Attaches throwable to th as suppressed. Self-suppression is skipped because
     * Throwable.addSuppressed rejects it with IllegalArgumentException. An unknown SDK level or 19
     * and up uses the direct call. Older levels go through the reflective method, or drop the
     * throwable if that method is null.
     */
    public static void addSuppressedCompat(Throwable th, Throwable throwable) {
        try {
            Checks.checkParameter("<this>", th);
            Checks.checkParameter("exception", throwable);
            if (th != throwable) {
                Integer api = SdkLevel.sdkInt;
                if (api == null || api.intValue() >= 19) {
                    th.addSuppressed(throwable);
                    return;
                }
                Method method = SuppressedAccess.addSuppressedMethod;
                if (method != null)
                    method.invoke(th, throwable);
            }
        } catch (Throwable thrown) {
            // Checked exceptions from the reflective call are rethrown as they are, not wrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    /** Appends {@code count} comma-separated "?" placeholders. */
    public static void appendPlaceholders(int count, StringBuilder builder) {
        // A count of zero or less appends nothing, and a count of 3 appends "?,?,?".
        for (int i = 0; i < count; i++) {
            builder.append("?");
            if (i < count - 1)
                builder.append(",");
        }
    }

    /**
     * Both bounds are inclusive.
     */
    public static void checkInRange(String name, int value, int lower, int upper) {
        if (value < lower)
            throw new IllegalArgumentException(name + " is out of range of [" + lower + ", " + upper + "] (too low)");
        if (value > upper)
            throw new IllegalArgumentException(name + " is out of range of [" + lower + ", " + upper + "] (too high)");
    }

    public static void checkEntryNotNull(Object key, Object value) {
        if (key == null)
            throw new NullPointerException("null key in entry: null=" + String.valueOf(value));
        if (value == null)
            throw new NullPointerException("null value in entry: " + String.valueOf(key) + "=null");
    }

    /**
     * Zero is accepted.
     */
    public static void checkNonnegative(int value, String name) {
        if (value < 0)
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
    }

    public static void checkRadix() {
        if (10 > new IntSpan(2, 36, 1).end)
            throw new IllegalArgumentException("radix 10 was not in valid range " + new IntSpan(2, 36, 1));
    }

    /** Closes the closeable; a failure while closing is added as suppressed to {@code cause} if there is one. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        // With no cause, a close failure propagates, checked ones included. With a cause, the
        // failure is attached to it and swallowed, so the original error stays primary. A null
        // closeable is ignored.
        try {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close();
                } else {
                    try {
                        closeable.close();
                    } catch (Throwable closeError) {
                        addSuppressedCompat(cause, closeError);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * TimeUnit.convert truncates, so one source unit in a coarser target gives 0. In that case the
     * value is divided by the reverse ratio. Seconds to milliseconds multiplies by 1000, and
     * milliseconds to seconds divides by 1000. sourceUnit is not null-checked.
     */
    public static double convertDuration(double value, TimeScale sourceUnit, TimeScale targetUnit) {
        Checks.checkParameter("targetUnit", targetUnit);
        TimeUnit target = targetUnit.timeUnit;
        TimeUnit source = sourceUnit.timeUnit;
        long ratio = target.convert(1L, source);
        if (ratio > 0L)
            return value * ratio;
        return value / source.convert(1L, target);
    }

    /**
     * toIndex is exclusive, so it may equal size.
     */
    public static void checkToIndex(int toIndex, int size) {
        if (toIndex > size)
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
    }

    /**
     * An odd length is rejected and an empty string gives an empty block. Each pair becomes one
     * byte, high digit first. For "0aff", n is 1, the loop handles i=0 and i=2 and breaks once i+2
     * exceeds 2.
     */
    public static ByteBlock hexToBytes(String hex) {
        if (hex.length() % 2 != 0)
            throw new IllegalArgumentException(Checks.concat("Unexpected hex string: ", hex).toString());
        byte[] bytes = new byte[hex.length() / 2];
        int n = bytes.length - 1;
        if (0 <= n)
            for (int i = 0; i < 2 * (n + 1) - 1; i += 2) {
                int c1 = HexDigits.digitValue(hex.charAt(i)) << 4;
                int c2 = HexDigits.digitValue(hex.charAt(i + 1));
                bytes[i / 2] = (byte) (c1 + c2);
                if (i + 2 > n * 2)
                    break;
            }
        return new ByteBlock(bytes);
    }

    /**
     * Do two characters match?
     *
     * @param first      The first character
     * @param second     The second character
     * @param ignoreCase Whether case differences are ignored
     * @return {@code true} if the two characters match
     */
    public static boolean equalsIgnoreCase(char first, char second, boolean ignoreCase) {
        // The second comparison, on lowercase forms, catches characters whose uppercase forms
        // differ but whose lowercase forms agree.
        if (first == second)
            return true;
        if (!ignoreCase)
            return false;
        char upperFirst = Character.toUpperCase(first);
        char upperSecond = Character.toUpperCase(second);
        return upperFirst == upperSecond || Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond);
    }

    /**
     * "entity-index" maps each action's position in getActions() to an entity position. An absent
     * array, an unknown action or a position past the array's end falls back to entity 0. The
     * result is null when there is no "entities" list.
     */
    public static Bundle getEntityBundle(TextClassification classification, RemoteAction action) {
        int[] entityInds = classification.getExtras().getIntArray("entity-index");
        int ind = 0;
        if (entityInds != null) {
            int actionInd = classification.getActions().indexOf(action);
            if (actionInd >= 0 && actionInd <= entityInds.length - 1)
                ind = entityInds[actionInd];
        }
        ArrayList entities = classification.getExtras().getParcelableArrayList("entities");
        return entities != null ? (Bundle) CollectionOps.getOrNull(entities, ind) : null;
    }

    /**
     * Get the entity type from the classification that corresponds to the given action.
     * An empty string is returned if no matching entity exists.
     */
    public static String getEntityType(TextClassification classification, RemoteAction action) {
        BaseBundle bundle = getEntityBundle(classification, action);
        String type = bundle != null ? bundle.getString("entity-type", "") : null;
        return type != null ? type : "";
    }

    /**
     * Wraps the deserializer so it accepts null, unless its descriptor is already nullable.
     */
    public static final Deserializer nullable(Deserializer deserializer) {
        Checks.checkParameter("<this>", deserializer);
        return !deserializer.getDescriptor().isNullable()
                ? new NullableWrapper(deserializer) : deserializer;
    }

    /**
     * When redaction is enabled only the last five characters are kept; null becomes "".
     */
    public static final String lastFiveChars(String string) {
        // With redaction on, "abcdefgh" becomes "defgh" and strings of five or fewer characters
        // are kept whole.
        return (Boolean) RedactionConfig.enabled.getValue() ?
                string != null ? string.substring(string.length() - Math.min(5, string.length())) : ""
                : string != null ? string : "";
    }

    /**
     * toIndex is exclusive, and fromIndex at or past toIndex clears nothing.
     */
    public static void fillNull(int fromIndex, int toIndex, Object[] array) {
        Checks.checkParameter("<this>", array);
        for (; fromIndex < toIndex; fromIndex++)
            array[fromIndex] = null;
    }

    public static void dispatchResult(AppSearchResult result, SettableResult callback, Function converter) {
        // Fails with NullPointerException on a null result before the callback is touched.
        result.getClass();

        // Converter failures go to the callback, not to the caller. A failed result becomes an
        // AppSearchError carrying its code and message.
        if (result.isSuccess())
            try {
                Object value = converter.apply(result.getResultValue());
                callback.set(value);
            } catch (Throwable throwable) {
                callback.setException(throwable);
            }
        else callback.setException(new AppSearchError(result.getResultCode(), result.getErrorMessage(), null));
    }

    /**
     * The listed types pass through unchanged. Anything else is wrapped in UndeliverableError with
     * the original as cause. The error is then printed and handed to the current thread's
     * uncaught-exception handler, which is its thread group when none is set.
     */
    public static void reportUndelivered(Throwable th) {
        if (!(th instanceof ErrorNotImplemented
                || th instanceof IllegalStateException
                || th instanceof NullPointerException
                || th instanceof IllegalArgumentException
                || th instanceof CompositeError))
            th = new UndeliverableError("The exception could not be delivered to the consumer because it has already canceled/disposed the flow or the exception has nowhere to go to begin with. Further reading: https://github.com/ReactiveX/RxJava/wiki/What's-different-in-2.0#error-handling | " + th, th);
        th.printStackTrace();
        Thread currentThread = Thread.currentThread();
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, th);
    }

    public static String stackTraceToString(Exception exception) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        exception.printStackTrace(pw);
        // Flush before reading, so buffered output reaches the StringWriter.
        pw.flush();
        return sw.toString();
    }

    /** Runs the block directly and completes the job with its result unless it suspended. */
    public static Object runUndispatched(ScopedJob scope, ScopedJob receiver, BinaryFunction block) {
        try {
            Object result;
            try {
                FunctionChecks.checkArity(2, block);
                result = block.call(receiver, scope);
            } catch (Throwable th) {
                result = new CompletedWithError(th, false);
            }
            Object object = CoroutineSuspended.COROUTINE_SUSPENDED;
            if (result != object) {
                Object state = scope.makeCompletingOnce(result);
                if (state != CoroutineLauncher.waitingChildren) {
                    if (state instanceof CompletedWithError)
                        throw ((CompletedWithError) state).cause;
                    object = CoroutineLauncher.unboxState(state);
                }
            }
            return object;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public int hashCode() {
        // Kind 11 hashes the simple class name, so it agrees with toString and every kind-11
        // instance of one class hashes alike.
        switch (this.kind) {
            default:
                return super.hashCode();
            case 11:
                return this.toString().hashCode();
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            default:
                return super.toString();
            case 11:
                String simpleName = LogTag.forClass(this.getClass()).simpleName();
                Checks.checkNotNull(simpleName);
                return simpleName;
        }
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is erased, so the original throwable is thrown unchanged. The return type only
        // lets callers write "throw rethrowUnchecked(...)".
        throw (T) thrown;
    }
}
