/*
 * Wraps a SQLite database handle that can be closed and switched to write-ahead logging.
 */
package storage.sqlite;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.io.Closeable;

public interface OpenHelper extends Closeable {
    SupportSQLiteDatabase getDatabase();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
