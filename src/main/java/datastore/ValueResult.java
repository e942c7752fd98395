/*
 * Holds a value with its int version; UpdateFunction never treats a ValueResult current as a
 * match.
 */
package datastore;

public final class ValueResult extends AppPreferencesRepositoryImpl {
    public final Object value;
    public final int version;

    public ValueResult(int version, Object obj) {
        this.value = obj;
        this.version = version;
    }
}
