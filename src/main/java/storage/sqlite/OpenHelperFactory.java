package storage.sqlite;

import savedstate.OpenHelperConfig;

/**
 * Builds the open helper for one database from the given config.
 */
public interface OpenHelperFactory {
  OpenHelper create(OpenHelperConfig config);
}
