/*
 * Exercises the Room AppDatabase as a file on disk. The tests cover storing a moment with its sub
 * content and people, reading moments by time, cascading delete, loading more than 999 moments,
 * and migrating a version-1 file to version 4. open builds the database with the open callback and
 * the three migrations. store writes through the generated DAOs from Java by running each suspend
 * call through runBlocking. Every test opens the file named NAME, and close shuts it after each
 * test.
 */
package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;

import app.appsearch.model.ContentCategory;
import app.appsearch.model.MomentType;
import app.appsearch.model.PlaceCategory;
import app.appsearch.model.SentimentType;
import app.database2.MomentMigrations;
import app.db.entity.LocationModel;
import app.db.entity.MomentDBEntity;
import app.db.entity.MomentWithContentAndPeopleDBEntity;
import app.db.entity.SubActDBEntity;
import app.db.entity.SubContentDBEntity;
import app.db.entity.SubContentPeopleCrossRefDBEntity;
import app.db.entity.SubContentWithPeopleDBEntity;
import app.db.entity.SubFaceEntity;
import app.db.entity.SubMediaEntity;
import app.db.entity.SubPeopleEntity;

import com.samsung.android.app.moments.data.datasource.local.database.AppDatabase;
import com.samsung.android.app.moments.data.datasource.local.database.AppDatabase_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

import model.MediaType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import storage.DatabaseOpenCallback;

