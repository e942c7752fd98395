/*
 * Pairs an SQL string with the code that binds its arguments onto a statement.
 */
package storage.sqlite;

public interface SqlBindable {
  String getSql();

  void bind(SqlStatement statement);
}
