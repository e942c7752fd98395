/*
 * Groups field-free static helpers for several jobs: naming Token type codes, joining strings,
 * hash and size arithmetic, Parcel reads and writes, AppSearch schema assembly, a Dagger provider
 * wrapper and a non-null parameter check. The schema helpers form a chain. createContextualInsight
 * starts a schema builder, buildNode adds a finished property and opens a string property builder,
 * and finishToken builds that string property into the schema. Most of the one-line methods at the
 * end forward to these helpers under other names, so changing a helper changes each of its aliases
 * too.
 */
package app.token;

import android.os.Parcel;

import com.google.protobuf.CodedOutputStream;
import java.util.Map;
import com.samsung.android.ocr.MOCRLog;
import com.samsung.android.sdk.moneta.common.Logger;
import com.samsung.android.sdk.scs.base.ResultException;
import com.google.android.gms.tasks.TaskCompletionSource;

import androidx.appsearch.app.AppSearchSchema;
import app.di.ApplicationComponent;
import app.di.SwitchingProvider;
import androidx.collection.ArraySet;
import androidx.appsearch.app.AppSearchSchema.PropertyConfig;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import work.state.BaseWriter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class TokenUtils {
    /**
     * Returns quietly only for null; any non-null argument ends in a ClassCastException.
     */
    public static void requireNull(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Appends the four strings to logText in parameter order and returns nothing, so the caller
     * reads the result from its own builder.
     */
    public static void appendAll(StringBuilder logText, String path, String tStr, String ftStr, String foldTypeStr) {
        logText.append(path);
        logText.append(tStr);
        logText.append(ftStr);
        logText.append(foldTypeStr);
    }

    /**
     * Plain string concatenation, where a null on either side becomes the text "null", so
     * concat(null, "x") gives "nullx".
     */
    public static String concat(String root, String x2) {
        return root + x2;
    }

    /**
     * Maps the type codes that Token subclasses return to readable names, covering codes 1 to 23;
     * for example Comment's 22 gives "Comment" and Scalar's 16 gives "Scalar".
     */
    public static String tokenName(int id) {
        switch (id) {
            case 1:
                return "Alias";
            case 2:
                return "Anchor";
            case 3:
                return "BlockEnd";
            case 4:
                return "BlockEntry";
            case 5:
                return "BlockMappingStart";
            case 6:
                return "BlockSequenceStart";
            case 7:
                return "Directive";
            case 8:
                return "DocumentEnd";
            case 9:
                return "DocumentStart";
            case 10:
                return "FlowEntry";
            case 11:
                return "FlowMappingEnd";
            case 12:
                return "FlowMappingStart";
            case 13:
                return "FlowSequenceEnd";
            case 14:
                return "FlowSequenceStart";
            case 15:
                return "Key";
            case 16:
                return "Scalar";
            case 17:
                return "StreamEnd";
            case 18:
                return "StreamStart";
            case 19:
                return "Tag";
            case 20:
                return "Value";
            case 21:
                return "Whitespace";
            case 22:
                return "Comment";
            case 23:
                return "Error";
            // Any code outside 1 to 23, including 0 and negatives, gives the four-letter text
            // "null" rather than a null reference, so callers can concatenate it without a check.
            default:
                return "null";
        }
    }

    /**
     * Only a is measured, as the byte length of its unsigned varint encoding; b, c and d are added
     * as given. For a = 300, which needs two varint bytes, and b, c, d = 1, 2, 3, the result is 2
     * + 6 = 8, and a negative a counts as five bytes.
     */
    public static int sumSizes(int a, int b, int c, int d) {
        return CodedOutputStream.computeUInt32SizeNoTag(a) + b + c + d;
    }

    /**
     * One step of a running hash: it adds the string's hash to hash, then multiplies by prime,
     * wrapping on overflow. With hash 1, "a" (hash 97) and prime 31 the result is 98 * 31 = 3038,
     * and a null string throws NullPointerException.
     */
    public static int hashCombine(int hash, int prime, String encoded) {
        return (hash + encoded.hashCode()) * prime;
    }

    /**
     * Reads one Parcelable with cls's class loader and appends it to list, null included; the
     * returned v + v2 does not depend on what was read.
     */
    public static int readParcelableInto(Class cls, Parcel parcel, ArrayList list, int v, int v2) {
        list.add(parcel.readParcelable(cls.getClassLoader()));
        return v + v2;
    }

    /**
     * Same step as hashCombine but with the list's hash; an empty list hashes to 1, so hash 0 and
     * prime 31 give 31.
     */
    public static int hashCombineList(List list, int hash, int prime) {
        return (hash + list.hashCode()) * prime;
    }

    /**
     * Starts a schema builder for schemaType and adds the fixed type name
     * ContextualInsightData:AppDomain to it whatever schemaType is; the builder is returned
     * unbuilt for the property helpers.
     */
    public static AppSearchSchema.Builder createContextualInsight(String schemaType, int day, int offset, int utc, String schemaUri) {
        AppSearchSchema.Builder builder = new AppSearchSchema.Builder(schemaType);
        // If the builder is flagged as built, its item list and type-name set are first swapped
        // for copies and the flag is cleared, so the addition below goes into new collections
        // rather than the ones held at the earlier build.
        if (builder.built) {
            builder.items = new ArrayList((ArrayList) builder.items);
            builder.typeNames = new LinkedHashSet((LinkedHashSet) builder.typeNames);
            builder.built = false;
        }
        ((LinkedHashSet) builder.typeNames).add("ContextualInsightData:AppDomain");
        // schemaUri and the three ints reach BaseWriter.checkInRange only after the type name is
        // added; if that call throws, the caller gets no builder.
        BaseWriter.checkInRange(schemaUri, day, offset, utc);
        return builder;
    }

    /**
     * First half of the property chain: it adds the property finished so far to self, then opens a
     * string property builder named key with cardinality min and indexing type apos. finishToken
     * takes the returned builder to complete it.
     */
    public static AppSearchSchema.StringPropertyConfig.Builder buildNode(AppSearchSchema.Builder self, PropertyConfig property, String key, int min, int apos) {
        self.addProperty(property);
        AppSearchSchema.StringPropertyConfig.Builder builder = new AppSearchSchema.StringPropertyConfig.Builder(key);
        builder.setCardinality(min);
        builder.setIndexingType(apos);
        return builder;
    }

    /**
     * Logs logMessage under tag through the logger, then returns the exception without throwing
     * it, so the caller must throw it for anything to fail.
     */
    public static IllegalStateException logAndCreateException(Logger logger, String tag, String logMessage, String exceptionMessage) {
        logger.e$moneta_sdk_1_0_12_release(tag, logMessage);
        return new IllegalStateException(exceptionMessage);
    }

    /**
     * Appends in the order cls, value, end, start, so the second int lands after the string end;
     * ("a", 1, 2, "-") gives "a1-2".
     */
    public static String concatWithInts(String cls, int value, int start, String end) {
        return new StringBuilder(cls).append(value).append(end).append(start).toString();
    }

    /**
     * Joins cls, the int s, aMod and a in that order; ("x", 7, "y", "z") gives "x7yz".
     */
    public static String concatMixed(String cls, int s, String aMod, String a) {
        return new StringBuilder(cls).append(s).append(aMod).append(a).toString();
    }

    public static String concatPair(String a, String b) {
        return new StringBuilder(a).append(b).toString();
    }

    public static String concatThree(String a, String aMod, String a1) {
        return new StringBuilder(a).append(aMod).append(a1).toString();
    }

    /**
     * Puts the int between text and param and returns the builder open for further appends; (5,
     * "n=", ";") holds "n=5;".
     */
    public static StringBuilder builderFromInt(int i, String text, String param) {
        return new StringBuilder(text).append(i).append(param);
    }

    /**
     * Same join as concatThree, but the builder is returned unconverted so the caller can keep
     * appending.
     */
    public static StringBuilder builderOfThree(String a, String aMod, String a1) {
        return new StringBuilder(a).append(aMod).append(a1);
    }

    /**
     * Logs d_PROJECTS joined with d_SDK through MOCRLog.d, with addBias as the first argument,
     * then starts a separate builder holding value; the logged text is not part of the result.
     */
    public static StringBuilder logAndWrap(String d_PROJECTS, String d_SDK, String addBias, String value) {
        MOCRLog.d(addBias, new StringBuilder(d_PROJECTS).append(d_SDK).toString());
        return new StringBuilder(value);
    }

    /**
     * requireNonNullParam uses this to assemble its message before the parameter name is appended.
     */
    public static StringBuilder builderOfFive(String a, String a1, String a2, String a3, String a4) {
        return new StringBuilder(a).append(a1).append(a2).append(a3).append(a4);
    }

    /**
     * Returns a new mutable list holding the two classes in argument order, keeping duplicates and
     * nulls.
     */
    public static ArrayList listOfTwoClasses(Class loader, Class cls) {
        ArrayList list = new ArrayList();
        list.add(loader);
        list.add(cls);
        return list;
    }

    public static ArrayList listOfThreeClasses(Class loader, Class cls, Class cls2) {
        ArrayList list = new ArrayList();
        list.add(loader);
        list.add(cls);
        list.add(cls2);
        return list;
    }

    /**
     * Writes the element count before any element and hands back the iterator, so after this call
     * the caller must write each element in iteration order to match the count.
     */
    public static Iterator writeSizeAndIterate(Parcel parcel, List list) {
        parcel.writeInt(list.size());
        return list.iterator();
    }

    /**
     * Second half of the property chain: it sets the tokenizer and joinable value types on the
     * string builder, builds it and adds it to obj, then returns a new empty ArraySet with initial
     * capacity ordinal.
     */
    public static ArraySet<String> finishToken(AppSearchSchema.StringPropertyConfig.Builder self, int identifier, int index, AppSearchSchema.Builder obj, int ordinal) {
        self.setTokenizerType(identifier);
        self.setJoinableValueType(index);
        obj.addProperty(self.build());
        return new ArraySet<>(ordinal);
    }

    /**
     * Appends propertyConfig to the plain list and returns a new empty ArraySet with initial
     * capacity token; the set is unrelated to the list.
     */
    public static ArraySet<String> addAndWrap(ArrayList list, PropertyConfig propertyConfig, int token) {
        list.add(propertyConfig);
        return new ArraySet<>(token);
    }

    /**
     * Wraps a SwitchingProvider for index idx in Dagger's DoubleCheck, so the first get creates
     * the instance and later calls return that same one.
     */
    public static Provider wrapWithFactory(ApplicationComponent comp, int idx) {
        SwitchingProvider provider = new SwitchingProvider(comp, idx);
        return DoubleCheck.provider(provider);
    }

    /**
     * firstKey receives firstValue and secondKey receives secondValue, so the arguments are
     * not stored in the order they are listed.
     */
    public static void putPair(int firstValue, Map<String, Integer> map, String firstKey, int secondValue, String secondKey) {
        // If firstKey equals secondKey, secondValue wins because it is put last.
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }

    /**
     * Throws only when code is 0; any other value returns at once.
     */
    public static void requireNonNullParam(int code, String param) {
        if (code != 0) {
            return;
        }
        // Walk past the TokenUtils frames to report the calling method.
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        String name = TokenUtils.class.getName();
        int index = 0;
        // The first loop skips the frames above the TokenUtils frames, and the second skips the
        // TokenUtils frames themselves, leaving the caller's frame.
        while (!stackTrace[index].getClassName().equals(name)) {
            index++;
        }
        while (stackTrace[index].getClassName().equals(name)) {
            index++;
        }
        StackTraceElement stackTraceElement = stackTrace[index];
        // With a caller Foo.bar and param "x", the message reads "Parameter specified as non-null
        // is null: method Foo.bar, parameter x".
        String message = builderOfFive("Parameter specified as non-null is null: method ", stackTraceElement.getClassName(), ".", stackTraceElement.getMethodName(), ", parameter ").append(param).toString();
        NullPointerException nullPointerException = new NullPointerException(message);
        // The trace is cut to start at the caller's frame, so the helper frames do not show in the
        // reported exception.
        nullPointerException.setStackTrace(java.util.Arrays.copyOfRange(stackTrace, index, stackTrace.length));
        throw nullPointerException;
    }

    /**
     * Completes task with a ResultException carrying code and msg; if the task is already
     * completed, setException throws IllegalStateException.
     */
    public static void setFailure(int code, String msg, TaskCompletionSource task) {
        task.setException(new ResultException(code, msg));
    }

    /**
     * Writes the tag int before the double; value is unboxed, so a null Double throws
     * NullPointerException after the tag is already written.
     */
    public static void writeDoubleWithTag(Parcel parcel, int tag, Double value) {
        parcel.writeInt(tag);
        parcel.writeDouble(value);
    }

    /**
     * Same layout as writeDoubleWithTag but with a long; a null Long also fails only after the tag
     * is in the parcel.
     */
    public static void writeLongWithTag(Parcel parcel, int tag, Long value) {
        parcel.writeInt(tag);
        parcel.writeLong(value);
    }

    // Other names of the schema-building steps above, as the generated schema classes call them.
    public static AppSearchSchema.StringPropertyConfig.Builder addAndStartProperty(AppSearchSchema.Builder self, PropertyConfig property, String key, int min, int apos) { return buildNode(self, property, key, min, apos); }
    public static AppSearchSchema.StringPropertyConfig.Builder addPropertyAndStartString(AppSearchSchema.Builder self, PropertyConfig property, String key, int min, int apos) { return buildNode(self, property, key, min, apos); }
    public static ArraySet<String> addStringAndCreateSet(AppSearchSchema.StringPropertyConfig.Builder self, int identifier, int index, AppSearchSchema.Builder obj, int ordinal) { return finishToken(self, identifier, index, obj, ordinal); }
    public static ArraySet<String> finishAndCreateNameSet(AppSearchSchema.StringPropertyConfig.Builder self, int identifier, int index, AppSearchSchema.Builder obj, int ordinal) { return finishToken(self, identifier, index, obj, ordinal); }
    public static ArraySet<String> addConfigAndCreateSet(ArrayList list, PropertyConfig propertyConfig, int token) { return addAndWrap(list, propertyConfig, token); }
    public static ArraySet<String> appendAndCreateNameSet(ArrayList list, PropertyConfig propertyConfig, int token) { return addAndWrap(list, propertyConfig, token); }
    public static AppSearchSchema.StringPropertyConfig.Builder appendNextProperty(AppSearchSchema.Builder self, PropertyConfig property, String key, int min, int apos) { return buildNode(self, property, key, min, apos); }
    public static AppSearchSchema.StringPropertyConfig.Builder addAndStart(AppSearchSchema.Builder self, PropertyConfig property, String key, int min, int apos) { return buildNode(self, property, key, min, apos); }
    public static AppSearchSchema.StringPropertyConfig.Builder addPropertyThenString(AppSearchSchema.Builder self, PropertyConfig property, String key, int min, int apos) { return buildNode(self, property, key, min, apos); }
    public static AppSearchSchema.StringPropertyConfig.Builder addConfiguredStringAndStartNext(AppSearchSchema.Builder self, PropertyConfig property, String key, int min, int apos) { return buildNode(self, property, key, min, apos); }
    public static AppSearchSchema.StringPropertyConfig.Builder addAndStartString(AppSearchSchema.Builder self, PropertyConfig property, String key, int min, int apos) { return buildNode(self, property, key, min, apos); }
    public static AppSearchSchema.StringPropertyConfig.Builder addToSchemaAndCreateString(AppSearchSchema.Builder self, PropertyConfig property, String key, int min, int apos) { return buildNode(self, property, key, min, apos); }
    public static AppSearchSchema.StringPropertyConfig.Builder addPropertyThenStartString(AppSearchSchema.Builder self, PropertyConfig property, String key, int min, int apos) { return buildNode(self, property, key, min, apos); }
    public static AppSearchSchema.StringPropertyConfig.Builder addAndStartStringProperty(AppSearchSchema.Builder self, PropertyConfig property, String key, int min, int apos) { return buildNode(self, property, key, min, apos); }
    public static AppSearchSchema.StringPropertyConfig.Builder addAndStartNextString(AppSearchSchema.Builder self, PropertyConfig property, String key, int min, int apos) { return buildNode(self, property, key, min, apos); }
    public static AppSearchSchema.StringPropertyConfig.Builder addAndStartNext(AppSearchSchema.Builder self, PropertyConfig property, String key, int min, int apos) { return buildNode(self, property, key, min, apos); }
    public static AppSearchSchema.StringPropertyConfig.Builder addAndBeginNextProperty(AppSearchSchema.Builder self, PropertyConfig property, String key, int min, int apos) { return buildNode(self, property, key, min, apos); }
    public static AppSearchSchema.StringPropertyConfig.Builder finishAndStartString(AppSearchSchema.Builder self, PropertyConfig property, String key, int min, int apos) { return buildNode(self, property, key, min, apos); }
    public static AppSearchSchema.StringPropertyConfig.Builder addAndBeginString(AppSearchSchema.Builder self, PropertyConfig property, String key, int min, int apos) { return buildNode(self, property, key, min, apos); }
    public static ArraySet<String> finishStringAndNewPathSet(AppSearchSchema.StringPropertyConfig.Builder self, int identifier, int index, AppSearchSchema.Builder obj, int ordinal) { return finishToken(self, identifier, index, obj, ordinal); }
    public static ArraySet<String> finishStringAndNewSet(AppSearchSchema.StringPropertyConfig.Builder self, int identifier, int index, AppSearchSchema.Builder obj, int ordinal) { return finishToken(self, identifier, index, obj, ordinal); }
    public static ArraySet<String> endAndCreateNameSet(AppSearchSchema.StringPropertyConfig.Builder self, int identifier, int index, AppSearchSchema.Builder obj, int ordinal) { return finishToken(self, identifier, index, obj, ordinal); }
    public static ArraySet<String> addStringAndCreateNameSet(AppSearchSchema.StringPropertyConfig.Builder self, int identifier, int index, AppSearchSchema.Builder obj, int ordinal) { return finishToken(self, identifier, index, obj, ordinal); }
    public static ArraySet<String> addAndWrapWithBuilder(AppSearchSchema.StringPropertyConfig.Builder self, int identifier, int index, AppSearchSchema.Builder obj, int ordinal) { return finishToken(self, identifier, index, obj, ordinal); }
    public static ArraySet<String> addAndCreateNameSet(AppSearchSchema.StringPropertyConfig.Builder self, int identifier, int index, AppSearchSchema.Builder obj, int ordinal) { return finishToken(self, identifier, index, obj, ordinal); }
    public static ArraySet<String> finishStringProperty(AppSearchSchema.StringPropertyConfig.Builder self, int identifier, int index, AppSearchSchema.Builder obj, int ordinal) { return finishToken(self, identifier, index, obj, ordinal); }
    public static ArraySet<String> addStringPropertyAndNewSet(AppSearchSchema.StringPropertyConfig.Builder self, int identifier, int index, AppSearchSchema.Builder obj, int ordinal) { return finishToken(self, identifier, index, obj, ordinal); }
    public static ArraySet<String> addStringAndNewNameSet(AppSearchSchema.StringPropertyConfig.Builder self, int identifier, int index, AppSearchSchema.Builder obj, int ordinal) { return finishToken(self, identifier, index, obj, ordinal); }
    public static ArraySet<String> addPropertyAndNewNameSet(ArrayList list, PropertyConfig propertyConfig, int token) { return addAndWrap(list, propertyConfig, token); }
    public static ArraySet<String> addPropertyAndNewPathSet(ArrayList list, PropertyConfig propertyConfig, int token) { return addAndWrap(list, propertyConfig, token); }
    public static ArraySet<String> appendAndNewSet(ArrayList list, PropertyConfig propertyConfig, int token) { return addAndWrap(list, propertyConfig, token); }
    public static ArraySet<String> addPropertyAndNewSet(ArrayList list, PropertyConfig propertyConfig, int token) { return addAndWrap(list, propertyConfig, token); }
    public static ArraySet<String> addPropertyAndCreateSet(ArrayList list, PropertyConfig propertyConfig, int token) { return addAndWrap(list, propertyConfig, token); }
    public static ArraySet<String> addAndNewNameSet(ArrayList list, PropertyConfig propertyConfig, int token) { return addAndWrap(list, propertyConfig, token); }
    public static ArraySet<String> appendProperty(ArrayList list, PropertyConfig propertyConfig, int token) { return addAndWrap(list, propertyConfig, token); }
    public static ArraySet<String> addPropertyAndCreateNameSet(ArrayList list, PropertyConfig propertyConfig, int token) { return addAndWrap(list, propertyConfig, token); }
    /**
     * Both schema-builder aliases reach createContextualInsight, so they too add
     * ContextualInsightData:AppDomain to each schema they start.
     */
    public static AppSearchSchema.Builder newSchemaBuilder(String schemaType, int day, int offset, int utc, String schemaUri) { return createContextualInsight(schemaType, day, offset, utc, schemaUri); }
    public static AppSearchSchema.Builder createSchemaBuilder(String schemaType, int day, int offset, int utc, String schemaUri) { return createContextualInsight(schemaType, day, offset, utc, schemaUri); }
    /**
     * Unlike listOfTwo and listOfThree, this takes any number of classes, and zero gives an empty
     * list; the result is a new ArrayList, so later adds do not touch the array.
     */
    public static ArrayList listOf(Class... classes) { return new ArrayList(java.util.Arrays.asList(classes)); }
    public static ArrayList listOfTwo(Class loader, Class cls) { return listOfTwoClasses(loader, cls); }
    public static ArrayList listOfThree(Class loader, Class cls, Class cls2) { return listOfThreeClasses(loader, cls, cls2); }
    public static ArraySet<String> finishStringPropertyAndCreateSet(AppSearchSchema.StringPropertyConfig.Builder self, int identifier, int index, AppSearchSchema.Builder obj, int ordinal) { return finishToken(self, identifier, index, obj, ordinal); }
    public static ArraySet<String> buildPropertyNameSet(AppSearchSchema.StringPropertyConfig.Builder self, int identifier, int index, AppSearchSchema.Builder obj, int ordinal) { return finishToken(self, identifier, index, obj, ordinal); }
    public static ArraySet<String> addStringPropertyAndCreateNameSet(AppSearchSchema.StringPropertyConfig.Builder self, int identifier, int index, AppSearchSchema.Builder obj, int ordinal) { return finishToken(self, identifier, index, obj, ordinal); }
    public static ArraySet<String> addAndCreatePathSet(AppSearchSchema.StringPropertyConfig.Builder self, int identifier, int index, AppSearchSchema.Builder obj, int ordinal) { return finishToken(self, identifier, index, obj, ordinal); }
    public static ArraySet<String> addAndNewPathSet(AppSearchSchema.StringPropertyConfig.Builder self, int identifier, int index, AppSearchSchema.Builder obj, int ordinal) { return finishToken(self, identifier, index, obj, ordinal); }
}
