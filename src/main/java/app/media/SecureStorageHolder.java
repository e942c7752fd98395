package app.media;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import android.content.Context;

import app.data.secure.SecureStorageRootDir;
import app.util.Logger2;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import repository.SecureStorageRepository;

public final class SecureStorageHolder {
    public static final String TAG = Reflection.getOrCreateKotlinClass(SecureStorageHolder.class).getSimpleName();
    public final Context appContext;
    public final SecureStorageRepository secureStorageRepository;

    public SecureStorageHolder(Context context, SecureStorageRepository secureStorageRepository) {
        Intrinsics.checkNotNullParameter(context, "appContext");
        Intrinsics.checkNotNullParameter(secureStorageRepository, "secureStorageRepository");
        // appContext is final and assigned only here, so it stays the same for the holder's
        // lifetime.
        this.appContext = context;
        this.secureStorageRepository = secureStorageRepository;
    }

    /**
     * Moves a database still lying in app storage into secure storage: the -wal, -shm and main
     * files are copied to the secure path (a missing one is skipped), then the app copy is deleted,
     * also after a failed copy.
     */
    public final void migrateDatabase(String databaseName) {
        Context databaseContext = this.appContext;
        if (!new File(databaseContext.getDatabasePath(databaseName).toString()).exists()) {
            return;
        }
        Logger2.logInfo(TAG, "migrateDatabase", "start");
        try {
            // Copy order follows this list: the -wal and -shm files first, the main file last.
            for (String fileName : new String[]{databaseName + "-wal", databaseName + "-shm", databaseName}) {
                String sourcePath = databaseContext.getDatabasePath(fileName).toString();
                String targetPath = ((SecureStorageRootDir) this.secureStorageRepository).getDatabasePath(fileName);
                // A null secure path is stored as an empty string.
                if (targetPath == null) {
                    targetPath = "";
                }
                if (!new File(sourcePath).exists()) {
                    Logger2.logInfo(TAG, "copyDatabaseFiles", "there is no source file - " + sourcePath);
                    continue;
                }
                Files.createDirectories(Paths.get(targetPath).toAbsolutePath().getParent());
                Logger2.logDebug(TAG, "copyFile", "start copy : " + sourcePath + " to " + targetPath);
                // REPLACE_EXISTING overwrites any file already at the target path.
                Files.copy(Paths.get(sourcePath), Paths.get(targetPath), StandardCopyOption.REPLACE_EXISTING);
            }
        } catch (Throwable e) {
            Logger2.logError(TAG, "copyDatabaseFile", "copy to secure storage error : " + e.getMessage());
        }
        // This runs after both a successful and a failed copy.
        File appStorage = databaseContext.getDatabasePath(databaseName);
        if (appStorage.exists()) {
            Logger2.logInfo(TAG, "deleteCompletedDatabases", "delete appStorage");
            appStorage.delete();
        }
    }
}
