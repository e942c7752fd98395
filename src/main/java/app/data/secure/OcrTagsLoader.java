/*
 * Fetches the OCR tags recorded for one media item from the secmedia scene provider and returns
 * them as a list of strings. As a one-argument suspend function, invoke builds a fresh instance
 * through create and runs invokeSuspend at once on the calling thread, with no suspension. Only
 * scene rows of type '3' for the given media id are read, and only the first such row counts.
 */
package app.data.secure;

import kotlin.io.CloseableKt;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlin.collections.EmptyList;

public final class OcrTagsLoader extends SuspendLambda implements Function1<Object, Object> {
    /**
     * Appended unquoted to the selection, so "15" gives "... AND sec_media_id IS 15".
     */
    public final String mediaId;
    public final SecMediaIdProvider repository;

    public OcrTagsLoader(SecMediaIdProvider secMediaIdProvider, String str, Continuation continuation) {
        super(1, continuation);
        this.repository = secMediaIdProvider;
        this.mediaId = str;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new OcrTagsLoader(this.repository, this.mediaId, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((OcrTagsLoader) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object data) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume value is rethrown here before the query.
        ResultKt.throwOnFailure(data);
        String TAG = SecMediaIdProvider.TAG;
        Uri uri = Uri.parse("content://secmedia/cmh/scene");
        String str = "scene_type IS '3' AND sec_media_id IS " + this.mediaId;
        String[] strArr = {"ocr_tags"};
        ContentResolver contentResolver = this.repository.context.getContentResolver();
        Cursor cursorQuery = contentResolver.query(uri, strArr, str, null, null);
        List list = null;
        // Three outcomes: a null cursor returns null, no matching row returns EmptyList.INSTANCE, and
        // a row returns the split tags.
        if (cursorQuery != null) {
            Cursor cursor = cursorQuery;
            try {
                // moveToFirst selects only the first matching row, even if several rows match.
                if (cursor.moveToFirst()) {
                    // Throws IllegalArgumentException if the column is absent. The catch below
                    // still closes the cursor.
                    int columnIndexOrThrow = cursor.getColumnIndexOrThrow("ocr_tags");
                    String string = cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow);
                    // A NULL ocr_tags value is treated as an empty string, so the result is a list
                    // holding one empty string, not an empty list.
                    if (string == null) {
                        string = "";
                    }
                    // tags are separated by the unit separator character
                    list = StringsKt.split(string, new char[]{31}, false, 0);
                } else {
                    list = EmptyList.INSTANCE;
                }
            } catch (Throwable th) {
                // close the cursor, keeping the failure as the primary exception
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(cursor, th);
                }
            }
            // Normal close after either branch above.
            CloseableKt.closeFinally(cursor, null);
        }
        return list;
    }
}
