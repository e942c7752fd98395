package app.di;

import Q.F;

import S2.D_2;
import S2.n0_2;
import S2.v_2;
import S2.x_2;

import W.r_2;

import android.content.Context;

import repository.FileRepository;
import repository.MediaRepository;
import repository.MediaStoreRepository;
import repository.MediaSyncRepository;
import repository.MemoryRepository;
import repository.PhotoRepository;
import repository.PolicySyncListener;
import repository.PreferencesRepository;
import repository.SecureStorageRepository;
import repository.SyncRepository;
import repository.SyncWorkerRepository;
import repository.VariationMessageRepository;

import app.data.secure.ActivityMemoryRepository;
import app.data.secure.AppPreferenceTextLoader;
import app.data.secure.ContextEngineRepository;
import app.data.secure.MediaCacheManager;
import app.data.secure.MediaStoreReader;
import app.data.secure.MomentGenerator;
import app.data.secure.MomentsCreator;
import app.data.secure.MomentsFilter;
import app.data.secure.PolicyRepository;
import app.data.secure.PolicySyncManager;
import app.data.secure.PolicySyncTrigger;
import app.data.secure.PromptRepository;
import app.data.secure.RepContentCollector;
import app.data.secure.SecMediaIdProvider;
import app.data.secure.SecureStorageRootDir;
import app.data.secure.SecureStorageSource;
import app.data.secure.TextExtractor;
import app.data.secure.VariationMessageClassifier;

import app.description.DescriptionGenerator;

import app.media.EventLogger;
import app.media.MediaDbEntityMapper;
import app.media.MediaEntryFetcher;
import app.media.SecureStorageHolder;
import app.media.SyncTimeCalculator;

import app.visits.VisitedDataSource;

import database.AppDataSource;
import database.AppMigrations;

import zaldetor.ZaldeTorHelper;

import preferences.PreferencesSerializer;

import storage.DataStoreFileProducer;
import storage.DatabaseOpenCallback;
import storage.InMemoryDatabaseLogTask;

import util.AppLogger;

import s2.u_2;

import util.listview.k_2;
import util.listview.q_2;

import com.samsung.android.app.moments.data.datasource.local.database.AppDatabase;
import com.samsung.android.sdk.moneta.memory.MemoryProvider;

import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * One provider type serves every binding, and providerId picks the case in get(). Ids must match
 * those ApplicationComponent passes to ProviderFactory.wrapWithFactory and to the two holders it
 * builds with ids 0 and 25.
 */
public final class SwitchingProvider implements r2.a_2 {
    public final ApplicationComponent component;
    public final int providerId;

    public SwitchingProvider(ApplicationComponent component, int providerId) {
        this.component = component;
        this.providerId = providerId;
    }

