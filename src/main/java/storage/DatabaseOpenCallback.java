/*
 * Room calls onCreate once when the database file is first created and onOpen each time it is
 * opened. Both only log the schema version and the file path at info level, and change nothing in
 * the database.
 */
package storage;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.util.Logger2;

/**
 * Open callback of the moments database: logs where the database was created and opened.
 */
public final class DatabaseOpenCallback extends RoomDatabase.Callback {
    public static final String TAG = "DatabaseOpenCallback";
    public final Context context;

    public DatabaseOpenCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        Logger2.logInfo(TAG, "onCreate", "version " + db.getVersion() + " at " + db.getPath());
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        Logger2.logInfo(TAG, "onOpen", "version " + db.getVersion() + " at " + db.getPath());
    }
}
