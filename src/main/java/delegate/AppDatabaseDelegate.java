/*
 * Supplies Room's open helper with the moments schema at version 4. createAllTables builds the
 * four tables and the identity row on a new database, and dropAllTables clears them for a
 * destructive reset. onOpen configures each opened connection, and onValidateSchema compares the
 * tables on disk with the expected ones. The CREATE strings and the string arrays in
 * onValidateSchema describe the same columns twice, so they must change together or a correct
 * database fails validation. The private table helper turns each flat array into the TableInfo
 * that TableInfo.read is compared against.
 */
package delegate;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.samsung.android.app.moments.data.datasource.local.database.AppDatabase_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * Schema of the moments database at version 4: the four tables as the entities and the migrations
 * shape them, opening with foreign keys on (sub-contents are deleted with their moment), and the
 * check that a migrated database has the same tables.
 */
public final class AppDatabaseDelegate extends RoomOpenHelper.Delegate {
    /**
     * Any column change here needs the matching four entries in onValidateSchema's momentDB array,
     * or validation reports a mismatch.
     */
    public static final String CREATE_MOMENT = "CREATE TABLE IF NOT EXISTS `momentDB` (`moment_id` TEXT NOT NULL, `start_at` INTEGER NOT NULL, `end_at` INTEGER NOT NULL, `create_at` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `description_type` TEXT NOT NULL, `description_sentimental_type` TEXT NOT NULL, `weekly_description` TEXT, `rep_content_ids` TEXT NOT NULL, `generation_type` TEXT NOT NULL, `category` TEXT, `repLocation_latitude` REAL, `repLocation_longitude` REAL, PRIMARY KEY(`moment_id`))";
    /**
     * With foreign keys on, deleting a momentDB row deletes every row here that shares its
     * moment_id. ON UPDATE NO ACTION means changing a moment_id is rejected while rows here still
     * point at it.
     */
    public static final String CREATE_SUB_CONTENT = "CREATE TABLE IF NOT EXISTS `subContentDB` (`sub_content_id` TEXT NOT NULL, `content_type` TEXT NOT NULL, `moment_id` TEXT NOT NULL, `act_id` TEXT NOT NULL, `act_type` TEXT NOT NULL, `act_start_at` INTEGER, `act_end_at` INTEGER, `act_latitude` REAL, `act_longitude` REAL, `media_google_media_id` INTEGER, `media_sec_media_id` TEXT, `media_type` TEXT, `media_time_taken_at` INTEGER, `media_path` TEXT, `media_tags` TEXT, `media_addr` TEXT, `media_latitude` REAL, `media_longitude` REAL, `media_ocr_list` TEXT, `media_content_uri` TEXT, `media_session_id` TEXT, `media_session_type` TEXT, `media_session_title` TEXT, `media_session_duration` INTEGER, `media_session_artist` TEXT, `media_session_album_title` TEXT, PRIMARY KEY(`sub_content_id`), FOREIGN KEY(`moment_id`) REFERENCES `momentDB`(`moment_id`) ON UPDATE NO ACTION ON DELETE CASCADE )";
    /**
     * No foreign key, so people rows stay when a moment or its sub-contents are deleted.
     */
    public static final String CREATE_SUB_PEOPLE = "CREATE TABLE IF NOT EXISTS `subPeopleDB` (`sub_people_id` TEXT NOT NULL, `contact_id` INTEGER, `person_id` INTEGER, `group_id` INTEGER, `name` TEXT, `relationship` TEXT, `face_id` INTEGER, `face_orientation` INTEGER, `face_pos_top` INTEGER, `face_pos_left` INTEGER, `face_pos_right` INTEGER, `face_pos_bottom` INTEGER, PRIMARY KEY(`sub_people_id`))";
    /**
     * The two-column key makes each content and person pair unique; with no foreign keys, rows
     * here remain after a cascade removes their sub-content.
     */
    public static final String CREATE_CROSS_REF = "CREATE TABLE IF NOT EXISTS `subContentPeopleCrossRefDB` (`sub_content_id` TEXT NOT NULL, `sub_people_id` TEXT NOT NULL, PRIMARY KEY(`sub_content_id`, `sub_people_id`))";

    /**
     * Used in onOpen, to hand each opened connection to the database's invalidation tracker.
     */
    public final AppDatabase_Impl database;

