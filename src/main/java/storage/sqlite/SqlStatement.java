/*
 * Closable statement that binds parameters by index.
 */
package storage.sqlite;

import java.io.Closeable;

public interface SqlStatement extends Closeable {
    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);

    void bindNull(int index);

    void bindDouble(int index, double value);

    /**
     * Takes the value first and the index second, unlike the other bind methods.
     */
    void bindLong(long value, int index);
}
