package app.data.secure;

import app.util.Defaults;
import core.Lazy;
import datastore.DataStoreClient;
import datastore.DataStoreSource;
import keys.PreferenceKey;
import repository.AppPreferences;

public final class SecureStorageSource implements AppPreferences {

    public final DataStoreSource dataStore;
    public final PreferenceKey key;

    public static final int LIMIT;

    static {
        // Reading the field makes sure Defaults is initialised first
        Lazy defaults = Defaults.settings;
        LIMIT = 100;
    }

    public SecureStorageSource(DataStoreSource dataStoreSource) {
        this.dataStore = dataStoreSource;
        // dataStoreSource must be a DataStoreClient; any other implementation fails this cast.
        this.key = ((DataStoreClient) dataStoreSource).key;
    }

    /**
     * Every request uses the key taken from the data store at construction.
     */
    public final PreferenceRequest createRequest() {
        return new PreferenceRequest(key, 9);
    }
}
