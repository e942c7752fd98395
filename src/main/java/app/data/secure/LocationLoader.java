/*
 * Reads the location of one media item from the secmedia media provider and returns it as a
 * LocationData with latitude, longitude and address. It is a one-argument suspend function like
 * the other loaders: invoke builds a fresh instance through create and runs invokeSuspend
 * directly, without suspending. It returns null if the app lacks ACCESS_MEDIA_LOCATION, if the
 * cursor is null, or if there is no matching row.
 */
package app.data.secure;

import kotlin.io.CloseableKt;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Process;

import app.util.Logger2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class LocationLoader extends SuspendLambda implements Function1<Object, Object> {
    /**
     * Concatenated into the selection, so "7" queries "_id IS 7".
     */
    public final String mediaId;
    public final SecMediaIdProvider repository;

    public LocationLoader(SecMediaIdProvider secMediaIdProvider, String str, Continuation continuation) {
        super(1, continuation);
        this.repository = secMediaIdProvider;
        this.mediaId = str;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new LocationLoader(this.repository, this.mediaId, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((LocationLoader) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object data) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(data);
        Context context = this.repository.context;
        String TAG = SecMediaIdProvider.TAG;
        // checkPermission returns 0 (PERMISSION_GRANTED) only when granted. Any other value means
        // no location is read and the call returns null.
        if (context.checkPermission("android.permission.ACCESS_MEDIA_LOCATION", Process.myPid(), Process.myUid()) != 0) {
            Logger2.INSTANCE.logInfo(TAG, "queryLocation", "ACCESS_MEDIA_LOCATION is not granted");
            return null;
        }
        Uri uri = Uri.parse("content://secmedia/media");
        String str = "_id IS ".concat(this.mediaId);
        String[] strArr = {"latitude", "longitude", "addr"};
        ContentResolver contentResolver = context.getContentResolver();
        // The query runs only after the permission check passes.
        Cursor cursorQuery = contentResolver.query(uri, strArr, str, null, null);
        // Stays null on the empty or null cursor path below.
        LocationData locationData = null;
        try {
            // Only the first matching row is used. Any further rows are ignored.
            if (cursorQuery != null && cursorQuery.moveToNext()) {
                Cursor cursor = cursorQuery;
                int latitudeIndex;
                int longitudeIndex;
                int addrIndex;
                // Uses getColumnIndex, not the throwing form. Each value that is NULL in the row
                // maps to a null field, so a row with an address but no coordinates still gives a
                // LocationData.
                Double dValueOf = cursor.isNull(latitudeIndex = cursor.getColumnIndex("latitude")) ? null : Double.valueOf(cursor.getDouble(latitudeIndex));
                Double dValueOf2 = cursor.isNull(longitudeIndex = cursor.getColumnIndex("longitude")) ? null : Double.valueOf(cursor.getDouble(longitudeIndex));
                String str2 = cursor.isNull(addrIndex = cursor.getColumnIndex("addr")) ? null : cursor.getString(addrIndex);
                locationData = new LocationData(dValueOf, dValueOf2, str2);
            } else {
                // The null-cursor case and the empty-cursor case are logged the same way and both
                // return null.
                Logger2.INSTANCE.logInfo(TAG, "queryLocation", "cursor null or empty");
            }
        } catch (Throwable th) {
            // close the cursor, keeping the failure as the primary exception
            try {
                throw th;
            } finally {
                // Rethrows the original failure after closing the cursor.
                CloseableKt.closeFinally(cursorQuery, th);
            }
        }
        // Reached on every non-throwing path, including the case where the cursor is empty.
        CloseableKt.closeFinally(cursorQuery, null);
        return locationData;
    }
}