    public AppDatabaseDelegate(AppDatabase_Impl database) {
        // 4 is the schema version Room stores in the database and compares on open to decide
        // whether migrations run.
        super(4);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL(CREATE_MOMENT);
        db.execSQL(CREATE_SUB_CONTENT);
        db.execSQL(CREATE_SUB_PEOPLE);
        db.execSQL(CREATE_CROSS_REF);
        // The single row with id 42 holds the schema identity hash, which Room compares on open
        // with the expected one to notice a schema that changed without a version bump.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a99a6a30d1bc970ded862b64c05aba4c')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // Only the four entity tables are dropped; room_master_table stays, and createAllTables
        // later rewrites its row through INSERT OR REPLACE.
        db.execSQL("DROP TABLE IF EXISTS `momentDB`");
        db.execSQL("DROP TABLE IF EXISTS `subContentDB`");
        db.execSQL("DROP TABLE IF EXISTS `subPeopleDB`");
        db.execSQL("DROP TABLE IF EXISTS `subContentPeopleCrossRefDB`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        // The open helper itself runs the database's callbacks.
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // Needed on every connection for ON DELETE CASCADE to remove a moment's sub-contents.
        db.execSQL("PRAGMA foreign_keys = ON");
        // Lets Room's invalidation tracker set itself up on this connection, so observers of these
        // tables learn of writes made through it.
        database.initInvalidationTracker(db);
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Read in fours: "moment_id", "TEXT", "1", "1" is a NOT NULL TEXT column first in the
        // primary key, while "start_at", "INTEGER", "1", "0" is NOT NULL and outside the key, as
        // in CREATE_MOMENT.
        TableInfo moment = table("momentDB", new String[]{"moment_id", "TEXT", "1", "1", "start_at", "INTEGER", "1", "0",
                "end_at", "INTEGER", "1", "0", "create_at", "INTEGER", "1", "0", "title", "TEXT", "0", "0",
                "description", "TEXT", "0", "0", "description_type", "TEXT", "1", "0",
                "description_sentimental_type", "TEXT", "1", "0", "weekly_description", "TEXT", "0", "0",
                "rep_content_ids", "TEXT", "1", "0", "generation_type", "TEXT", "1", "0", "category", "TEXT", "0", "0",
                "repLocation_latitude", "REAL", "0", "0", "repLocation_longitude", "REAL", "0", "0"}, null);
        // Arguments are the referenced table, the ON DELETE action, the ON UPDATE action, then the
        // child and parent columns, mirroring the FOREIGN KEY clause of CREATE_SUB_CONTENT.
        TableInfo.ForeignKey toMoment = new TableInfo.ForeignKey("momentDB", "CASCADE", "NO ACTION",
                Collections.singletonList("moment_id"), Collections.singletonList("moment_id"));
        TableInfo subContent = table("subContentDB", new String[]{"sub_content_id", "TEXT", "1", "1",
                "content_type", "TEXT", "1", "0", "moment_id", "TEXT", "1", "0", "act_id", "TEXT", "1", "0",
                "act_type", "TEXT", "1", "0", "act_start_at", "INTEGER", "0", "0", "act_end_at", "INTEGER", "0", "0",
                "act_latitude", "REAL", "0", "0", "act_longitude", "REAL", "0", "0",
                "media_google_media_id", "INTEGER", "0", "0", "media_sec_media_id", "TEXT", "0", "0",
                "media_type", "TEXT", "0", "0", "media_time_taken_at", "INTEGER", "0", "0", "media_path", "TEXT", "0", "0",
                "media_tags", "TEXT", "0", "0", "media_addr", "TEXT", "0", "0", "media_latitude", "REAL", "0", "0",
                "media_longitude", "REAL", "0", "0", "media_ocr_list", "TEXT", "0", "0",
                "media_content_uri", "TEXT", "0", "0", "media_session_id", "TEXT", "0", "0",
                "media_session_type", "TEXT", "0", "0", "media_session_title", "TEXT", "0", "0",
                "media_session_duration", "INTEGER", "0", "0", "media_session_artist", "TEXT", "0", "0",
                "media_session_album_title", "TEXT", "0", "0"}, toMoment);
        TableInfo subPeople = table("subPeopleDB", new String[]{"sub_people_id", "TEXT", "1", "1",
                "contact_id", "INTEGER", "0", "0", "person_id", "INTEGER", "0", "0", "group_id", "INTEGER", "0", "0",
                "name", "TEXT", "0", "0", "relationship", "TEXT", "0", "0", "face_id", "INTEGER", "0", "0",
                "face_orientation", "INTEGER", "0", "0", "face_pos_top", "INTEGER", "0", "0",
                "face_pos_left", "INTEGER", "0", "0", "face_pos_right", "INTEGER", "0", "0",
                "face_pos_bottom", "INTEGER", "0", "0"}, null);
        // sub_people_id has key position 2 because it comes second in the composite PRIMARY KEY;
        // swapping the positions would not match what SQLite reports.
        TableInfo crossRef = table("subContentPeopleCrossRefDB", new String[]{"sub_content_id", "TEXT", "1", "1",
                "sub_people_id", "TEXT", "1", "2"}, null);
        // Tables are checked in this order, and the loop stops at the first mismatch, so one run
        // reports at most one table and leaves later ones unchecked.
        for (TableInfo expected : Arrays.asList(moment, subContent, subPeople, crossRef)) {
            TableInfo found = TableInfo.read(db, expected.name);
            // On a mismatch, the message shows the expected and the found TableInfo side by side
            // through their toString.
            if (!expected.equals(found)) {
                return new RoomOpenHelper.ValidationResult(false, expected.name + "(" + getClass().getName()
                        + ").\n Expected:\n" + expected + "\n Found:\n" + found);
            }
        }
        // Reached only when all four tables equal what was read from the database.
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    /** columns holds name, type, not-null flag and primary key position for each column in turn. */
    private static TableInfo table(String name, String[] columns, TableInfo.ForeignKey foreignKey) {
        // Keyed by column name, so a name listed twice keeps only its last entry.
        Map<String, TableInfo.Column> map = new HashMap<>();
        // Steps four strings at a time; a length that is not a multiple of four throws
        // ArrayIndexOutOfBoundsException, and a non-numeric key position throws
        // NumberFormatException.
        for (int i = 0; i < columns.length; i += 4) {
            // Only the exact string "1" marks NOT NULL; every column is given a null default
            // value.
            map.put(columns[i], new TableInfo.Column(columns[i], columns[i + 1], "1".equals(columns[i + 2]),
                    Integer.parseInt(columns[i + 3]), null, TableInfo.CREATED_FROM_ENTITY));
        }
        HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<>();
        if (foreignKey != null) {
            foreignKeys.add(foreignKey);
        }
        // The index set is empty because none of the four CREATE statements declares an index.
        return new TableInfo(name, map, foreignKeys, new HashSet<TableInfo.Index>());
    }
}
