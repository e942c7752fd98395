package repository;

/**
 * Where the app's databases live inside the device's secure storage.
 */
public interface SecureStorageRepository {
    /**
     * The path of databaseName under the secure storage's databases folder, or null when secure
     * storage can't be used.
     */
    String getDatabasePath(String databaseName);
}
