/*
 * Collects unrelated static helpers behind one abstract base: coroutine-context element
 * arithmetic, a lookup of supported languages in another package's manifest metadata, geometry for
 * OCR entity spans, Room cursor and trigger maintenance, integer code converters, a channel
 * factory, font-family XML parsing, lenient message formatting and HTTP header checks. The OCR
 * helpers form one pipeline: a character range is cut into per-line ranges, each range is trimmed
 * of whitespace-tagged words, and the remaining characters yield a bounding rectangle or a
 * four-point quadrilateral, which createUnderlineList can turn into an underline along its bottom
 * edge. Font parsing walks a pull parser forward, using skipElement to pass over unwanted subtrees
 * and loadBase64Arrays to turn certificate resources into byte arrays. The static helpers read and
 * write no static field, so calls do not affect one another.
 */
package app.moments.textutil;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.database.AbstractWindowedCursor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.net.Uri;
import android.os.BaseBundle;
import android.util.Base64;
import android.util.Xml;

import com.google.gson.Gson;
import com.samsung.android.app.moments.data.datasource.external.gauss.GaussLLMFunctionInfo;

import androidx.core.content.res.FontResourcesParserCompat;
import androidx.core.provider.FontRequest;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.work.Constraints;

import app.util.Logger2;
import app.token.TokenUtils;
import app.description.LanguageInfo;
import ocr.entity.CharacterSequence;
import ocr.entity.EntityType;
import ocr.entity.OcrCharacter;
import ocr.entity.Underline;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.internal.ProgressionUtilKt;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ConflatedBufferedChannel;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.ContextAwareKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Abstract base that mixes stateless static helpers with abstract hooks for encoding,
 * compare-and-set updates and descriptor-indexed binding; only the abstract members need a
 * subclass, and the statics work without any instance.
 */
public abstract class SharedUtils implements encoding.ValueEncoder, encoding.ElementEncoder {
    /**
     * Volatile, so a value written on one thread is seen by reads on other threads without extra
     * locking.
     */
    public static volatile Object cachedInstance;
    public static final int NONE = 0;

    /**
     * Lookup step of a single-element context: the element answers for its own key and for no
     * other, so a lone element behaves like a context holding exactly one entry. A null key fails
     * the parameter check before any comparison.
     */
    public static CoroutineContext.Element getElementIfKey(CoroutineContext.Element contextElement, CoroutineContext.Key contextKey) {
        Intrinsics.checkNotNullParameter(contextKey, "key");
        if (Intrinsics.areEqual(contextElement.getKey(), contextKey)) {
            return contextElement;
        }
        return null;
    }

    /**
     * Removing the element's own key leaves nothing, so the shared empty context is returned;
     * removing any other key leaves the element as it is, and no new context object is created.
     */
    public static CoroutineContext minusKey(CoroutineContext.Element contextElement, CoroutineContext.Key contextKey) {
        Intrinsics.checkNotNullParameter(contextKey, "key");
        return Intrinsics.areEqual(contextElement.getKey(), contextKey) ? EmptyCoroutineContext.INSTANCE : contextElement;
    }

    /**
     * Adding the empty context is a no-op that returns the element unchanged; otherwise the
     * library's default plus merges the two, and entries of coroutineContext whose key matches
     * this element replace it.
     */
    public static CoroutineContext combineContext(CoroutineContext.Element contextElement, CoroutineContext coroutineContext) {
        Intrinsics.checkNotNullParameter(coroutineContext, "context");
        return coroutineContext == EmptyCoroutineContext.INSTANCE ? contextElement : CoroutineContext.DefaultImpls.plus(contextElement, coroutineContext);
    }

