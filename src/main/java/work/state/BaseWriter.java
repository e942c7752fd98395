/*
 * Declares an abstract writer of byte ranges whose int kind decides how hashCode and toString
 * behave. Beside it sit static helpers that share no state and stand alone on each call: argument
 * and range checks that throw with readable messages, JSON configuration, a bounded worker thread
 * pool, closing resources and reporting undeliverable RxJava errors, duration conversion,
 * text-classification entity lookups, and passing AppSearch results into futures. Only kind 11
 * replaces the inherited Object hashCode and toString.
 */
package work.state;

import kotlin.ExceptionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.time.DurationUnit;

import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.intrinsics.UndispatchedKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import android.app.RemoteAction;
import android.app.appsearch.AppSearchResult;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.textclassifier.TextClassification;

import androidx.appsearch.exceptions.AppSearchException;
import androidx.concurrent.futures.ResolvableFuture;

import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.exceptions.UndeliverableException;

import okio.ByteString;

import redaction.RedactionConfig;

import threads.WorkerThreadFactory;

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

    /**
     * Implementations get the range from offset to offset + len of data; the base class checks
     * none of these bounds.
     */
    public abstract void write (byte[] data, int offset, int len);

    /**
     * Copies every setting and the serializers module from the default Json into a fresh builder,
     * lets builderAction change the builder, and builds a Json from the builder's values (the
     * library's own Json(from, builderAction), which also validates the settings).
     */
    public static Json buildConfig(Function1 builderAction) {
        // A null action fails here with the Kotlin null-parameter exception naming builderAction,
        // before any builder is made.
        Intrinsics.checkNotNullParameter(builderAction, "builderAction");
        return JsonKt.Json(Json.Default, builderAction);
    }

    public static ExecutorService newThreadPool(boolean isTaskExecutor) {
        // isTaskExecutor only reaches the factory; the pool size is the same either way.
        WorkerThreadFactory factory = new WorkerThreadFactory(isTaskExecutor);
        // Uses one thread fewer than the processors, clamped to 2..4: 8 cores give min(4, max(2,
        // 7)) = 4, 4 cores give 3, 2 cores give min(4, max(2, 1)) = 2.
        int numThreads = Math.min(4, Math.max(2, Runtime.getRuntime().availableProcessors() - 1));
        // A fixed pool keeps that many threads and queues further tasks without bound.
        ExecutorService executor = Executors.newFixedThreadPool(numThreads, factory);
        Intrinsics.checkNotNullExpressionValue(executor, "newFixedThreadPool(\n    \u2026)),\n        factory\n    )");
        return executor;
    }

    public static void addSuppressedCompat(Throwable th, Throwable throwable) {
        // The library's Throwable.addSuppressed makes the same checks.
        ExceptionsKt.addSuppressed(th, throwable);
    }

    /** Appends {@code count} comma-separated "?" placeholders. */
    public static void appendPlaceholders(int count, StringBuilder builder) {
        // The comma follows every placeholder but the last, so count 3 gives "?,?,?" and a count
        // of 0 or less appends nothing.
        for (int i = 0; i < count; i++) {
            builder.append("?");
            if (i < count - 1)
                builder.append(",");
        }
    }

    /**
     * Both bounds are inclusive: with lower 1 and upper 10, value 0 is too low, 11 is too high,
     * and 1 and 10 pass. The low check runs first, so if lower exceeds upper, a value below lower
     * is reported as too low.
     */
    public static void checkInRange(String name, int value, int lower, int upper) {
        if (value < lower)
            throw new IllegalArgumentException(name + " is out of range of [" + lower + ", " + upper + "] (too low)");
        if (value > upper)
            throw new IllegalArgumentException(name + " is out of range of [" + lower + ", " + upper + "] (too high)");
    }

    /**
     * Delegates unchanged, as do requireValidConfigValue and checkRange, so all four throw
     * identical messages.
     */
    public static void checkArgumentInRange(String name, int value, int lower, int upper) { checkInRange(name, value, lower, upper); }

    public static void requireValidConfigValue(String name, int value, int lower, int upper) { checkInRange(name, value, lower, upper); }

    public static void checkRange(String name, int value, int lower, int upper) { checkInRange(name, value, lower, upper); }

    /**
     * The key is checked first, so an entry with both parts null reports a null key;
     * String.valueOf prints "null" for a missing part.
     */
    public static void checkEntryNotNull(Object key, Object value) {
        if (key == null)
            throw new NullPointerException("null key in entry: null=" + String.valueOf(value));
        if (value == null)
            throw new NullPointerException("null value in entry: " + String.valueOf(key) + "=null");
    }

    /**
     * Zero passes; only values below zero throw, with the name and value in the message.
     */
    public static void checkNonnegative(int value, String name) {
        if (value < 0)
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
    }

    public static void checkRadix() {
        // Only the upper end of 2..36 is compared; radix 10 is below the last value 36, so the
        // call returns normally.
        if (10 > new IntRange(2, 36).getLast())
            throw new IllegalArgumentException("radix 10 was not in valid range " + new IntRange(2, 36));
    }

    /** Closes the closeable; a failure while closing is added as suppressed to {@code cause} if there is one. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        try {
            // A null closeable makes the call do nothing.
            if (closeable != null) {
                // With no pending cause, a close failure propagates; the outer catch rethrows it
                // through rethrowUnchecked, so a checked IOException needs no throws clause.
                if (cause == null) {
                    closeable.close();
                } else {
                    // With a pending cause, a close failure is attached to that cause and
                    // swallowed, so the caller's own exception is still the one that surfaces.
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

    public static double convertDuration(double value, DurationUnit sourceUnit, DurationUnit targetUnit) {
        Intrinsics.checkNotNullParameter(targetUnit, "targetUnit");
        TimeUnit target = targetUnit.getTimeUnit$kotlin_stdlib();
        TimeUnit source = sourceUnit.getTimeUnit$kotlin_stdlib();
        long ratio = target.convert(1L, source);
        if (ratio > 0L)
            return value * ratio;
        return value / source.convert(1L, target);
    }

    public static void checkToIndex(int toIndex, int size) {
        // toIndex equal to size passes, as an exclusive end index; negative values are not checked
        // here.
        if (toIndex > size)
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
    }

    /**
     * Each pair of hex digits becomes one byte, so "0aff" gives two bytes.
     */
    public static ByteString hexToBytes(String hex) {
        // The library's decodeHex rejects odd lengths with the same message.
        return ByteString.Companion.decodeHex(hex);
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
        if (first == second)
            return true;
        if (!ignoreCase)
            return false;
        // Upper-casing alone misses letters whose case mappings are not symmetric, so the
        // lower-cased forms of the upper-cased characters are compared as a second try.
        char upperFirst = Character.toUpperCase(first);
        char upperSecond = Character.toUpperCase(second);
        return upperFirst == upperSecond || Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond);
    }

    public static Bundle getEntityBundle(TextClassification classification, RemoteAction action) {
        // The "entity-index" extra holds, for each action position, an index into the "entities"
        // list; e.g. with actions [a, b] and entity-index [2, 0], action b maps to entities[0].
        int[] entityInds = classification.getExtras().getIntArray("entity-index");
        int ind = 0;
        if (entityInds != null) {
            // indexOf gives -1 for an action that isn't listed; that case, positions past the
            // array end, and a missing index array all fall back to entity 0.
            int actionInd = classification.getActions().indexOf(action);
            if (actionInd >= 0 && actionInd <= entityInds.length - 1)
                ind = entityInds[actionInd];
        }
        ArrayList entities = classification.getExtras().getParcelableArrayList("entities");
        // getOrNull returns null rather than throwing when ind is negative or past the end; a
        // missing list also gives null.
        return entities != null ? (Bundle) CollectionsKt.getOrNull(entities, ind) : null;
    }

    /**
     * Get the entity type from the classification that corresponds to the given action.
     * An empty string is returned if no matching entity exists.
     */
    public static String getEntityType(TextClassification classification, RemoteAction action) {
        BaseBundle bundle = getEntityBundle(classification, action);
        // A bundle without "entity-type" gives "" through the default, so this method never
        // returns null.
        String type = bundle != null ? bundle.getString("entity-type", "") : null;
        return type != null ? type : "";
    }

    /**
     * Wraps the deserializer so it accepts null, unless its descriptor is already nullable.
     */
    public static final KSerializer nullable(KSerializer deserializer) {
        Intrinsics.checkNotNullParameter(deserializer, "<this>");
        return BuiltinSerializersKt.getNullable(deserializer);
    }

    /**
     * When redaction is enabled only the last five characters are kept; null becomes "".
     */
    public static final String lastFiveChars(String string) {
        // With redaction on, "abcdefgh" gives "defgh" and "abc" stays "abc" because min(5, 3)
        // keeps all of it; with redaction off the string returns whole. The flag is read anew on
        // each call.
        return (Boolean) RedactionConfig.enabled.getValue() ?
                string != null ? string.substring(string.length() - Math.min(5, string.length())) : ""
                : string != null ? string : "";
    }

    public static void fillNull(int fromIndex, int toIndex, Object[] array) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        // Clears indexes from fromIndex up to but not including toIndex; nothing happens if
        // fromIndex >= toIndex. An out-of-range index throws ArrayIndexOutOfBoundsException at the
        // first bad write, after earlier slots are already cleared.
        for (; fromIndex < toIndex; fromIndex++)
            array[fromIndex] = null;
    }

    public static void dispatchResult(AppSearchResult result, ResolvableFuture callback, Function converter) {
        // Calling getClass throws NullPointerException for a null result before the callback is
        // touched.
        result.getClass();

        // On success the converted value completes the future; if the converter throws, the future
        // fails with that throwable instead of the caller seeing it. On failure the future gets an
        // AppSearchException carrying the platform result code and message.
        if (result.isSuccess())
            try {
                Object value = converter.apply(result.getResultValue());
                callback.set(value);
            } catch (Throwable throwable) {
                callback.setException(throwable);
            }
        else callback.setException(new AppSearchException(result.getResultCode(), result.getErrorMessage()));
    }

    public static void reportUndelivered(Throwable th) {
        // Exceptions of these five kinds pass through as they are; anything else is wrapped in
        // UndeliverableException.
        if (!(th instanceof OnErrorNotImplementedException
                || th instanceof IllegalStateException
                || th instanceof NullPointerException
                || th instanceof IllegalArgumentException
                || th instanceof CompositeException))
            // The library's exception builds the same message around the original.
            th = new UndeliverableException(th);
        th.printStackTrace();
        Thread currentThread = Thread.currentThread();
        // The throwable goes straight to the handler without being thrown, and the thread group
        // serves when the thread has no handler of its own.
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, th);
    }

    public static String stackTraceToString(Exception exception) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        exception.printStackTrace(pw);
        // Flushing moves everything the PrintWriter buffered into the StringWriter before it is
        // read.
        pw.flush();
        return sw.toString();
    }

    /** Runs the block directly and completes the job with its result unless it suspended. */
    public static Object runUndispatched(ScopeCoroutine scope, Object receiver, Function2 block) {
        return UndispatchedKt.startUndispatchedOrReturn(scope, receiver, block);
    }

    @Override
    public int hashCode() {
        // Kind 11 hashes the simple class name, matching toString, so all kind-11 instances of one
        // class share a hash; other kinds keep identity hashing.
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
                // Kotlin gives a null simple name for anonymous classes, and checkNotNull then
                // throws instead of returning null.
                String simpleName = Reflection.getOrCreateKotlinClass(this.getClass()).getSimpleName();
                Intrinsics.checkNotNull(simpleName);
                return simpleName;
        }
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to the type parameter is erased, so the original throwable, checked or not, is
        // thrown unchanged; the RuntimeException return type lets callers write throw
        // rethrowUnchecked(...).
        throw (T) thrown;
    }
}
