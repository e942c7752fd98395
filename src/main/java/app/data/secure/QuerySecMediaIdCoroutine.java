package app.data.secure;

import kotlin.io.CloseableKt;
import android.database.Cursor;
import android.net.Uri;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.util.Logger2;

public final class QuerySecMediaIdCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final long mediaId;
    public final SecMediaIdProvider provider;

    public QuerySecMediaIdCoroutine(SecMediaIdProvider secMediaIdProvider, long j, Continuation continuation) {
        super(1, continuation);
        provider = secMediaIdProvider;
        mediaId = j;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new QuerySecMediaIdCoroutine(provider, mediaId, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((QuerySecMediaIdCoroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str = null;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows a failure the frame was resumed with.
        ResultKt.throwOnFailure(obj);
        String str2 = SecMediaIdProvider.TAG;
        SecMediaIdProvider secMediaIdProvider = provider;
        Uri parse = Uri.parse("content://secmedia/media");
        String[] strArr = {"_id"};
        // The long id is bound as its decimal string, so 42 becomes "42". Only the _id column is
        // projected, which is why getString(0) reads it.
        Cursor cursor = secMediaIdProvider.context.getContentResolver().query(parse, strArr, "media_id IS ?", new String[]{String.valueOf(mediaId)}, null);
        if (cursor != null) {
            try {
                // Only the first matching row is read; any further rows are ignored.
                if (cursor.moveToNext()) {
                    str = cursor.getString(0);
                } else {
                    Logger2 logger2 = Logger2.INSTANCE;
                    Logger2.logWarning(SecMediaIdProvider.TAG, "querySecMediaId", "cursor null or empty");
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(cursor, th);
                }
            }
        }
        // closeFinally ignores a null receiver, so a missing cursor simply yields null.
        CloseableKt.closeFinally(cursor, null);
        return str;
    }
}
