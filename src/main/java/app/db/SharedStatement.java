/*
 * Lends out compiled SQL statements for the query that a subclass returns from createQuery. A
 * single cached statement, built lazily on first use, is tracked by the inUse flag. Other
 * concurrent callers get a statement compiled on the spot against the writable database. Callers
 * pair acquire with release so that the cached statement can be reused.
 */
package app.db;

import collect.Lists;
import datastore.StatementInitializer;
import java.util.concurrent.atomic.AtomicBoolean;
import lazy.LazyValue;
import sqlite.SqlStatement;

public abstract class SharedStatement {

   public final Database database;
   public final AtomicBoolean inUse;
   public final LazyValue statement;

   public SharedStatement(Database database) {
      Intrinsics.checkNotNullParameter(database, "database");
      this.database = database;
      this.inUse = new AtomicBoolean(false);
      this.statement = Lists.lazy(new StatementInitializer(2, this));
   }

   public final SqlStatement acquire() {
      this.database.assertNotMainThread();
      // The cached statement is handed out only while nobody else holds it.
      return this.inUse.compareAndSet(false, true)?
         (SqlStatement)this.statement.getValue():this.createNewStatement();
   }

   public final SqlStatement createNewStatement() {
      String query = this.createQuery();
      Database database = this.database;
      database.getClass();
      database.assertNotMainThread();
      database.assertNotSuspendingTransaction();
      return database.getOpenHelper().getWritableDatabase().compileStatement(query);
   }

   public abstract String createQuery();

   public final void release(SqlStatement statement) {
      Intrinsics.checkNotNullParameter(statement, "statement");
      // Compares by identity, so only the cached statement clears inUse; releasing a freshly
      // compiled statement changes nothing.
      if(statement == (SqlStatement)this.statement.getValue())
         this.inUse.set(false);
   }
}