    /**
     * Delegates to the serialization library for the class captured by a context-aware descriptor;
     * the result is nullable, since a descriptor need not carry a captured class.
     */
    public static final KClass resolveOwner(SerialDescriptor serialDescriptor) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "<this>");
        return ContextAwareKt.getCapturedKClass(serialDescriptor);
    }

    /**
     * Returns language info only when the device language is one that the installed language-model
     * package declares for functionName, and null otherwise. The supported list comes from a JSON
     * array in that package's manifest metadata, parsed with Gson, and each entry whose supported
     * functions include functionName adds its language. For example, with entries for ko
     * supporting A and for en supporting A and B, functionName B gives [en], so an English device
     * in the US yields code en-US and a Korean device yields null.
     */
    public static LanguageInfo createLanguageInfo(Context context, String functionName) {
        Intrinsics.checkNotNullParameter(context, "context");
        String country = Locale.getDefault().getCountry();
        String language = Locale.getDefault().getLanguage();
        // This one function name forces the check to English whatever the device language is,
        // while the country part of the code still comes from the default locale.
        if (functionName.equals("MomentsImage")) {
            language = "en";
        }
        // Stays empty when the language model package or its metadata is unavailable
        List supportFunction = EmptyList.INSTANCE;
        try {
            // Flag 128 asks the package manager to include manifest metadata; if the package is
            // not installed, the NameNotFoundException reaches the catch below and the list stays
            // empty.
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo("com.samsung.android.offline.languagemodel", 128);
            Intrinsics.checkNotNullExpressionValue(applicationInfo, "getApplicationInfo(...)");
            BaseBundle bundle = applicationInfo.metaData;
            if (bundle != null) {
                String string = bundle.getString("com.samsung.android.offline.languagemodel.FUNCTION_INFO");
                ArrayList arrayList = new ArrayList();
                // When the metadata string is missing, Gson returns null for it, and the null
                // check that follows turns this into an exception that the catch below also
                // absorbs.
                GaussLLMFunctionInfo[] functionInfos = new Gson().fromJson(string, GaussLLMFunctionInfo[].class);
                Intrinsics.checkNotNull(functionInfos);
                for (GaussLLMFunctionInfo gaussLLMFunctionInfo : functionInfos) {
                    if (gaussLLMFunctionInfo.getSupportFunction().contains(functionName)) {
                        arrayList.add(gaussLLMFunctionInfo.getLanguage());
                    }
                }
                supportFunction = CollectionsKt.toList(arrayList);
            }
        } catch (Exception e) {
            Logger2.logError("c", "getLanguageList", "error : " + e);
        }
        Logger2.logInfo("c", "getLanguageInfo", supportFunction.toString());
        // Only the bare language is compared, so the supported list has to hold codes such as en
        // rather than language-country pairs.
        if (!supportFunction.contains(language)) {
            Logger2.logWarning("c", "getLanguageInfo", "system Lan = " + language + " is not in the supported list");
            return null;
        }
        String langCode = language + "-" + country;
        Logger2.logInfo("c", "getLanguageInfo", "langCode = " + langCode);
        Intrinsics.checkNotNull(language);
        return new LanguageInfo(language, langCode);
    }

    /**
     * Produces one rectangle per text line covered by text[start, end), with date and date-time
     * entities getting an empty list. Text offsets are used directly as indexes into data, so each
     * character of text must line up one to one with an entry of data.
     */
    public static ArrayList getBoundingRects(CharacterSequence characterSequence, int start, int end, EntityType entityType) {
        if (entityType == EntityType.DATE || entityType == EntityType.DATE_TIME) {
            return new ArrayList();
        }
        ArrayList splitLineRanges = splitLineRanges(characterSequence, start, end);
        ArrayList arrayList = new ArrayList();
        Iterator it = splitLineRanges.iterator();
        while (it.hasNext()) {
            kotlin.Pair pair = (kotlin.Pair) it.next();
            // Trimming looks at the OCR tag, not the text, so only characters tagged as whitespace
            // words are skipped at each end of the line.
            int findNextNonWhitespace = findNextNonWhitespace(characterSequence, ((Number) pair.getFirst()).intValue());
            int findPrevNonWhitespace = findPrevNonWhitespace(characterSequence, ((Number) pair.getSecond()).intValue());
            List subList = characterSequence.data.subList(findNextNonWhitespace, findPrevNonWhitespace);
            if (!subList.isEmpty()) {
                Rect firstRect = ((OcrCharacter) CollectionsKt.first(subList)).rect;
                Rect lastRect = ((OcrCharacter) CollectionsKt.last(subList)).rect;
                // Only the first and last characters are combined, taking the outermost edges of
                // the two; a first rect (10,20,30,40) and a last rect (90,18,110,42) give
                // (10,18,110,42). Characters between them are not consulted.
                Rect bounds = new Rect(Math.min(firstRect.left, lastRect.left), Math.min(firstRect.top, lastRect.top), Math.max(firstRect.right, lastRect.right), Math.max(firstRect.bottom, lastRect.bottom));
                // Rect.isEmpty drops any result whose right edge is not past its left or whose
                // bottom is not below its top.
                if (!bounds.isEmpty()) {
                    arrayList.add(bounds);
                }
            }
        }
        return arrayList;
    }

    /**
     * Uses the same line splitting and trimming as getBoundingRects, but each line yields a
     * quadrilateral, so slanted text keeps its angle. Polygon indexes 0 and 3 come from the first
     * character and 1 and 2 from the last, so every character polygon needs at least four points.
     */
    public static ArrayList getQuadPoints(CharacterSequence characterSequence, int start, int end, EntityType entityType) {
        if (entityType == EntityType.DATE || entityType == EntityType.DATE_TIME) {
            return new ArrayList();
        }
        ArrayList splitLineRanges = splitLineRanges(characterSequence, start, end);
        ArrayList arrayList = new ArrayList();
        Iterator it = splitLineRanges.iterator();
        while (it.hasNext()) {
            kotlin.Pair pair = (kotlin.Pair) it.next();
            int findNextNonWhitespace = findNextNonWhitespace(characterSequence, ((Number) pair.getFirst()).intValue());
            int findPrevNonWhitespace = findPrevNonWhitespace(characterSequence, ((Number) pair.getSecond()).intValue());
            List subList = characterSequence.data.subList(findNextNonWhitespace, findPrevNonWhitespace);
            if (!subList.isEmpty()) {
                Point topLeft = ((OcrCharacter) CollectionsKt.first(subList)).poly[0];
                Point topRight = ((OcrCharacter) CollectionsKt.last(subList)).poly[1];
                Point bottomRight = ((OcrCharacter) CollectionsKt.last(subList)).poly[2];
                Point bottomLeft = ((OcrCharacter) CollectionsKt.first(subList)).poly[3];
                // The corners are copied into new Point objects, so a caller can change the result
                // without changing the OCR data.
                Point[] pointArr = new Point[4];
                pointArr[0] = new Point(topLeft.x, topLeft.y);
                pointArr[1] = new Point(topRight.x, topRight.y);
                pointArr[2] = new Point(bottomRight.x, bottomRight.y);
                pointArr[3] = new Point(bottomLeft.x, bottomLeft.y);
                arrayList.add(pointArr);
            }
        }
        return arrayList;
    }

    /**
     * Splits text[start, end) at newlines and returns absolute (start, end) pairs per line, end
     * exclusive, with the newline itself left out; the offset grows by each line's length plus one
     * for its newline. With start 10 and substring "ab\ncde" the pairs are (10,12) and (13,16). A
     * trailing newline adds a final empty pair, and end before start makes substring throw.
     */
    public static ArrayList splitLineRanges(CharacterSequence characterSequence, int start, int end) {
        String substring = characterSequence.text.substring(start, end);
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        // A limit of 0 keeps every piece, including empty ones between consecutive newlines, so
        // blank lines still produce empty ranges.
        List split = StringsKt.split(substring, new String[]{"\n"}, false, 0);
        ArrayList arrayList = new ArrayList();
        Iterator it = split.iterator();
        int offset = 0;
        while (it.hasNext()) {
            String line = (String) it.next();
            arrayList.add(new kotlin.Pair(Integer.valueOf(start + offset), Integer.valueOf(line.length() + start + offset)));
            offset += line.length() + 1;
        }
        return arrayList;
    }

    // Steps back over trailing whitespace words before the index
    public static int findPrevNonWhitespace(CharacterSequence characterSequence, int index) {
        List subList = CollectionsKt.reversed(characterSequence.data.subList(0, index));
        Intrinsics.checkNotNullExpressionValue(subList, "seq.data.subList(0, index).reversed()");
        Iterator it = subList.iterator();
        int count = 0;
        while (true) {
            if (!it.hasNext()) {
                count = -1;
                break;
            }
            if (!Intrinsics.areEqual(((OcrCharacter) it.next()).tag, "WHITESPACE_WORD")) {
                break;
            }
            count++;
        }
        return index - count;
    }

    // Skips leading whitespace words from the index onwards
    public static int findNextNonWhitespace(CharacterSequence characterSequence, int index) {
        ArrayList list = characterSequence.data;
        Iterator it = list.subList(index, list.size()).iterator();
        int count = 0;
        while (true) {
            if (!it.hasNext()) {
                count = -1;
                break;
            }
            if (!Intrinsics.areEqual(((OcrCharacter) it.next()).tag, "WHITESPACE_WORD")) {
                break;
            }
            count++;
        }
        return index + count;
    }

    /**
     * Turns each quadrilateral from getQuadPoints into an underline running from index 3 to index
     * 2, the two corners taken from the bottom of the line; arrays with fewer than four points are
     * skipped instead of failing.
     */
    public static ArrayList createUnderlineList(List list) {
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Point[] pointArr = (Point[]) it.next();
            if (pointArr.length >= 4) {
                arrayList.add(new Underline(new PointF(pointArr[3]), new PointF(pointArr[2])));
            }
        }
        Logger2.logDebug("OcrEntityExtractor", "createUnderlineList", "lines size: " + arrayList.size());
        return arrayList;
    }

    /**
     * Runs the query, and when copyIfWindowed is set and the cursor is windowed, checks whether
     * its window already holds every row. If it does not, all rows are read into an in-memory
     * MatrixCursor and the original cursor is closed, so the caller gets a cursor that never
     * refills a window; otherwise the live cursor is returned and the caller must close it.
     */
    public static final Cursor copyWindowedCursor(RoomDatabase roomDatabase, SupportSQLiteQuery sqlBindable, boolean copyIfWindowed) {
        Intrinsics.checkNotNullParameter(roomDatabase, "db");
        Cursor query = roomDatabase.query(sqlBindable, null);
        if (copyIfWindowed && (query instanceof AbstractWindowedCursor)) {
            AbstractWindowedCursor abstractWindowedCursor = (AbstractWindowedCursor) query;
            int count = abstractWindowedCursor.getCount();
            // Copy all rows into memory when the cursor window does not hold them all
            if ((abstractWindowedCursor.hasWindow() ? abstractWindowedCursor.getWindow().getNumRows() : count) < count) {
                Intrinsics.checkNotNullParameter(query, "c");
                MatrixCursor matrixCursor;
                try {
                    // The matrix cursor is sized from the row count, so it does not have to grow
                    // while rows are copied.
                    matrixCursor = new MatrixCursor(query.getColumnNames(), query.getCount());
                    while (query.moveToNext()) {
                        Object[] row = new Object[query.getColumnCount()];
                        int columnCount = query.getColumnCount();
                        for (int i = 0; i < columnCount; i++) {
                            // These are the platform's cursor field types: 0 null, 1 integer, 2
                            // float, 3 string and 4 blob. Any other code throws
                            // IllegalStateException, and the catch below then closes the source
                            // cursor.
                            int type = query.getType(i);
                            if (type == 0) {
                                row[i] = null;
                            } else if (type == 1) {
                                row[i] = Long.valueOf(query.getLong(i));
                            } else if (type == 2) {
                                row[i] = Double.valueOf(query.getDouble(i));
                            } else if (type == 3) {
                                row[i] = query.getString(i);
                            } else {
                                if (type != 4) {
                                    throw new IllegalStateException();
                                }
                                row[i] = query.getBlob(i);
                            }
                        }
                        matrixCursor.addRow(row);
                    }
                } catch (Throwable th) {
                    // closeFinally closes the source cursor and attaches any failure from closing
                    // to th as a suppressed exception before th is rethrown.
                    CloseableKt.closeFinally(query, th);
                    throw th;
                }
                CloseableKt.closeFinally(query, null);
                return matrixCursor;
            }
        }
        return query;
    }

    /**
     * Lists every trigger name first and closes that cursor, and only afterwards drops the names
     * with the full-text-search content-sync prefix, so no cursor over sqlite_master is open while
     * the schema changes. Names are visited in the reverse of the order the query returned them.
     */
    public static final void dropFtsSyncTriggers(SupportSQLiteDatabase supportSQLiteDatabase) {
        List nameList = CollectionsKt.createListBuilder();
        Cursor query = supportSQLiteDatabase.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (query.moveToNext()) {
                nameList.add(query.getString(0));
            }
        } catch (Throwable th) {
            CloseableKt.closeFinally(query, th);
            throw th;
        }
        CloseableKt.closeFinally(query, null);
        ListIterator listIterator = CollectionsKt.asReversed(CollectionsKt.build(nameList)).listIterator(0);
        while (true) {
            ListIterator iterator = listIterator;
            if (!iterator.hasNext()) {
                return;
            }
            String str = (String) iterator.next();
            Intrinsics.checkNotNullExpressionValue(str, "triggerName");
            if (str.startsWith("room_fts_content_sync_")) {
                // IF EXISTS keeps a trigger that has disappeared since the listing from causing an
                // error.
                supportSQLiteDatabase.execSQL("DROP TRIGGER IF EXISTS ".concat(str));
            }
        }
    }

    // Returns the shared empty instance when nothing is left after compacting
    public static Set normalizeEmpty(Set chunkRef) {
        // The library's set builder compacts its backing map in place when it is built.
        return SetsKt.build(chunkRef);
    }

    /**
     * Consumes events up to the end tag that matches the start tag the parser is on. depth starts
     * at 1 for that tag, rises on each nested start tag (event 2) and falls on each end tag (event
     * 3). For <a><b/></a> positioned at <a>, depth goes 1, 2, 1, 0 and the parser stops on </a>.
     */
    public static void skipElement(XmlResourceParser xmlResourceParser) throws IOException, XmlPullParserException {
        int depth = 1;
        while (depth > 0) {
            int next = xmlResourceParser.next();
            if (next != 2) {
                if (next != 3) {
                    continue;
                } else {
                    depth--;
                }
            } else {
                depth++;
            }
        }
    }

    /**
     * Reads one string from a preferences file opened in mode 0, the platform's private mode, and
     * returns null when nothing has been stored under that key.
     */
    public static String getStoredToken(Context context) {
        return context.getSharedPreferences("scpm.token.store", 0).getString("mj8u72u42d_token", null);
    }

    /**
     * Reads a format made of an int count followed, per entry, by a UTF string URI and a boolean
     * flag, and builds content-URI triggers in stream order, which the LinkedHashSet keeps. An
     * empty array returns an empty set without opening a stream.
     */
    public static final LinkedHashSet deserializeUriSet(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        if (bytes.length == 0) {
            return linkedHashSet;
        }
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
        try {
            try {
                ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
                try {
                    int readInt = objectInputStream.readInt();
                    for (int i = 0; i < readInt; i++) {
                        Uri uri = Uri.parse(objectInputStream.readUTF());
                        boolean readBoolean = objectInputStream.readBoolean();
                        Intrinsics.checkNotNullExpressionValue(uri, "uri");
                        linkedHashSet.add(new Constraints.ContentUriTrigger(uri, readBoolean));
                    }
                } catch (Throwable th) {
                    CloseableKt.closeFinally(objectInputStream, th);
                    throw th;
                }
                CloseableKt.closeFinally(objectInputStream, null);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Throwable th) {
            CloseableKt.closeFinally(byteArrayInputStream, th);
            throw th;
        }
        CloseableKt.closeFinally(byteArrayInputStream, null);
        return linkedHashSet;
    }

    /**
     * Accepts a component or a manager that produces one, unwrapping managers recursively until a
     * component is reached, and then casts it to cls. The cast throws ClassCastException if the
     * component does not match cls, and any other holder type gets IllegalStateException.
     */
    public static Object unwrapComponent(Class cls, Object obj) {
        if (obj instanceof GeneratedComponent) {
            return cls.cast(obj);
        }
        if (obj instanceof GeneratedComponentManager) {
            return unwrapComponent(cls, ((GeneratedComponentManager) obj).generatedComponent());
        }
        throw new IllegalStateException("Given component holder " + obj.getClass() + " does not implement " + GeneratedComponent.class + " or " + GeneratedComponentManager.class);
    }

    /**
     * Maps code 0 to 1 and code 1 to 2; any other input, such as 2, throws
     * IllegalArgumentException with a message built from the value.
     */
    public static final int toBackoffPolicyValue(int i) {
        if (i == 0) {
            return 1;
        }
        if (i == 1) {
            return 2;
        }
        throw new IllegalArgumentException(ErrorMessages.formatInt(i, "Could not convert ", " to BackoffPolicy"));
    }

    /**
     * Shifts the six codes 0 to 5 up by one, so 3 becomes 4 and 5 becomes 6; values outside that
     * range throw IllegalArgumentException.
     */
    public static final int toNetworkTypeValue(int i) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            if (i == 5) {
                                return 6;
                            }
                            throw new IllegalArgumentException(ErrorMessages.formatInt(i, "Could not convert ", " to NetworkType"));
                        }
                        return 5;
                    }
                    return 4;
                }
                return 3;
            }
            return 2;
        }
        return 1;
    }

    /**
     * Same two-value shift as toBackoffPolicyValue: 0 becomes 1 and 1 becomes 2, and any other
     * value throws.
     */
    public static final int toOutOfQuotaPolicyValue(int i) {
        if (i == 0) {
            return 1;
        }
        if (i == 1) {
            return 2;
        }
        throw new IllegalArgumentException(ErrorMessages.formatInt(i, "Could not convert ", " to OutOfQuotaPolicy"));
    }

    /**
     * Codes 1 to 6 come back reduced by one, so 4 becomes 3; any other code that reaches the
     * branches ends in NoWhenBranchMatchedException.
     */
    public static final int toStateIndex(int i) {
        TokenUtils.requireNonNullParam(i, "state");
        // The state arrives as its ordinal plus one, 0 standing for null.
        int value = i - 1;
        if (value == 0) {
            return 0;
        }
        if (value == 1) {
            return 1;
        }
        if (value == 2) {
            return 2;
        }
        if (value == 3) {
            return 3;
        }
        if (value == 4) {
            return 4;
        }
        if (value == 5) {
            return 5;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Same 0 to 5 onto 1 to 6 shift as toNetworkTypeValue, so 0 becomes 1 and 5 becomes 6; other
     * values throw IllegalArgumentException.
     */
    public static final int toWorkStateValue(int i) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            if (i == 5) {
                                return 6;
                            }
                            throw new IllegalArgumentException(ErrorMessages.formatInt(i, "Could not convert ", " to State"));
                        }
                        return 5;
                    }
                    return 4;
                }
                return 3;
            }
            return 2;
        }
        return 1;
    }

    // Bit 1 of defaultsMask selects the default capacity, bit 2 the default overflow policy
    public static BufferedChannel createChannel(int capacity, BufferOverflow bufferOverflow, int defaultsMask) {
        // With bit 1 set, the capacity passed in is ignored; mask 3 always yields a rendezvous
        // channel that suspends.
        if ((defaultsMask & 1) != 0) {
            capacity = 0;
        }
        if ((defaultsMask & 2) != 0) {
            bufferOverflow = BufferOverflow.SUSPEND;
        }
        if (capacity == -2) {
            if (bufferOverflow == BufferOverflow.SUSPEND) {
                Channel.Factory.getClass();
                return new BufferedChannel(Channel.Factory.getCHANNEL_DEFAULT_CAPACITY$kotlinx_coroutines_core(), null);
            }
            return new ConflatedBufferedChannel(1, bufferOverflow, null);
        }
        if (capacity == -1) {
            if (bufferOverflow == BufferOverflow.SUSPEND) {
                return new ConflatedBufferedChannel(1, BufferOverflow.DROP_OLDEST, null);
            }
            throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow");
        }
        if (capacity != 0) {
            return capacity != Integer.MAX_VALUE ? bufferOverflow == BufferOverflow.SUSPEND ? new BufferedChannel(capacity, null) : new ConflatedBufferedChannel(capacity, bufferOverflow, null) : new BufferedChannel(Integer.MAX_VALUE, null);
        }
        if (bufferOverflow == BufferOverflow.SUSPEND) {
            return new BufferedChannel(0, null);
        }
        // A rendezvous channel has no buffer to drop from, so a non-suspending policy is given one
        // slot to act on.
        return new ConflatedBufferedChannel(1, bufferOverflow, null);
    }

    /**
     * Advances to the first start tag and reads a font-family element in one of two forms. If all
     * three request strings are present, it returns a provider entry carrying one font request
     * plus fetch mode, timeout and family name. Otherwise it collects the nested font children
     * into a file-based entry, or returns null when there are none. In both cases the parser is
     * left on the family's end tag.
     */
    public static FontResourcesParserCompat.FamilyResourceEntry parseFontFamily(XmlResourceParser xmlResourceParser, Resources resources) throws IOException, XmlPullParserException {
        int next;
        while (true) {
            next = xmlResourceParser.next();
            // Event 2 is a start tag and event 1 is the end of the document; reaching the end
            // first means the resource holds no element, and that is reported as an exception.
            if (next == 2 || next == 1) {
                break;
            }
        }
        if (next != 2) {
            throw new XmlPullParserException("No start tag found");
        }
        // require throws XmlPullParserException when the first element is not font-family.
        xmlResourceParser.require(2, null, "font-family");
        if (!xmlResourceParser.getName().equals("font-family")) {
            skipElement(xmlResourceParser);
            return null;
        }
        TypedArray obtainAttributes = resources.obtainAttributes(Xml.asAttributeSet(xmlResourceParser), androidx.core.R.styleable.FontFamily);
        String requestName = obtainAttributes.getString(0);
        String requestPackage = obtainAttributes.getString(4);
        String requestQuery = obtainAttributes.getString(5);
        // Defaults when attributes are absent: certificate resource 0, which means none, fetch
        // mode 1 and a timeout value of 500.
        int certsResId = obtainAttributes.getResourceId(1, 0);
        int fetchMode = obtainAttributes.getInteger(2, 1);
        int fetchTimeout = obtainAttributes.getInteger(3, 500);
        String familyName = obtainAttributes.getString(6);
        obtainAttributes.recycle();
        // Missing any one of the three request strings sends parsing down the file-based path,
        // even when the other two are set.
        if (requestName == null || requestPackage == null || requestQuery == null) {
            ArrayList arrayList = new ArrayList();
            // The loop stops on the family's own end tag; text events are ignored and child
            // elements other than font are skipped whole.
            while (xmlResourceParser.next() != 3) {
                if (xmlResourceParser.getEventType() == 2) {
                    if (xmlResourceParser.getName().equals("font")) {
                        TypedArray fontAttributes = resources.obtainAttributes(Xml.asAttributeSet(xmlResourceParser), androidx.core.R.styleable.FontFamilyFont);
                        // Each font attribute is read from a primary index when that index has a
                        // value and from a fallback index otherwise; weight uses 8, then 1, and
                        // defaults to 400.
                        int weightAttr = 8;
                        if (!fontAttributes.hasValue(8)) {
                            weightAttr = 1;
                        }
                        int weight = fontAttributes.getInt(weightAttr, 400);
                        int italicAttr = 6;
                        if (!fontAttributes.hasValue(6)) {
                            italicAttr = 2;
                        }
                        // Only the exact value 1 means italic; a missing value, 0 or any other
                        // number reads as upright.
                        boolean isItalic = 1 == fontAttributes.getInt(italicAttr, 0);
                        int ttcIndexAttr = 9;
                        if (!fontAttributes.hasValue(9)) {
                            ttcIndexAttr = 3;
                        }
                        int variationAttr = 7;
                        if (!fontAttributes.hasValue(7)) {
                            variationAttr = 4;
                        }
                        String variationSettings = fontAttributes.getString(variationAttr);
                        int ttcIndex = fontAttributes.getInt(ttcIndexAttr, 0);
                        int fontAttr = fontAttributes.hasValue(5) ? 5 : 0;
                        int fontResId = fontAttributes.getResourceId(fontAttr, 0);
                        String fontName = fontAttributes.getString(fontAttr);
                        fontAttributes.recycle();
                        // Any elements nested inside a font tag are skipped, so the outer loop
                        // resumes after that font's end tag.
                        while (xmlResourceParser.next() != 3) {
                            skipElement(xmlResourceParser);
                        }
                        arrayList.add(new FontResourcesParserCompat.FontFileResourceEntry(fontName, weight, isItalic, variationSettings, ttcIndex, fontResId));
                    } else {
                        skipElement(xmlResourceParser);
                    }
                }
            }
            // A family without font children yields null instead of an empty entry.
            if (!arrayList.isEmpty()) {
                return new FontResourcesParserCompat.FontFamilyFilesResourceEntry((FontResourcesParserCompat.FontFileResourceEntry[]) arrayList.toArray(new FontResourcesParserCompat.FontFileResourceEntry[0]));
            }
            return null;
        }
        while (xmlResourceParser.next() != 3) {
            skipElement(xmlResourceParser);
        }
        // Certificates are decoded only on this path, and certsResId 0 gives an empty list.
        return new FontResourcesParserCompat.ProviderResourceEntry(java.util.Collections.singletonList(new FontRequest(requestName, requestPackage, requestQuery, loadBase64Arrays(resources, certsResId))), fetchMode, fetchTimeout, familyName);
    }

    /**
     * Replaces each %s in template with the next argument and does not throw on bad arguments:
     * nulls print as null, and an argument whose toString throws is logged and shown as
     * <ClassName@hexhash threw ExceptionClass>. The args array is overwritten in place with the
     * rendered strings. Template "a=%s, b=%s" with (1, 2, 3) gives "a=1, b=2 [3]", and "x" with no
     * arguments stays "x".
     */
    public static String lenientFormat(String template, Object... args) {
        String formatted;
        for (int i = 0; i < args.length; i++) {
            Object obj = args[i];
            if (obj == null) {
                formatted = "null";
            } else {
                try {
                    formatted = obj.toString();
                } catch (Exception e) {
                    String name = obj.getClass().getName();
                    String hexString = Integer.toHexString(System.identityHashCode(obj));
                    StringBuilder idBuilder = new StringBuilder(String.valueOf(hexString).length() + 1 + name.length());
                    idBuilder.append(name);
                    idBuilder.append('@');
                    idBuilder.append(hexString);
                    String objectId = idBuilder.toString();
                    Logger.getLogger("com.google.common.base.Strings").log(Level.WARNING, objectId.length() != 0 ? "Exception during lenientFormat for ".concat(objectId) : new String("Exception during lenientFormat for "), (Throwable) e);
                    String exceptionName = e.getClass().getName();
                    StringBuilder errorBuilder = new StringBuilder(String.valueOf(objectId).length() + 9 + exceptionName.length());
                    errorBuilder.append("<");
                    errorBuilder.append(objectId);
                    errorBuilder.append(" threw ");
                    errorBuilder.append(exceptionName);
                    errorBuilder.append(">");
                    formatted = errorBuilder.toString();
                }
            }
            args[i] = formatted;
        }
        // The starting capacity allows 16 characters per argument, and the builder grows if that
        // is not enough.
        StringBuilder builder = new StringBuilder(template.length() + (args.length * 16));
        int argIndex = 0;
        int templateStart = 0;
        while (argIndex < args.length) {
            // Only the literal %s is recognised; other specifiers such as %d are copied through
            // unchanged.
            int indexOf = template.indexOf("%s", templateStart);
            if (indexOf == -1) {
                break;
            }
            builder.append((CharSequence) template, templateStart, indexOf);
            builder.append(args[argIndex]);
            // Adding two moves past the placeholder that was just filled.
            templateStart = indexOf + 2;
            argIndex++;
        }
        builder.append((CharSequence) template, templateStart, template.length());
        // Arguments without a placeholder are appended in brackets
        if (argIndex < args.length) {
            builder.append(" [");
            builder.append(args[argIndex]);
            for (int rest = argIndex + 1; rest < args.length; rest++) {
                builder.append(", ");
                builder.append(args[rest]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * Validates alternating header names and values without storing them. Every entry is trimmed
     * first; names must be non-empty and use only ASCII 33 to 126, while values may hold tab or
     * ASCII 32 to 126. The first character that breaks these rules throws IllegalArgumentException
     * giving its code and position.
     */
    public static void checkHeaders(String... namesAndValues) {
        boolean sensitive;
        if (namesAndValues.length % 2 != 0) {
            throw new IllegalArgumentException("Expected alternating header names and values");
        }
        // The array is cloned, so trimming leaves the caller's array untouched, and the checks run
        // on the trimmed copies, which means leading and trailing spaces are accepted.
        String[] trimmed = (String[]) namesAndValues.clone();
        for (int i = 0; i < trimmed.length; i++) {
            String header = trimmed[i];
            if (header == null) {
                throw new IllegalArgumentException("Headers cannot be null");
            }
            trimmed[i] = StringsKt.trim(header).toString();
        }
        int length = trimmed.length - 1;
        // This is the last even index not above length, the position of the final name: six
        // entries give length 5 and a result of 4, and zero entries give -1, so the loop is
        // skipped.
        int progressionLastElement = ProgressionUtilKt.getProgressionLastElement(0, length, 2);
        if (progressionLastElement >= 0) {
            int pos = 0;
            while (true) {
                int nextPos = pos + 2;
                String name = trimmed[pos];
                String value = trimmed[pos + 1];
                if (name.length() <= 0) {
                    throw new IllegalArgumentException("name is empty");
                }
                int nameLength = name.length();
                for (int charIndex = 0; charIndex < nameLength; charIndex++) {
                    char charAt = name.charAt(charIndex);
                    // A name "X Y" fails at index 1 because a space, 0x20, is below 33, which
                    // gives "Unexpected char 0x20 at 1 in header name: X Y".
                    if (33 > charAt || charAt >= 127) {
                        Object[] args = {Integer.valueOf(charAt), Integer.valueOf(charIndex), name};
                        Locale locale = Locale.US;
                        Object[] argsCopy = Arrays.copyOf(args, 3);
                        throw new IllegalArgumentException(String.format(locale, "Unexpected char %#04x at %d in header name: %s", Arrays.copyOf(argsCopy, argsCopy.length)).toString());
                    }
                }
                int valueLength = value.length();
                for (int valueIndex = 0; valueIndex < valueLength; valueIndex++) {
                    char valueChar = value.charAt(valueIndex);
                    if (valueChar != '\t' && (' ' > valueChar || valueChar >= 127)) {
                        Object[] valueArgs = {Integer.valueOf(valueChar), Integer.valueOf(valueIndex), name};
                        Locale valueLocale = Locale.US;
                        Object[] valueArgsCopy = Arrays.copyOf(valueArgs, 3);
                        String format = String.format(valueLocale, "Unexpected char %#04x at %d in %s value", Arrays.copyOf(valueArgsCopy, valueArgsCopy.length));
                        Intrinsics.checkNotNullParameter(name, "name");
                        // Values of credential headers are kept out of the message
                        if (!name.equalsIgnoreCase("Authorization") && !name.equalsIgnoreCase("Cookie") && !name.equalsIgnoreCase("Proxy-Authorization") && !name.equalsIgnoreCase("Set-Cookie")) {
                            sensitive = false;
                        } else {
                            sensitive = true;
                        }
                        // For other headers the offending value is appended after a colon; for the
                        // four credential headers the message ends at the header name.
                        format = Intrinsics.stringPlus(format, sensitive ? "" : Intrinsics.stringPlus(": ", value));
                        throw new IllegalArgumentException(format.toString());
                    }
                }
                // The position advances by two and stops once the last name-value pair has been
                // checked.
                if (pos != progressionLastElement) {
                    pos = nextPos;
                } else {
                    return;
                }
            }
        }
    }

    /**
     * Turns an array resource of Base64 strings into lists of decoded byte arrays. If the first
     * item is a reference (type 1), each item is treated as a nested string array and becomes one
     * inner list; otherwise the resource is read as one flat string array that gives a single
     * inner list. Id 0 and an empty array both give an empty list.
     */
    public static List loadBase64Arrays(Resources resources, int i) {
        if (i == 0) {
            return Collections.emptyList();
        }
        TypedArray typedArray = resources.obtainTypedArray(i);
        try {
            if (typedArray.length() == 0) {
                typedArray.recycle();
                return Collections.emptyList();
            }
            ArrayList arrayList = new ArrayList();
            if (typedArray.getType(0) == 1) {
                for (int index = 0; index < typedArray.length(); index++) {
                    int resourceId = typedArray.getResourceId(index, 0);
                    // Items that resolve to no resource id are skipped, so the outer list can be
                    // shorter than the array.
                    if (resourceId != 0) {
                        String[] stringArray = resources.getStringArray(resourceId);
                        ArrayList decoded = new ArrayList();
                        for (String encoded : stringArray) {
                            // Flag 0 is Base64.DEFAULT; a malformed string throws
                            // IllegalArgumentException, which the catch below passes on after
                            // recycling.
                            decoded.add(Base64.decode(encoded, 0));
                        }
                        arrayList.add(decoded);
                    }
                }
            } else {
                String[] values = resources.getStringArray(i);
                ArrayList decodedValues = new ArrayList();
                for (String encodedValue : values) {
                    decodedValues.add(Base64.decode(encodedValue, 0));
                }
                arrayList.add(decodedValues);
            }
            typedArray.recycle();
            return arrayList;
        } catch (Throwable th) {
            typedArray.recycle();
            throw th;
        }
    }

    /**
     * Wraps the array in Kotlin's enum-entries list, the same list type that enum classes expose
     * as their entries.
     */
    public static final kotlin.enums.EnumEntries enumEntries(Enum[] enumArr) {
        Intrinsics.checkNotNullParameter(enumArr, "entries");
        return EnumEntriesKt.enumEntries(enumArr);
    }

    /**
     * Builds an insertion-ordered set from the arguments and keeps duplicates once, so (a, b, a)
     * gives [a, b]. No arguments give the shared empty set and one argument gives an immutable
     * singleton; more arguments give a LinkedHashSet presized through mapCapacity so that it does
     * not rehash while filling. Only the last form can be modified.
     */
    public static Set setOfValues(Object... values) {
        Set emptySet;
        if (values.length <= 0) {
            return EmptySet.INSTANCE;
        }
        int length = values.length;
        if (length == 0) {
            emptySet = EmptySet.INSTANCE;
        } else if (length != 1) {
            emptySet = new LinkedHashSet(MapsKt.mapCapacity(values.length));
            for (Object obj : values) {
                emptySet.add(obj);
            }
        } else {
            Set singleton = Collections.singleton(values[0]);
            Intrinsics.checkNotNullExpressionValue(singleton, "singleton(...)");
            emptySet = singleton;
        }
        return emptySet;
    }

    /**
     * Abstract operations that subclasses define; the base class gives none of them a default
     * body.
     */
    public abstract int encodeBytes(byte[] bytes, int offset, int length);

    public abstract void reportError(String message);

    public abstract void onPairChanged(Object segment, Object next);

    public abstract void resumeOnThread(Object segment, Thread thread);

    /**
     * The three compare-and-set hooks share one shape, an owner, an expected value and a
     * replacement, and return their result as a boolean.
     */
    public abstract boolean casNext(Object owner, Object expected, Object update);

    public abstract boolean casValue(Object owner, Object expected, Object update);

    public abstract boolean casHead(Object owner, Object expected, Object update);

    public abstract String decodeString(byte[] bytes, int offset, int length);

    public abstract void setClosed(boolean closed);

    /**
     * The binding hooks address a slot by descriptor and index; bindObject also takes a
     * serialization strategy for its value.
     */
    public abstract void bindNull(SerialDescriptor serialDescriptor, int index);

    public abstract void clearBinding(int index);

    public abstract void bindLong(SerialDescriptor serialDescriptor, int index, long value);

    public abstract void bindObject(SerialDescriptor serialDescriptor, int index, SerializationStrategy deserializer, Object value);

    public abstract void bindText(SerialDescriptor serialDescriptor, int index, String value);

    public abstract int executeUpdate(String sql, byte[] bytes, int offset, int length);
}
