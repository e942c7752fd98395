package storage.sqlite;

import database.Database;

import java.io.Closeable;

/**
 * Closeable, so whoever creates a helper must close it when done.
 */
public interface OpenHelper extends Closeable {
    Database getDatabase();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
