/*
 * Reads one media row from the Android MediaStore and turns it into a MediaStoreMediaData.
 * getMediaData queries the given uri for five columns and passes the first row to readMediaItem,
 * which builds a files-collection uri from the id, reads the camera model from EXIF for images
 * only, and joins the external storage root, relative path and display name into a file path.
 */
package app.data.secure;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import app.util.Logger2;
import app.data.repository.MediaStoreRepository;
import androidx.exifinterface.media.ExifInterface;
import kotlin.io.CloseableKt;
import mediastore.MediaStoreMediaData;
import mediastore.MediaType;

import java.io.InputStream;

public final class MediaStoreReader implements MediaStoreRepository {

    public final Context context;

    public static final String TAG = Reflection.getOrCreateKotlinClass(MediaStoreReader.class).getSimpleName();
    public static final Uri FILES_URI = MediaStore.Files.getContentUri("external");

    public MediaStoreReader(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Reads the MediaStore row of one content uri; null when the row is missing.
     */
    @Override
    public final MediaStoreMediaData getMediaData(String uri) {
        Cursor cursor = this.context.getContentResolver().query(Uri.parse(uri),
                new String[]{"_id", "media_type", "datetaken", "_display_name", "relative_path"}, null, null, null);
        // ContentResolver.query may return null; that case is reported as no data rather than
        // thrown.
        if (cursor == null) {
            return null;
        }
        try {
            // Only the first row is read, and the finally block closes the cursor even when
            // readMediaItem throws, such as on a missing column.
            return cursor.moveToFirst() ? readMediaItem(cursor) : null;
        } finally {
            cursor.close();
        }
    }

    public final MediaStoreMediaData readMediaItem(Cursor cursor) {
        long id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
        int mediaTypeValue = cursor.getInt(cursor.getColumnIndexOrThrow("media_type"));
        long dateTaken = cursor.getLong(cursor.getColumnIndexOrThrow("datetaken"));
        String displayName = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
        String relativePath = cursor.getString(cursor.getColumnIndexOrThrow("relative_path"));
        // The returned uri is rebuilt from FILES_URI and the id, so it can differ in form from the
        // uri passed to getMediaData.
        Uri withAppendedId = ContentUris.withAppendedId(FILES_URI, id);
        Intrinsics.checkNotNullExpressionValue(withAppendedId, "withAppendedId(...)");
        MediaType mediaType;
        // Any media_type other than 1 becomes VIDEO, including values that are neither image nor
        // video.
        if (1 == mediaTypeValue) {
            mediaType = MediaType.IMAGE;
        } else {
            mediaType = MediaType.VIDEO;
        }
        String deviceModelFromExif = null;
        if (mediaType == MediaType.IMAGE) {
            try {

                InputStream inputStream = this.context.getContentResolver().openInputStream(withAppendedId);
                if (inputStream != null) {
                    String model;
                    try {
                        model = new ExifInterface(inputStream).getAttribute("Model");
                    } catch (Throwable t) {
                        // close the stream, keeping the read failure as the primary error
                        CloseableKt.closeFinally(inputStream, t);
                        throw t;
                    }
                    CloseableKt.closeFinally(inputStream, null);
                    deviceModelFromExif = model;
                }
            } catch (Exception e) {
                Logger2 logger2 = Logger2.INSTANCE;
                Logger2.logError(TAG, "getDeviceModelFromExif", "read media metadata error. " + e);
            }
        }
        // These checks throw if either column is null, so a row without a relative path fails the
        // whole read instead of returning a partial item.
        Intrinsics.checkNotNull(relativePath);
        Intrinsics.checkNotNull(displayName);
        // No separator is added between the two parts: relative path DCIM/Camera/ with name a.jpg
        // gives root/DCIM/Camera/a.jpg.
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + relativePath + displayName;
        String uri = withAppendedId.toString();
        Intrinsics.checkNotNull(uri);
        return new MediaStoreMediaData(id, mediaType, path, uri, dateTaken, deviceModelFromExif);
    }
}
