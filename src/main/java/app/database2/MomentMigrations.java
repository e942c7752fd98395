package app.database2;

import java.util.List;

import H2.Reflection;

import app.token.TokenUtils;
import util.listview.CollectionOps;

import b0.SupportSQLiteDatabase;

public final class MomentMigrations {
    /**
     * The third argument selects the branch in MomentDbMigration.migrate.
     */
    public static final MomentDbMigration MIGRATION_1_2 = new MomentDbMigration(1, 2, 0);
    public static final MomentDbMigration MIGRATION_2_3 = new MomentDbMigration(2, 3, 1);
    public static final MomentDbMigration MIGRATION_3_4 = new MomentDbMigration(3, 4, 2);
    public static final String TAG = Reflection.a(MomentMigrations.class).c();

    // Rebuilds the table with the given schema through a temporary table, copying the listed columns.
    public static final void recreateTable(SupportSQLiteDatabase database,
                                           String tableName,
                                           String createTableContent,
                                           List columns) {
        database.e("PRAGMA foreign_key=OFF");
        // This clears a leftover table from an interrupted run, so CREATE starts empty.
        database.e("DROP TABLE IF EXISTS moment_temp_migration");
        database.e("CREATE TABLE IF NOT EXISTS moment_temp_migration (" + createTableContent + ")");
        // Example: columns [a, b] join to "a,b", used as both the target list and the source list.
        String str = CollectionOps.joinToString(columns, ",", null, null, null, 62);
        // The copy goes by column name, so each listed column must exist in the old table and the
        // new one.
        database.e(TokenUtils.builderOfFive(
                "INSERT INTO moment_temp_migration (", str, ") SELECT ", str, " FROM '")
                .append(tableName)
                .append("'")
                .toString());
        // The old table is dropped only after the copy statement returns.
        database.e("DROP TABLE '" + tableName + "'");
        database.e("ALTER TABLE moment_temp_migration RENAME TO '" + tableName + "'");
        database.e("PRAGMA foreign_key=ON");
    }
}
