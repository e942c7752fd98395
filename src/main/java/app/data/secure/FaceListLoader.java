/*
 * Loads every face record for one media id from the secmedia faces content provider and returns
 * them as a list of FaceData. The loader is a one-argument suspend function: invoke calls create
 * to build a fresh copy bound to the same repository and id, then runs invokeSuspend at once. That
 * method queries on the caller's thread and never suspends. It returns null when the provider
 * yields no cursor, and an empty list when the cursor has no rows.
 */
package app.data.secure;

import kotlin.io.CloseableKt;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

public final class FaceListLoader extends SuspendLambda implements Function1<Object, Object> {
    /**
     * Spliced straight into the selection text, so it must already be a valid SQL operand. For
     * example, "42" gives "sec_media_id IS 42".
     */
    public final String mediaId;
    public final SecMediaIdProvider repository;

    public FaceListLoader(SecMediaIdProvider secMediaIdProvider, String str, Continuation continuation) {
        super(1, continuation);
        this.repository = secMediaIdProvider;
        this.mediaId = str;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new FaceListLoader(this.repository, this.mediaId, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        // Each call gets its own instance, so two concurrent loads never share coroutine state.
        return ((FaceListLoader) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object data) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resume value before any query runs.
        ResultKt.throwOnFailure(data);
        String TAG = SecMediaIdProvider.TAG;
        Uri parse = Uri.parse("content://secmedia/cmh/faces");
        String str = "sec_media_id IS ".concat(this.mediaId);
        String[] strArr = {"_id", "contact_raw_id", "person_id", "group_id", "orientation", "pos_top", "pos_bottom", "pos_left", "pos_right"};
        // The repository's context supplies the resolver, so the loader only works once that
        // context is set.
        ContentResolver contentResolver = this.repository.context.getContentResolver();
        // No selection args, sort order or cancellation signal are passed, so row order is
        // whatever the provider returns.
        Cursor cursorQuery = contentResolver.query(parse, strArr, str, null, null);
        // Stays null if the query returns no cursor, which callers can tell apart from an empty
        // result.
        List listE0 = null;
        if (cursorQuery != null) {
            Cursor cursor = cursorQuery;
            try {
                ArrayList faces = new ArrayList<>();
                // Reads every row. An empty cursor skips the loop and still produces an empty
                // list.
                while (cursor.moveToNext()) {
                    int groupIdIndex;
                    int orientationIndex;
                    int posTopIndex;
                    int posBottomIndex;
                    int posLeftIndex;
                    int posRightIndex;
                    // The three ids are read as plain longs. getColumnIndexOrThrow throws
                    // IllegalArgumentException if a requested column is missing, and the catch
                    // below then closes the cursor.
                    faces.add(new FaceData(cursor.getLong(cursor.getColumnIndexOrThrow("_id")),
                            cursor.getLong(cursor.getColumnIndexOrThrow("contact_raw_id")),
                            cursor.getLong(cursor.getColumnIndexOrThrow("person_id")),
                            cursor.isNull(groupIdIndex = cursor.getColumnIndexOrThrow("group_id")) ? null
                            : Long.valueOf(cursor.getLong(groupIdIndex)),
                            cursor.isNull(orientationIndex = cursor.getColumnIndexOrThrow("orientation")) ? null
                            : Integer.valueOf(cursor.getInt(orientationIndex)),
                            cursor.isNull(posTopIndex = cursor.getColumnIndexOrThrow("pos_top")) ? null
                            : Integer.valueOf(cursor.getInt(posTopIndex)),
                            cursor.isNull(posBottomIndex = cursor.getColumnIndexOrThrow("pos_bottom")) ? null
                            : Integer.valueOf(cursor.getInt(posBottomIndex)),
                            cursor.isNull(posLeftIndex = cursor.getColumnIndexOrThrow("pos_left")) ? null
                            : Integer.valueOf(cursor.getInt(posLeftIndex)),
                            cursor.isNull(posRightIndex = cursor.getColumnIndexOrThrow("pos_right")) ? null
                            : Integer.valueOf(cursor.getInt(posRightIndex))));
                }
                // Returns a read-only copy, so callers cannot add to the list that was built here.
                listE0 = CollectionsKt.toList(faces);
            } catch (Throwable th) {
                // close the cursor, keeping the failure as the primary exception
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(cursor, th);
                }
            }
            // Success path: closes the cursor with no pending exception.
            CloseableKt.closeFinally(cursor, null);
        }
        return listE0;
    }
}