    /**
     * Casts on values read from other fields assume the type that field's id returns. If a case
     * changes its return type, the break shows up only at get() time, as a ClassCastException in
     * whichever case reads it.
     */
    @Override
    public final Object get() {
        switch (providerId) {

            case 0:
                return (Object) new FieldSpec(SwitchingProvider.this, 0);

            case 1:
                {
                    Context context = this.component.appContext.a;
                    D0.a_2.f(context);
                    AppDataSource dataSource = (AppDataSource) this.component.appDao.get();
                    MemoryRepository memoryRepository = (MemoryRepository) this.component.memoryService.get();
                    ContextEngineRepository contextEngineRepository =
                            (ContextEngineRepository) this.component.cacheWrapper.get();
                    FileRepository fileRepository = (FileRepository) this.component.fileHelper.get();
                    MediaStoreRepository mediaStoreRepository = (MediaStoreRepository) this.component.mediaStore.get();
                    // entryFetcher and entityMapper are built fresh for this MomentGenerator and
                    // are not shared through the component.
                    MediaEntryFetcher entryFetcher = new MediaEntryFetcher(fileRepository, mediaStoreRepository);
                    PreferencesRepository preferencesRepository =
                            (PreferencesRepository) this.component.preferenceStore.get();
                    EventLogger eventLogger = this.component.createRepository();
                    PhotoRepository photoRepository = (PhotoRepository) this.component.photoRepository.get();
                    // mediaStore and fileHelper are read again instead of reusing the locals
                    // above. Whether these are the same objects depends on how those fields are
                    // wrapped.
                    MediaStoreRepository mediaStore = (MediaStoreRepository) this.component.mediaStore.get();
                    FileRepository fileHelper = (FileRepository) this.component.fileHelper.get();
                    FileRepository mapperFileHelper = (FileRepository) this.component.fileHelper.get();
                    MediaDbEntityMapper entityMapper = new MediaDbEntityMapper(mapperFileHelper);
                    MediaSyncRepository mediaSyncRepository = (MediaSyncRepository) this.component.mediaSync.get();
                    MediaRepository mediaRepository = (MediaRepository) this.component.mediaRepository.get();
                    SyncTimeCalculator syncTimeCalculator = this.component.createSyncManager();
                    PolicySyncListener policySyncListener = (PolicySyncListener) this.component.imageRepository.get();
                    // Argument order must match the MomentGenerator constructor. Several
                    // neighbours share a type, such as the FileRepository and MediaStoreRepository
                    // values, so a swap still compiles.
                    return (Object) new MomentGenerator(context, dataSource, memoryRepository, contextEngineRepository,
                            entryFetcher, preferencesRepository, eventLogger, photoRepository, mediaStore, fileHelper,
                            entityMapper, mediaSyncRepository, mediaRepository, syncTimeCalculator, policySyncListener);
                }

            case 2:
                {
                    // Lazy access to the database provider
                    r2.a_2 databaseProvider = this.component.appDatabase;
                    f2.a_2 lazyDatabase;
                    // Reuses the provider when it already is an f2.a_2, so it is not wrapped a
                    // second time.
                    if (databaseProvider instanceof f2.a_2) {
                        lazyDatabase = (f2.a_2) databaseProvider;
                    } else {
                        // requireNonNull throws NullPointerException if appDatabase is still unset
                        // when this case runs; the constructor assigns it before appDao.
                        lazyDatabase = new f2.a_2(Objects.requireNonNull(databaseProvider));
                    }
                    return (Object) new AppDataSource(lazyDatabase);
                }

            case 3:
                {
                    Context context = this.component.appContext.a;
                    D0.a_2.f(context);
                    a3.d_2 ioDispatcher = D_2.b;
                    D0.a_2.f(ioDispatcher);
                    SecureStorageRepository secureStorageRepository =
                            (SecureStorageRepository) this.component.secureStorage.get();
                    EventLogger eventLogger = this.component.createRepository();
                    Context holderContext = this.component.appContext.a;
                    D0.a_2.f(holderContext);
                    SecureStorageRepository holderRepository =
                            (SecureStorageRepository) this.component.secureStorage.get();
                    SecureStorageHolder holder = new SecureStorageHolder(holderContext, holderRepository);
                    // Moves an existing database from app storage into secure storage
                    if (ZaldeTorHelper.isSupported()) {
                        Context databaseContext = holder.context;
                        // The name "moments_35.db" is used here, in the copy list, in the delete
                        // step and in the secure path lookup below, and all must change together.
                        String databasePath = databaseContext.getDatabasePath("moments_35.db").toString();
                        // Copying only happens when secure storage is supported and this check
                        // passes on the app-storage path. Otherwise the database is opened from
                        // the secure path with nothing copied.
                        if (D0.a_2.s(databasePath)) {
                            String tag = SecureStorageHolder.TAG;
                            AppLogger.info(tag, "migrateDatabase", "start");
                            Object result;
                            try {
                                // Copy order follows this list: the -wal and -shm files first, the
                                // main file last.
                                Iterable fileNames = t2.j_2.K(new String[]{"moments_35.db-wal", "moments_35.db-shm",
                                        "moments_35.db"});
                                int capacity = k_2.O(fileNames, 10);
                                ArrayList paths = new ArrayList<>(capacity);
                                // This loop only builds source and target path pairs; no file is
                                // touched until the next loop.
                                for (String fileName : (Iterable<String>) fileNames) {
                                    String sourcePath = databaseContext.getDatabasePath(fileName).toString();
                                    String targetPath =
                                            ((SecureStorageRootDir) holderRepository).getSecureStoragePath(fileName);
                                    // A null secure path is stored as an empty string so the pair
                                    // can still be built.
                                    if (targetPath == null) {
                                        targetPath = "";
                                    }
                                    paths.add(new s2.f_2(sourcePath, targetPath));
                                }
                                for (s2.f_2 pathPair : (ArrayList<s2.f_2>) paths) {
                                    String sourcePath = (String) pathPair.c;
                                    String targetPath = (String) pathPair.d;
                                    // Files failing this check are logged and skipped, so an
                                    // absent -wal or -shm file does not stop the main file from
                                    // being copied.
                                    if (!D0.a_2.s(sourcePath)) {
                                        AppLogger.info(tag, "copyDatabaseFiles", "there is no source file - " + sourcePath);
                                        continue;
                                    }
                                    D0.a_2.o(targetPath);
                                    AppLogger.debug(tag, "copyFile", "start copy : " + sourcePath + " to " + targetPath);
                                    // REPLACE_EXISTING overwrites any file already at the target
                                    // path, so a later run copies each file again over what is
                                    // there.
                                    D0.a_2.j(sourcePath, targetPath, StandardCopyOption.REPLACE_EXISTING);
                                }
                                result = u_2.a;
                            } catch (Throwable e) {
                                result = a.a_2.L(e);
                            }
                            Throwable failure = s2.h_2.a(result);
                            if (failure != null) {
                                AppLogger.error(tag, "copyDatabaseFile",
                                        "copy to secure storage error : " + failure.getMessage());
                            }
                            // This runs after both a successful and a failed copy.
                            String appStoragePath = databaseContext.getDatabasePath("moments_35.db").toString();
                            if (D0.a_2.s(appStoragePath)) {
                                AppLogger.info(tag, "deleteCompletedDatabases", "delete appStorage");
                                D0.a_2.o(appStoragePath);
                            }
                        }
                    }
                    // Reads the path through secureStorageRepository rather than the holder's
                    // repository; both come from the secureStorage field.
                    String securePath =
                            ((SecureStorageRootDir) secureStorageRepository).getSecureStoragePath("moments_35.db");
                    AppDatabase database;
                    if (securePath == null) {
                        // No secure storage path: log it and fall back to an unnamed database
                        x_2.k(x_2.a(ioDispatcher), null, new InMemoryDatabaseLogTask(eventLogger, null), 3);
                        // This branch registers no open callback and no migrations.
                        database = (AppDatabase) new r_2(context, AppDatabase.class, null).b();
                    } else {
                        // The open callback and the three migrations are all added before b() is
                        // called. Migrations are added in the order FIRST, SECOND, THIRD.
                        r_2 builder = W.f_2.a(context, AppDatabase.class, securePath);
                        DatabaseOpenCallback callback = new DatabaseOpenCallback(context);
                        builder.d.add(callback);
                        builder.a(AppMigrations.FIRST);
                        builder.a(AppMigrations.SECOND);
                        builder.a(AppMigrations.THIRD);
                        database = (AppDatabase) builder.b();
                    }
                    return (Object) database;
                }

            case 4:
                {
                    // The casts rely on settingsStore being id 5 (ZaldeTorHelper) and
                    // preferenceStore being id 6.
                    ZaldeTorHelper zaldeTorHelper = (ZaldeTorHelper) this.component.settingsStore.get();
                    PreferencesRepository preferencesRepository =
                            (PreferencesRepository) this.component.preferenceStore.get();
                    a3.d_2 ioDispatcher = D_2.b;
                    D0.a_2.f(ioDispatcher);
                    // Case 3 casts secureStorage to SecureStorageRootDir to get paths, which holds
                    // only while this case returns that type.
                    return (Object) new SecureStorageRootDir(zaldeTorHelper, preferencesRepository, ioDispatcher);
                }

            case 5:
                return (Object) new ZaldeTorHelper();

            case 6:
                // scopedConfig is id 7, and its value is passed straight in.
                return (Object) new SecureStorageSource(
                        (Q.f_2) this.component.scopedConfig.get());

            case 7:
                {
                    Context context = this.component.appContext.a;
                    D0.a_2.f(context);
                    a3.d_2 ioDispatcher = D_2.b;
                    D0.a_2.f(ioDispatcher);
                    v_2 scope = (v_2) this.component.coroutineScope.get();
                    PreferencesSerializer serializer = new PreferencesSerializer();
                    // Built from the application scope of id 8 together with the IO dispatcher.
                    Y2.e_2 dataStoreScope = x_2.a(scope.l().n(ioDispatcher));
                    DataStoreFileProducer fileProducer = new DataStoreFileProducer(context, 0);
                    q_2 emptyList = q_2.c;
                    v0.g_2 corruptionHandler = new v0.g_2();
                    // The initializer list holds exactly one element.
                    List initializers = D0.a_2.y(new Q.b_2(emptyList, null));
                    return (Object) new F(fileProducer, serializer, initializers, corruptionHandler, dataStoreScope);
                }

            case 8:
                {
                    a3.e_2 defaultDispatcher = D_2.a;
                    D0.a_2.f(defaultDispatcher);
                    // This is the application-wide scope on the default dispatcher. It is handed
                    // out as coroutineScope, read by id 7 and by injectLazyBootReceiver.
                    return (Object) x_2.a(g.c_2.O(new n0_2(null), defaultDispatcher));
                }

            case 9:
                {
                    Context context = this.component.appContext.a;
                    D0.a_2.f(context);
                    ActivityMemoryRepository memoryRepository = new ActivityMemoryRepository();
                    // The constructor takes no arguments, so the memory service is set on the
                    // field right after creation.
                    memoryRepository.memoryService = MemoryProvider.getMemoryService(context);
                    return (Object) memoryRepository;
                }

            case 10:
                // Needs bufferStore (id 11), which the constructor assigns before cacheWrapper.
                return (Object) new ContextEngineRepository(
                        (VisitedDataSource) this.component.bufferStore.get());

            case 11:
                {
                    Context context = this.component.appContext.a;
                    D0.a_2.f(context);
                    return (Object) new VisitedDataSource(context);
                }

            case 12:
                {
                    Context context = this.component.appContext.a;
                    D0.a_2.f(context);
                    return (Object) new SecMediaIdProvider(context);
                }

            case 13:
                {
                    Context context = this.component.appContext.a;
                    D0.a_2.f(context);
                    return (Object) new MediaStoreReader(context);
                }

            case 14:
                {
                    EventLogger eventLogger = this.component.createRepository();
                    SyncRepository syncRepository = (SyncRepository) this.component.syncScheduler.get();
                    FileRepository fileRepository = (FileRepository) this.component.fileHelper.get();
                    return (Object) new MomentsFilter(eventLogger, syncRepository, fileRepository);
                }

            case 15:
                {
                    a3.d_2 ioDispatcher = D_2.b;
                    D0.a_2.f(ioDispatcher);
                    MediaRepository mediaRepository = (MediaRepository) this.component.mediaRepository.get();
                    return (Object) new PolicySyncManager(ioDispatcher, mediaRepository);
                }

            case 16:
                {
                    PreferencesRepository preferencesRepository =
                            (PreferencesRepository) this.component.preferenceStore.get();
                    EventLogger eventLogger = this.component.createRepository();
                    return (Object) new MediaCacheManager(preferencesRepository, eventLogger);
                }

            case 17:
                {
                    Context context = this.component.appContext.a;
                    D0.a_2.f(context);
                    AppDataSource dataSource = (AppDataSource) this.component.appDao.get();
                    EventLogger eventLogger = this.component.createRepository();
                    SyncWorkerRepository syncWorkerRepository = (SyncWorkerRepository) this.component.syncWorker.get();
                    PhotoRepository photoRepository = (PhotoRepository) this.component.photoRepository.get();
                    FileRepository fileRepository = (FileRepository) this.component.fileHelper.get();
                    MediaDbEntityMapper entityMapper = new MediaDbEntityMapper(fileRepository);
                    MediaRepository mediaRepository = (MediaRepository) this.component.mediaRepository.get();
                    // As in case 1, the mapper and the SyncTimeCalculator are made fresh here.
                    // createSyncManager also builds one more EventLogger on each call.
                    SyncTimeCalculator syncTimeCalculator = this.component.createSyncManager();
                    PolicySyncListener policySyncListener = (PolicySyncListener) this.component.imageRepository.get();
                    return (Object) new MomentsCreator(context, dataSource, eventLogger, syncWorkerRepository,
                            photoRepository, entityMapper, mediaRepository, syncTimeCalculator, policySyncListener);
                }

            case 18:
                {
                    Context context = this.component.appContext.a;
                    D0.a_2.f(context);
                    DescriptionGenerator descriptionGenerator =
                            (DescriptionGenerator) this.component.thumbnailLoader.get();
                    SyncRepository syncRepository = (SyncRepository) this.component.syncScheduler.get();
                    TextExtractor textExtractor = (TextExtractor) this.component.pathResolver.get();
                    VariationMessageRepository variationMessageRepository =
                            (VariationMessageRepository) this.component.cloudService.get();
                    MediaRepository mediaRepository = (MediaRepository) this.component.mediaRepository.get();
                    return (Object) new RepContentCollector(context, descriptionGenerator, syncRepository,
                            textExtractor, variationMessageRepository, mediaRepository);
                }

            case 19:
                {
                    Context context = this.component.appContext.a;
                    D0.a_2.f(context);
                    PromptRepository promptRepository = (PromptRepository) this.component.sessionStore.get();
                    return (Object) new DescriptionGenerator(context, promptRepository);
                }

            case 20:
                return (Object) new PromptRepository();

            case 21:
                {
                    Context context = this.component.appContext.a;
                    D0.a_2.f(context);
                    return (Object) new TextExtractor(context);
                }

            case 22:
                {
                    a3.d_2 ioDispatcher = D_2.b;
                    D0.a_2.f(ioDispatcher);
                    MediaRepository mediaRepository = (MediaRepository) this.component.mediaRepository.get();
                    SyncRepository syncRepository = (SyncRepository) this.component.syncScheduler.get();
                    return (Object) new VariationMessageClassifier(ioDispatcher, mediaRepository, syncRepository);
                }

            case 23:
                {
                    Context context = this.component.appContext.a;
                    D0.a_2.f(context);
                    return (Object) new PolicyRepository(context);
                }

            case 24:
                {
                    Context context = this.component.appContext.a;
                    D0.a_2.f(context);
                    a3.d_2 ioDispatcher = D_2.b;
                    D0.a_2.f(ioDispatcher);
                    PreferencesRepository preferencesRepository =
                            (PreferencesRepository) this.component.preferenceStore.get();
                    MediaRepository mediaRepository = (MediaRepository) this.component.mediaRepository.get();
                    EventLogger eventLogger = this.component.createRepository();
                    return (Object) new PolicySyncTrigger(context, ioDispatcher, preferencesRepository,
                            mediaRepository, eventLogger);
                }

            case 25:
                // Same FieldSpec type as case 0, told apart only by the index passed in.
                return (Object) new FieldSpec(SwitchingProvider.this, 1);

            case 26:
                return (Object) new AppPreferenceTextLoader(
                        (PreferencesRepository) this.component.preferenceStore.get());

            default:
                // Reached for any id not wired above; the id is carried in the error.
                throw new AssertionError(providerId);
        }
    }
}
