package storage;

/**
 * Entry point to the storage bindings; nothing reads it yet beyond the component itself.
 */
public interface StorageEntryPoint {
}
