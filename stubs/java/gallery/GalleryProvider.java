// Stand-in for the gallery's content providers, which live outside the app: content://secmedia/media,
// content://secmedia/cmh/{faces,persons,scene} and content://com.samsung.cmh/files. Rows are held in an
// in-memory SQLite database, one table per path (the "cmh/" prefix dropped), created from the columns of
// the first row inserted; a trailing numeric segment selects the row with that _id.
package gallery;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Every call maps the URI to its table and, for update, delete and query, ANDs any trailing
 * numeric id into the caller's selection; query gives null rather than an empty cursor until a
 * first insert creates the table, and later inserts with keys not among that table's columns
 * throw.
 */
public class GalleryProvider extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        return true;
    }

    private static String tableOf(Uri uri) {
        List<String> segments = new ArrayList<>(uri.getPathSegments());
        if (!segments.isEmpty() && TextUtils.isDigitsOnly(segments.get(segments.size() - 1))) {
            segments.remove(segments.size() - 1);
        }
        if (!segments.isEmpty() && segments.get(0).equals("cmh")) {
            segments.remove(0);
        }
        return TextUtils.join("_", segments);
    }

    private static String withId(Uri uri, String selection) {
        String last = uri.getLastPathSegment();
        if (last == null || !TextUtils.isDigitsOnly(last)) {
            return selection;
        }
        String byId = "_id = " + last;
        return selection == null ? byId : "(" + selection + ") AND " + byId;
    }

    private static String typeOf(Object value) {
        if (value instanceof Integer || value instanceof Long) {
            return "INTEGER";
        }
        if (value instanceof Float || value instanceof Double) {
            return "REAL";
        }
        return "TEXT";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String table = tableOf(uri);
        List<String> columns = new ArrayList<>();
        for (String key : values.keySet()) {
            columns.add(key + " " + (key.equals("_id") ? "INTEGER PRIMARY KEY" : typeOf(values.get(key))));
        }
        db.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (" + TextUtils.join(", ", columns) + ")");
        return ContentUris.withAppendedId(uri, db.insertOrThrow(table, null, values));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String table = tableOf(uri);
        Cursor exists = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{table});
        boolean hasTable = exists.moveToFirst();
        exists.close();
        return hasTable ? db.query(table, projection, withId(uri, selection), selectionArgs, null, null, sortOrder) : null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update(tableOf(uri), values, withId(uri, selection), selectionArgs);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return db.delete(tableOf(uri), withId(uri, selection), selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
