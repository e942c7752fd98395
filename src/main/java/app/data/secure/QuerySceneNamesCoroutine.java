package app.data.secure;

import kotlin.io.CloseableKt;
import android.database.Cursor;
import android.net.Uri;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.List;

public final class QuerySceneNamesCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final SecMediaIdProvider provider;
    public final String secMediaId;

    public QuerySceneNamesCoroutine(SecMediaIdProvider secMediaIdProvider, String str, Continuation continuation) {
        super(1, continuation);
        provider = secMediaIdProvider;
        secMediaId = str;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // create copies both captured values, so each invoke runs an independent instance.
        return new QuerySceneNamesCoroutine(provider, secMediaId, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((QuerySceneNamesCoroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String str = SecMediaIdProvider.TAG;
        SecMediaIdProvider secMediaIdProvider = provider;
        Uri parse = Uri.parse("content://secmedia/cmh/scene");
        // The id is passed as a bound argument; a missing id still matches "IS null"
        String selection = secMediaId != null ? "scene_type IS '1' AND sec_media_id IS ?" : "scene_type IS '1' AND sec_media_id IS null";
        // No argument array is sent for a null id, since the null branch of the selection has no
        // placeholder to bind.
        String[] selectionArgs = secMediaId != null ? new String[]{secMediaId} : null;
        Cursor query = secMediaIdProvider.context.getContentResolver().query(parse, new String[]{"scene_name", "parent_name"}, selection, selectionArgs, null);
        List list;
        if (query != null) {
            try {
                ArrayList names = new ArrayList<>();
                while (query.moveToNext()) {
                    // getColumnIndexOrThrow throws IllegalArgumentException if the provider omits
                    // the column, and the catch below turns that into a close-then-rethrow.
                    int sceneNameIndex = query.getColumnIndexOrThrow("scene_name");
                    String sceneName = query.isNull(sceneNameIndex) ? null : query.getString(sceneNameIndex);
                    if (sceneName != null) {
                        names.add(sceneName);
                    }
                    int parentNameIndex = query.getColumnIndexOrThrow("parent_name");
                    String parentName = query.isNull(parentNameIndex) ? null : query.getString(parentNameIndex);
                    // Both columns of a row are added, scene before parent. For rows (A, P), (B,
                    // P), (A, null), names becomes [A, P, B, P, A] and the result is [A, P, B].
                    if (parentName != null) {
                        names.add(parentName);
                    }
                }
                // Distinct names, in first-seen order
                list = CollectionsKt.toList(CollectionsKt.toMutableSet(names));
            } catch (Throwable th) {
                // closeFinally closes the cursor while keeping th as the thrown error, so a
                // failure in close cannot hide the query failure.
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(query, th);
                }
            }
            CloseableKt.closeFinally(query, null);
        } else {
            list = EmptyList.INSTANCE;
        }
        return list;
    }
}
