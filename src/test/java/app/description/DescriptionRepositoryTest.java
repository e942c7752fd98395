/*
 * Tests how DescriptionRepository picks canned descriptions from string-array resources, depending
 * on moments already stored in a Room database. Before each test, moments_35.db is opened with
 * DatabaseOpenCallback and migrations 1 to 4, and the repository reaches it through a
 * MomentDaoProvider. After each test the database is closed. save() writes MomentDBEntity rows
 * whose description, weekly description and start time decide which entries the repository must
 * skip.
 */
package app.description;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;

import app.appsearch.model.ContentCategory;
import app.appsearch.model.MomentType;
import app.appsearch.model.PlaceCategory;
import app.appsearch.model.SentimentType;
import app.database.InsertAdapter;
import app.database2.MomentDaoProvider;
import app.database2.MomentMigrations;
import app.db.entity.LocationModel;
import app.db.entity.MomentDBEntity;
import app.media.DescriptionRepository;

import com.samsung.android.app.moments.R;
import com.samsung.android.app.moments.data.datasource.local.database.AppDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import storage.DatabaseOpenCallback;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DescriptionRepositoryTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private AppDatabase database;
    private DescriptionRepository repository;

    @Before
    public void open() {
        database = Room.databaseBuilder(context, AppDatabase.class, context.getDatabasePath("moments_35.db").getPath())
                .addCallback(new DatabaseOpenCallback(context))
                .addMigrations(MomentMigrations.MIGRATION_1_2, MomentMigrations.MIGRATION_2_3, MomentMigrations.MIGRATION_3_4)
                .allowMainThreadQueries()
                .build();
        // The provider gets the database through a lambda, which reads the field each time it is
        // called.
        repository = new DescriptionRepository(context, new MomentDaoProvider(() -> database));
    }

    @After
    public void close() {
        database.close();
    }

    private void save(String id, long startAt, String description, String weeklyDescription) {
        // End time is start plus 1000 ms and creation time equals start; every row uses
        // ContentCategory.CAT and SCHEDULED, with one content id derived from the moment id.
        MomentDBEntity moment = new MomentDBEntity(id, startAt, startAt + 1000, startAt, "title", description,
                ContentCategory.CAT, SentimentType.NONE, weeklyDescription, Arrays.asList("c-" + id), MomentType.SCHEDULED,
                PlaceCategory.UNKNOWN, new LocationModel(null, null));
        // Inserts through the DAO's InsertAdapter field inside a Room transaction.
        database.runInTransaction(() -> ((InsertAdapter) database.getMomentDao().label).insert(moment));
    }

    private List<String> array(int id) {
        return Arrays.asList(context.getResources().getStringArray(id));
    }

    @Test
    public void cannedPickComesFromTheCategoryArrayAndSkipsOneSavedToday() {
        List<String> cats = array(R.array.predefined_descriptions_cat);
        save("m1", System.currentTimeMillis(), cats.get(0), null);

        List<String> picks = new ArrayList<>();
        // The assertion needs every entry but the first to come up within these draws. For an
        // array of 5, the 10 picks must be exactly entries 1 to 4.
        for (int i = 0; i < 2 * cats.size(); i++) {
            picks.add(repository.getNextDescription(ContentCategory.CAT, SentimentType.NONE));
        }

        // Set equality checks both sides: the entry saved today never comes up, and each remaining
        // entry does.
        assertEquals(new HashSet<>(cats.subList(1, cats.size())), new HashSet<>(picks));
    }

    @Test
    public void whenEveryEntryIsSavedTodayThePickStillComesFromTheArray() {
        List<String> meals = array(R.array.predefined_descriptions_meal);
        for (int i = 0; i < meals.size(); i++) {
            save("m" + i, System.currentTimeMillis(), meals.get(i), null);
        }

        // Even with no entry left unused today, the result is still one of the array's strings.
        assertTrue(meals.contains(repository.getNextDescription(ContentCategory.MEAL, SentimentType.NONE)));
    }

    @Test
    public void weeklyListLeavesOutWhatWasSavedInTheLastSevenDays() {
        List<String> weekly = array(R.array.predefined_descriptions_weekly);
        // 86_400_000 ms is one day. weekly[0] was saved 3 days ago, inside the seven-day window;
        // weekly[1] was saved 9 days ago, outside it, so weekly[1] stays on the list.
        save("m1", System.currentTimeMillis() - 3 * 86_400_000L, "x", weekly.get(0));
        save("m2", System.currentTimeMillis() - 9 * 86_400_000L, "y", weekly.get(1));

        List<String> list = repository.getWeeklyDescriptions();

        assertFalse(list.contains(weekly.get(0)));
        // The list is exactly every weekly entry except the first.
        assertEquals(new HashSet<>(weekly.subList(1, weekly.size())), new HashSet<>(list));
    }
}
