/*
 * Robolectric tests of where the app's Room database ends up once SecureStorageRootDir resolves a
 * folder under files/pass_storage/databases, and of what happens when that resolution or the move
 * of an existing file fails. The storage root is built from a DataStore-backed
 * SecureStorageSource, a ZaldeTorHelper and the IO dispatcher. Tests either ask the root for a
 * path directly or go through the ApplicationComponent's appDatabase provider, which is expected
 * to move a database found in the default database folder. A database file written early in a test
 * is what the component finds and moves or leaves behind later.
 */
package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidx.datastore.core.DataStoreFactory;
import androidx.room.Room;

import app.data.secure.SecureStorageRootDir;
import app.data.secure.SecureStorageSource;
import app.database2.MomentMigrations;
import app.di.ApplicationComponent;

import com.samsung.android.app.moments.data.datasource.local.database.AppDatabase;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import com.samsung.android.security.SemPassStorageManager;

import java.io.File;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import preferences.PreferencesSerializer;
import storage.DataStoreFileProducer;
import zaldetor.ZaldeTorHelper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SecureStorageTest {
    /**
     * One file name serves both the default location (context.getDatabasePath) and the secure
     * location, so a test can check which of the two holds the file.
     */
    private static final String NAME = "moments_35.db";
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Preferences live in a DataStore written on the IO dispatcher, with DataStoreFileProducer
     * choosing the file; the root directory reads them from here.
     */
    private final SecureStorageSource preferences = new SecureStorageSource(DataStoreFactory.INSTANCE.create(
            new PreferencesSerializer(), null, java.util.Collections.emptyList(),
            CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), new DataStoreFileProducer(context, 0)));
    private final SecureStorageRootDir rootDir = new SecureStorageRootDir(new ZaldeTorHelper(), preferences, Dispatchers.getIO());

    /**
     * Builds a Room database at the given path with migrations 1→2→3→4, and allows main-thread
     * queries so tests can write to it directly on the test thread.
     */
    private AppDatabase open(String path) {
        return Room.databaseBuilder(context, AppDatabase.class, path)
                .addMigrations(MomentMigrations.MIGRATION_1_2, MomentMigrations.MIGRATION_2_3, MomentMigrations.MIGRATION_3_4)
                .allowMainThreadQueries()
                .build();
    }

    @Test
    public void databasePathLiesInTheUnlockedStorageFolder() {
        String path = rootDir.getDatabasePath(NAME);

        // Expected path is filesDir/pass_storage/databases/moments_35.db; asking for the path also
        // leaves the helper unlocked.
        assertEquals(new File(context.getFilesDir(), "pass_storage/databases/" + NAME).getPath(), path);
        assertTrue(ZaldeTorHelper.isUnlocked());
    }

    @Test
    public void databaseLeftInAppStorageIsMovedAndReadable() {
        AppDatabase appStorage = open(context.getDatabasePath(NAME).getPath());
        // A raw insert bypasses the DAO and leaves one moment, id m1 with start_at 1, inside the
        // 0..10 window queried below.
        appStorage.getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO momentDB (moment_id, start_at, end_at, create_at, description_type, description_sentimental_type, rep_content_ids, generation_type)"
                        + " VALUES ('m1', 1, 2, 5, 'GENERAL', 'NONE', '[]', 'SCHEDULED')");
        // Closing releases the file before the component opens or moves it.
        appStorage.close();

        // The app's own database creation (component case 3) moves the file and opens it there.
        AppDatabase secure = (AppDatabase) new ApplicationComponent(new ApplicationContextModule(context)).appDatabase.get();

        // Afterwards the default file is gone and the opened database's name is the secure path.
        assertFalse(context.getDatabasePath(NAME).exists());
        assertEquals(new File(context.getFilesDir(), "pass_storage/databases/" + NAME).getPath(), secure.getOpenHelper().getDatabaseName());
        Object[] moments = new Object[1];
        // The one-element array carries the DAO result out of the lambda, since a lambda can only
        // capture effectively final locals.
        Thread reader = new Thread(() -> moments[0] = secure.getMomentDao().getMomentsBetween(0, 10).get(0));
        reader.start();
        try {
            reader.join();
        } catch (InterruptedException e) {
            // An interrupted join is turned into an assertion failure instead of widening the
            // test's signature.
            throw new AssertionError(e);
        }
        // The DAO returns joined entities; getMoment().getMomentId() reads back the id inserted
        // above.
        assertEquals("m1", ((app.db.entity.MomentWithContentAndPeopleDBEntity) moments[0]).getMoment().getMomentId());
        secure.close();
    }

    @Test
    public void databaseStaysInAppStorageWhenTheMoveFails() {
        AppDatabase appStorage = open(context.getDatabasePath(NAME).getPath());
        // Opening a writable database forces Room to create the file on disk, so there is a file
        // for the component to try to move.
        appStorage.getOpenHelper().getWritableDatabase();
        appStorage.close();
        ApplicationComponent component = new ApplicationComponent(new ApplicationContextModule(context));
        // A folder left where the secure copy goes makes the copy fail.
        new File(((SecureStorageRootDir) component.secureStorage.get()).getDatabasePath(NAME), "left").mkdirs();

        // Building the database here meets the directory and must fall back to the default
        // location.
        component.appDatabase.get();

        assertTrue(context.getDatabasePath(NAME).exists());
    }

    @Test
    public void failingUnlockGivesNoDatabasePath() throws Exception {
        // Storage made on an earlier run whose key is gone: unlock answers "Failed to retrieve key".
        SemPassStorageManager storage = SemPassStorageManager.getInstance();
        storage.create();
        new File(storage.getPath(), ".key").delete();
        // runBlocking bridges the suspend clearPreferences call into Java; c is the continuation
        // handed to it.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> preferences.clearPreferences(c));

        // With the unlock failing there is no path, and the helper stays locked.
        assertNull(rootDir.getDatabasePath(NAME));
        assertFalse(ZaldeTorHelper.isUnlocked());
    }
}
