/*
 * Defines the three version steps of the moment database and the table-rebuild helper that step
 * 2→3 uses. Each constant pairs a version range with the index that MomentDbMigration switches on.
 */
package app.database2;

import kotlin.jvm.internal.Reflection;
import java.util.List;


import app.token.TokenUtils;
import kotlin.collections.CollectionsKt;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class MomentMigrations {
    public static final MomentDbMigration MIGRATION_1_2 = new MomentDbMigration(1, 2, 0);
    public static final MomentDbMigration MIGRATION_2_3 = new MomentDbMigration(2, 3, 1);
    public static final MomentDbMigration MIGRATION_3_4 = new MomentDbMigration(3, 4, 2);
    public static final String TAG = Reflection.getOrCreateKotlinClass(MomentMigrations.class).getSimpleName();

    // Rebuilds the table with the given schema through a temporary table, copying the listed columns.
    public static final void recreateTable(SupportSQLiteDatabase database,
                                           String tableName,
                                           String createTableContent,
                                           List columns) {
        database.execSQL("PRAGMA foreign_key=OFF");
        // Clears any temporary table left behind by an earlier interrupted run, so the create
        // below starts empty.
        database.execSQL("DROP TABLE IF EXISTS moment_temp_migration");
        database.execSQL("CREATE TABLE IF NOT EXISTS moment_temp_migration (" + createTableContent + ")");
        // A limit of -1 means no truncation. For example, columns [moment_id, title] give
        // "moment_id,title", and the copy becomes INSERT INTO moment_temp_migration
        // (moment_id,title) SELECT moment_id,title FROM 'momentDB'.
        String str = CollectionsKt.joinToString(columns, ",", "", "", -1, "...", null);
        database.execSQL(TokenUtils.builderOfFive(
                "INSERT INTO moment_temp_migration (", str, ") SELECT ", str, " FROM '")
                .append(tableName)
                .append("'")
                .toString());
        // The original is dropped only after the copy, so the rename below can take its name.
        database.execSQL("DROP TABLE '" + tableName + "'");
        database.execSQL("ALTER TABLE moment_temp_migration RENAME TO '" + tableName + "'");
        database.execSQL("PRAGMA foreign_key=ON");
    }
}
