/*
 * Supplies database file paths inside secure storage. Both directories are lazies filled by
 * RootDirResolver, so nothing runs in the constructor. The first getDatabasePath call triggers the
 * full setup and may block its thread; every later call reuses the cached result.
 */
package app.data.secure;

import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineDispatcher;
import repository.AppPreferences;
import repository.SecureStorageRepository;
import zaldetor.ZaldeTorHelper;
import kotlin.Lazy;

public final class SecureStorageRootDir implements SecureStorageRepository {

    public final AppPreferences appPreferenceRepository;
    public final CoroutineDispatcher ioDispatcher;
    // "/databases" directory under the secure storage root
    public final Lazy<String> rootDir;
    public final ZaldeTorHelper secureStorage;
    // Root of the secure storage, set up on first use
    public final Lazy<String> secureRootDir;

    /**
     * TAG is the class's simple name and prefixes RootDirResolver's log lines.
     */
    public static final String TAG = Reflection.getOrCreateKotlinClass(SecureStorageRootDir.class).getSimpleName();

    public SecureStorageRootDir(ZaldeTorHelper secureStorage, AppPreferences appPreferenceRepository, CoroutineDispatcher ioDispatcher) {
        // Null arguments throw at once rather than failing later inside the lazy setup.
        Intrinsics.checkNotNullParameter(secureStorage, "secureStorage");
        Intrinsics.checkNotNullParameter(appPreferenceRepository, "appPreferenceRepository");
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        this.secureStorage = secureStorage;
        this.appPreferenceRepository = appPreferenceRepository;
        this.ioDispatcher = ioDispatcher;
        this.secureRootDir = LazyKt.lazy(new RootDirResolver(this, 1));
        this.rootDir = LazyKt.lazy(new RootDirResolver(this, 0));
    }

    @Override
    public final String getDatabasePath(String databaseName) {
        Intrinsics.checkNotNullParameter(databaseName, "databaseName");
        // A root of "/s/databases" with name "a.db" gives "/s/databases/a.db"; when secure storage
        // could not be set up, the result is null.
        return this.rootDir.getValue() != null ? this.rootDir.getValue() + "/" + databaseName : null;
    }

}
