/*
 * Looks up the name and relationship of one person by numeric id in the secmedia persons provider
 * and returns them as a PersonData. invoke creates a fresh instance through create and runs
 * invokeSuspend straight away. That method queries synchronously and returns without suspending.
 * The result is null when there is no cursor or no matching row.
 */
package app.data.secure;

import kotlin.io.CloseableKt;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class PersonLoader extends SuspendLambda implements Function1<Object, Object> {
    /**
     * Numeric id, so the selection is built without quoting; 12 gives "_id IS 12".
     */
    public final long personId;
    public final SecMediaIdProvider repository;

    public PersonLoader(SecMediaIdProvider secMediaIdProvider, long j4, Continuation continuation) {
        super(1, continuation);
        this.repository = secMediaIdProvider;
        this.personId = j4;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new PersonLoader(this.repository, this.personId, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((PersonLoader) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object data) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure resume value before touching the provider.
        ResultKt.throwOnFailure(data);
        String TAG = SecMediaIdProvider.TAG;
        Uri parse = Uri.parse("content://secmedia/cmh/persons");
        String str = "_id IS " + this.personId;
        String[] strArr = {"name", "relationship"};
        ContentResolver contentResolver = this.repository.context.getContentResolver();
        Cursor cursorQuery = contentResolver.query(parse, strArr, str, null, null);
        // Remains null when the cursor is null or has no rows.
        PersonData personData = null;
        if (cursorQuery != null) {
            Cursor cursor = cursorQuery;
            try {
                // Reads only the first row. An id matching several rows still gives one
                // PersonData.
                if (cursor.moveToFirst()) {
                    int nameIndex;
                    int relationshipIndex;
                    // Either column may be NULL, and each NULL becomes a null field rather than an
                    // empty string. A missing column throws from getColumnIndexOrThrow and is
                    // handled by the catch below.
                    personData = new PersonData(cursor.isNull(nameIndex = cursor.getColumnIndexOrThrow("name")) ? null : cursor.getString(nameIndex),
                            cursor.isNull(relationshipIndex = cursor.getColumnIndexOrThrow("relationship")) ? null : cursor.getString(relationshipIndex));
                }
            } catch (Throwable th) {
                // close the cursor, keeping the failure as the primary exception
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(cursor, th);
                }
            }
            // Closes the cursor once the row has been read, or after finding no row.
            CloseableKt.closeFinally(cursor, null);
        }
        return personData;
    }
}
