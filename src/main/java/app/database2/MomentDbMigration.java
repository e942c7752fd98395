/*
 * Runs one Room schema step on the moment database, chosen by an index fixed at construction.
 * MomentMigrations builds the three instances, pairing version steps 1→2, 2→3 and 3→4 with indices
 * 0, 1 and 2. Steps 0 and 2 each add one column to momentDB. Step 1 adds four columns inside a
 * transaction, then rebuilds momentDB and subContentDB through MomentMigrations.recreateTable,
 * using the column lists below to copy the rows.
 */
package app.database2;

import java.util.List;

import app.util.Logger2;
import kotlin.collections.CollectionsKt;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class MomentDbMigration extends androidx.room.migration.Migration {
    // Selects which schema step this migration performs.
    public final int migrationIndex;

    /**
     * Room uses startVersion and endVersion to pick this migration, while idx alone picks the SQL
     * that runs; the log text depends only on idx.
     */
    public MomentDbMigration(int startVersion, int endVersion, int idx) {
        super(startVersion, endVersion);
        this.migrationIndex = idx;
    }

    /**
     * recreateTable puts this list in both the INSERT and the SELECT of the copy, so each name
     * must exist in the old table and in the new schema. It matches the 13 columns of the momentDB
     * schema in step 1, so any momentDB column not listed here, such as repLocation_act_id from
     * step 0, is not carried into the rebuilt table.
     */
    public static List momentColumns() {
        return CollectionsKt.listOf(new String[]{"moment_id", "start_at", "end_at", "create_at", "title",
                "description", "description_type", "weekly_description", "rep_content_ids",
                "generation_type", "category", "repLocation_latitude", "repLocation_longitude"});
    }

    /**
     * Names all 26 columns of the subContentDB schema used in step 1, so every listed column is
     * copied unchanged into the rebuilt table.
     */
    public static List subContentColumns() {
        return CollectionsKt.listOf(new String[]{"sub_content_id", "content_type", "moment_id", "act_id",
                "act_type", "act_start_at", "act_end_at", "act_latitude", "act_longitude",
                "media_google_media_id", "media_sec_media_id", "media_type", "media_time_taken_at",
                "media_path", "media_tags", "media_addr", "media_latitude", "media_longitude",
                "media_ocr_list", "media_content_uri", "media_session_id", "media_session_type",
                "media_session_title", "media_session_duration", "media_session_artist",
                "media_session_album_title"});
    }

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        // Any index other than 0 or 1 takes the default branch. Its position above case 1 has no
        // effect, because a switch jumps by value and each branch ends in break.
        switch (migrationIndex) {
            case 0:
                Logger2.logInfo(MomentMigrations.TAG, "migrate", "start migration from 1 to 2");
                db.execSQL("ALTER TABLE 'momentDB' ADD COLUMN 'repLocation_act_id' TEXT NULL");
                break;
            default:
                Logger2.logInfo(MomentMigrations.TAG, "migrate", "start migration from 3 to 4");
                db.execSQL("ALTER TABLE 'momentDB' ADD COLUMN 'description_sentimental_type' TEXT NOT NULL DEFAULT 'NONE'");
                break;
            case 1:
                Logger2.logInfo(MomentMigrations.TAG, "migrate", "start migration from 2 to 3");
                // If any statement below throws, setTransactionSuccessful is skipped and
                // endTransaction rolls back the added columns and the rebuilt tables together.
                try {
                    db.beginTransaction();
                    // SQLite only accepts ADD COLUMN with NOT NULL when a non-null default is also
                    // given; existing rows receive 'SCHEDULED'.
                    db.execSQL("ALTER TABLE 'momentDB' ADD COLUMN 'generation_type' TEXT NOT NULL DEFAULT 'SCHEDULED'");
                    db.execSQL("ALTER TABLE 'momentDB' ADD COLUMN 'weekly_description' TEXT NULL");
                    db.execSQL("ALTER TABLE 'momentDB' ADD COLUMN 'category' TEXT NULL");
                    db.execSQL("ALTER TABLE 'momentDB' ADD COLUMN 'description_type' TEXT NOT NULL DEFAULT 'GENERAL'");
                    // Runs after the ALTERs so that the four new columns already exist in the old
                    // table when the copy selects them.
                    MomentMigrations.recreateTable(db, "momentDB",
                            "`moment_id` TEXT NOT NULL, `start_at` INTEGER NOT NULL, `end_at` INTEGER NOT NULL, `create_at` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `description_type` TEXT NOT NULL, `weekly_description` TEXT, `rep_content_ids` TEXT NOT NULL, `generation_type` TEXT NOT NULL, 'category' TEXT NULL, `repLocation_latitude` REAL, `repLocation_longitude` REAL, PRIMARY KEY(`moment_id`)",
                            momentColumns());
                    // The foreign key refers to momentDB by name, which by this point is the
                    // rebuilt table. Deleting a moment cascades to its sub contents.
                    MomentMigrations.recreateTable(db, "subContentDB",
                            "`sub_content_id` TEXT NOT NULL, `content_type` TEXT NOT NULL, `moment_id` TEXT NOT NULL, `act_id` TEXT NOT NULL, `act_type` TEXT NOT NULL, `act_start_at` INTEGER, `act_end_at` INTEGER, `act_latitude` REAL, `act_longitude` REAL, `media_google_media_id` INTEGER, `media_sec_media_id` TEXT, `media_type` TEXT, `media_time_taken_at` INTEGER, `media_path` TEXT, `media_tags` TEXT, `media_addr` TEXT, `media_latitude` REAL, `media_longitude` REAL, `media_ocr_list` TEXT, `media_content_uri` TEXT, `media_session_id` TEXT, `media_session_type` TEXT, `media_session_title` TEXT, `media_session_duration` INTEGER, `media_session_artist` TEXT, `media_session_album_title` TEXT, PRIMARY KEY(`sub_content_id`), FOREIGN KEY(`moment_id`) REFERENCES `momentDB`(`moment_id`) ON UPDATE NO ACTION ON DELETE CASCADE",
                            subContentColumns());
                    // Marks the transaction for commit; only the endTransaction in finally applies
                    // it.
                    db.setTransactionSuccessful();
                    Logger2.logInfo(MomentMigrations.TAG, "migrate", "success");
                    // The break leaves the switch, but the finally block still runs, so the
                    // transaction is always ended.
                    break;
                } finally {
                    db.endTransaction();
                }
        }
    }
}