import types.ActType;
import types.ContentType;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MomentDatabaseTest {
    /**
     * The migration test creates its version-1 file under this same name, so open finds that file
     * and migrates it.
     */
    private static final String NAME = "moments_35.db";
    private final Context context = RuntimeEnvironment.getApplication();
    private AppDatabase database;

    @After
    public void close() {
        // Null when a test fails before calling open.
        if (database != null) {
            database.close();
        }
    }

    /** Opened as SwitchingProvider case 3 opens it: open callback and the three migrations. */
    private AppDatabase open() {
        // The migrations chain 1 to 2, 2 to 3 and 3 to 4. Room needs a path covering every step,
        // so a version-1 file could not be opened if any link were missing.
        database = Room.databaseBuilder(context, AppDatabase.class, context.getDatabasePath(NAME).getPath())
                .addCallback(new DatabaseOpenCallback(context))
                .addMigrations(MomentMigrations.MIGRATION_1_2, MomentMigrations.MIGRATION_2_3, MomentMigrations.MIGRATION_3_4)
                .allowMainThreadQueries()
                .build();
        return database;
    }

    /**
     * Java calls a suspend function by passing a Continuation. runBlocking supplies one, blocks
     * until the lambda finishes and returns the lambda's result.
     */
    private static Object run(Function2<CoroutineScope, Continuation<? super Object>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    private static MomentDBEntity moment(String id, long createAt) {
        // start and end lie 10 before and after createAt, so a moment created at 150 spans 140 to
        // 160.
        return new MomentDBEntity(id, createAt - 10, createAt + 10, createAt, "title " + id, "description",
                ContentCategory.MEAL, SentimentType.WARM, null, Arrays.asList("c-" + id), MomentType.SCHEDULED,
                PlaceCategory.DINING, new LocationModel(37.5, null));
    }

    private static SubContentDBEntity content(String id, String momentId) {
        // The content refers to its moment through momentId. The migration test's CREATE text
        // shows that this reference is a foreign key with ON DELETE CASCADE.
        return new SubContentDBEntity(id, ContentType.MEDIA, momentId,
                new SubActDBEntity("act-" + id, ActType.TAKING_PICTURES, 1L, 2L, null, 127.0),
                new SubMediaEntity(7L, "sec-7", MediaType.IMAGE, 3L, "/p.jpg", "tag", null, 1.5, null, null, "content://7"),
                null);
    }

    private void store(MomentDBEntity moment, SubContentDBEntity content, SubPeopleEntity people) throws Exception {
        AppDatabase_Impl db = (AppDatabase_Impl) database;
        run((scope, c) -> db.getMomentDao().insertMoment(moment, c));
        // The sub content is written inside a Room transaction (the true argument) by a
        // QueryCallable over the sub-content DAO.
        run((scope, c) -> androidx.room.CoroutinesRoom.execute(db, true, new QueryCallable(2, db.getSubContentDao(), content), c));
        // The person is written before the cross ref, which names both the content id and the
        // person id.
        if (people != null) {
            run((scope, c) -> db.getSubPeopleDao().insertPeople(people, c));
            run((scope, c) -> db.getCrossRefDao().insertCrossRef(
                    new SubContentPeopleCrossRefDBEntity(content.getSubContentId(), people.getSubPeopleId()), c));
        }
    }

    @Test
    public void storedMomentIsReadBackWithItsSubContentsAndPeople() throws Exception {
        open();
        MomentDBEntity moment = moment("m1", 150);
        SubContentDBEntity content = content("s1", "m1");
        SubPeopleEntity people = new SubPeopleEntity("p1", 11L, 12L, null, "Kim", "friend",
                new SubFaceEntity(5L, 0, 1, 2, 3, 4));
        store(moment, content, people);
        // m2, created at 500, falls outside 100 to 150, so only m1 should be read back.
        store(moment("m2", 500), content("s2", "m2"), null);

        List<MomentWithContentAndPeopleDBEntity> read = database.getMomentDao().getMomentsBetween(100, 150);

        // The whole graph is compared by equality: the moment, its one content, and the person
        // reached through the cross ref.
        assertEquals(Collections.singletonList(new MomentWithContentAndPeopleDBEntity(moment,
                Collections.singletonList(new SubContentWithPeopleDBEntity(content, Collections.singletonList(people))))), read);
    }

    @Test
    public void deletingMomentRemovesItsSubContentsAndCountIsHalfOpen() throws Exception {
        open();
        store(moment("m1", 100), content("s1", "m1"), null);
        store(moment("m2", 200), content("s2", "m2"), null);
        AppDatabase_Impl db = (AppDatabase_Impl) database;

        // countMomentsByType returns a Flow, and first takes its current value. The range 100 to
        // 200 contains moments created at 100 and 200 yet counts 1, so only one of its ends is
        // included.
        Object count = run((scope, c) -> FlowKt.first(db.getMomentDao().countMomentsByType(100, 200, MomentType.SCHEDULED), c));
        assertEquals(1, count);

        // deleteMoment returns the number of moment rows removed.
        assertEquals(1, run((scope, c) -> db.getMomentDao().deleteMoment("m1", c)));
        // Only s2 remains, because s1 went with m1 through the foreign key's ON DELETE CASCADE.
        android.database.Cursor cursor = db.query("SELECT sub_content_id FROM subContentDB", null);
        assertEquals(1, cursor.getCount());
        cursor.moveToFirst();
        assertEquals("s2", cursor.getString(0));
        cursor.close();
    }

    @Test
    public void momentsOfMoreThan999AreLoadedWithTheirSubContents() throws Exception {
        open();
        AppDatabase_Impl db = (AppDatabase_Impl) database;
        // All 1001 moment-and-content pairs are inserted synchronously in one transaction, through
        // the fields label and recognizer cast to InsertAdapter.
        db.runInTransaction(() -> {
            for (int i = 0; i < 1001; i++) {
                ((InsertAdapter) db.getMomentDao().label).insert(moment("m" + i, 1000 + i));
                ((InsertAdapter) db.getSubContentDao().recognizer).insert(content("s" + i, "m" + i));
            }
        });

        List<MomentWithContentAndPeopleDBEntity> read = db.getMomentDao().getMomentsBetween(0, 5000);

        // 999 is SQLite's default limit on bound parameters, and Room loads relations in batches
        // of at most 999 keys. With 1001 moments the load crosses a batch boundary, and each
        // moment must still get its one sub content.
        assertEquals(1001, read.size());
        for (MomentWithContentAndPeopleDBEntity entity : read) {
            assertEquals(1, entity.getContentWithPeople().size());
        }
    }

    @Test
    public void versionOneDatabaseIsMigratedToFourKeepingRows() throws Exception {
        // The databases folder may not exist before the first database is created, and
        // openOrCreateDatabase needs it.
        context.getDatabasePath(NAME).getParentFile().mkdirs();
        SQLiteDatabase v1 = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(NAME), null);
        // The version-1 moment table lacks the category, sentiment, type and place columns of the
        // current entity. The migrations must add those columns, and the expected defaults are
        // checked below.
        v1.execSQL("CREATE TABLE `momentDB` (`moment_id` TEXT NOT NULL, `start_at` INTEGER NOT NULL, `end_at` INTEGER NOT NULL, `create_at` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `rep_content_ids` TEXT NOT NULL, `repLocation_latitude` REAL, `repLocation_longitude` REAL, PRIMARY KEY(`moment_id`))");
        // The sub-content table is created without its foreign key to momentDB, unlike the current
        // CREATE text.
        v1.execSQL(delegate.AppDatabaseDelegate.CREATE_SUB_CONTENT.replace(", FOREIGN KEY(`moment_id`) REFERENCES `momentDB`(`moment_id`) ON UPDATE NO ACTION ON DELETE CASCADE ", ""));
        v1.execSQL(delegate.AppDatabaseDelegate.CREATE_SUB_PEOPLE);
        v1.execSQL(delegate.AppDatabaseDelegate.CREATE_CROSS_REF);
        v1.execSQL("INSERT INTO momentDB VALUES ('m1', 1, 3, 2, 'old', 'kept', '[\"s1\"]', 37.5, 127.0)");
        v1.execSQL("INSERT INTO subContentDB (sub_content_id, content_type, moment_id, act_id, act_type) VALUES ('s1', 'CALL_LOG', 'm1', 'a1', 'SPEAKING_ON_PHONE')");
        v1.execSQL("INSERT INTO subPeopleDB (sub_people_id, name) VALUES ('p1', 'Lee')");
        v1.execSQL("INSERT INTO subContentPeopleCrossRefDB VALUES ('s1', 'p1')");
        // setVersion writes the user_version that Room reads, so open sees version 1 and runs all
        // three migrations.
        v1.setVersion(1);
        v1.close();

        List<MomentWithContentAndPeopleDBEntity> read = open().getMomentDao().getMomentsBetween(0, 10);

        assertEquals(1, read.size());
        MomentDBEntity moment = read.get(0).getMoment();
        // Columns missing in version 1 come back as GENERAL, NONE, SCHEDULED and UNKNOWN. The
        // rep_content_ids text becomes the list ["s1"], and the two coordinate columns become a
        // LocationModel.
        assertEquals(new MomentDBEntity("m1", 1, 3, 2, "old", "kept", ContentCategory.GENERAL, SentimentType.NONE, null,
                Collections.singletonList("s1"), MomentType.SCHEDULED, PlaceCategory.UNKNOWN, new LocationModel(37.5, 127.0)), moment);
        SubContentWithPeopleDBEntity content = read.get(0).getContentWithPeople().get(0);
        assertEquals(ContentType.CALL_LOG, content.getContent().getContentType());
        assertEquals("Lee", content.getPeople().get(0).getName());
        // After open the file reports version 4, the end of the migration chain.
        assertTrue(database.getOpenHelper().getReadableDatabase().getVersion() == 4);
    }
}
