package app.data.secure;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import app.util.Logger2;
import gallery.MediaReader;
import mediastore.MediaStoreMediaData;
import mediastore.MediaType2;

import java.io.InputStream;

/**
 * Turns MediaStore rows into MediaStoreMediaData. For images it also reads the EXIF "Model" tag.
 */
public final class MediaStoreReader implements MediaReader {

    public final Context context;

    public static final String TAG = H2.r_2.a(MediaStoreReader.class).c();
    public static final Uri FILES_URI = MediaStore.Files.getContentUri("external");

    public MediaStoreReader(Context context) {
        H2.i_2.f("context", context);
        this.context = context;
    }

    /**
     * Reads the cursor's current row. getColumnIndexOrThrow throws IllegalArgumentException if any
     * of the five columns is missing from the projection.
     */
    public final MediaStoreMediaData readMediaItem(Cursor cursor) {
        long id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
        int mediaTypeValue = cursor.getInt(cursor.getColumnIndexOrThrow("media_type"));
        long dateTaken = cursor.getLong(cursor.getColumnIndexOrThrow("datetaken"));
        String displayName = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
        String relativePath = cursor.getString(cursor.getColumnIndexOrThrow("relative_path"));
        Uri withAppendedId = ContentUris.withAppendedId(FILES_URI, id);
        H2.i_2.e("withAppendedId(...)", withAppendedId);
        MediaType2 mediaType;
        // Only media_type 1 counts as an image. Every other value, including 0 or an unknown type,
        // becomes VIDEO.
        if (1 == mediaTypeValue) {
            mediaType = MediaType2.IMAGE;
        } else {
            mediaType = MediaType2.VIDEO;
        }
        String deviceModelFromExif = null;
        // EXIF is read only for images, so videos always get a null device model.
        if (mediaType == MediaType2.IMAGE) {
            try {

                InputStream inputStream = this.context.getContentResolver().openInputStream(withAppendedId);
                // A null stream leaves the model null and logs nothing.
                if (inputStream != null) {
                    String model;
                    try {
                        model = new S.g_2(inputStream).b("Model");
                    } catch (Throwable t) {
                        // close the stream, keeping the read failure as the primary error
                        q0.e_2.i(inputStream, t);
                        // An Exception goes on to the outer catch, is only logged, and leaves the
                        // model null. An Error is not caught there and escapes the method.
                        throw t;
                    }
                    q0.e_2.i(inputStream, null);
                    deviceModelFromExif = model;
                }
            } catch (Exception e) {
                Logger2 logger2 = Logger2.INSTANCE;
                Logger2.logError(TAG, "getDeviceModelFromExif", "read media metadata error. " + e);
            }
        }
        H2.i_2.c(relativePath);
        H2.i_2.c(displayName);
        // relativePath and displayName are joined with no separator. For example
        // "/storage/emulated/0" + "/" + "DCIM/Camera/" + "a.jpg" gives
        // "/storage/emulated/0/DCIM/Camera/a.jpg".
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + relativePath + displayName;
        String uri = withAppendedId.toString();
        H2.i_2.c(uri);
        return new MediaStoreMediaData(id, mediaType, path, uri, dateTaken, deviceModelFromExif);
    }
}
