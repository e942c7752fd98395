/*
 * Abstract base that joins the OpenHelper and Dao interfaces and declares no members of its own.
 */
package app.db;

import storage.sqlite.OpenHelper;

public abstract class BaseDao implements OpenHelper, Dao {
}
