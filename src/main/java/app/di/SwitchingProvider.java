/*
 * Builds the object for one ApplicationComponent binding, picked by the integer id fixed at
 * construction. Every get() call runs that id's case again and caches nothing. Dependencies are
 * read at that moment through the component's Provider fields, so they are resolved when the
 * object is built rather than when this provider is made. Cases commonly take a Context from the
 * component's ApplicationContextModule, the IO dispatcher straight from Dispatchers, and a new
 * EventLogger or SyncTimeCalculator from the component. The database case also moves an existing
 * database into secure storage before configuring Room.
 */
package app.di;

import android.content.Context;

import androidx.datastore.core.DataMigrationInitializer;
import androidx.datastore.core.DataStore;
import androidx.datastore.core.SingleProcessDataStore;
import androidx.datastore.core.handlers.NoOpCorruptionHandler;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import repository.AppPreferences;
import repository.FilterRepository;
import repository.MomentCreator;
import repository.RepContentRepository;
import repository.PolicyRepository;
import repository.SecureStorageRepository;
import repository.VariationMessageRepository;

import app.data.policy.PolicySyncListener;
import app.data.repository.MediaStoreRepository;
import app.data.repository.SecMediaRepository;
import app.data.secure.ActivityMemoryRepository;
import app.data.secure.AppPreferenceTextLoader;
import app.data.secure.ContextEngineRepository;
import app.data.secure.MediaStoreReader;
import app.data.secure.MomentGenerator;
import app.data.secure.MomentRepositoryImpl;
import app.data.secure.MomentsCreator;
import app.data.secure.MomentsFilter;
import app.data.secure.PolicySyncManager;
import app.data.secure.PolicySyncTrigger;
import app.data.secure.PromptRepository;
import app.data.secure.RepContentCollector;
import app.data.secure.SecMediaIdProvider;
import app.data.secure.SecureStorageRootDir;
import app.data.secure.SecureStorageSource;
import app.data.secure.TextExtractor;
import app.data.secure.VariationMessageClassifier;

import app.database2.MomentDaoProvider;
import app.database2.MomentMigrations;

import app.description.DescriptionGenerator;

import app.media.EventLogger;
import app.media.MediaDbEntityMapper;
import app.media.MediaEntryFetcher;
import app.media.SecureStorageHolder;
import app.media.SyncTimeCalculator;

import app.util.Logger2;

import app.visits.VisitedDataSource;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import zaldetor.ZaldeTorHelper;

import preferences.PreferencesSerializer;

import storage.DataStoreFileProducer;
import storage.DatabaseOpenCallback;
import storage.InMemoryDatabaseLogTask;

import com.samsung.android.app.moments.data.datasource.local.database.AppDatabase;
import com.samsung.android.sdk.moneta.memory.MemoryProvider;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

public final class SwitchingProvider implements Provider {
    public final ApplicationComponent component;
    /**
     * Chosen by the component, which passes each id from 0 to 26 once; only ids 0 and 25 are
     * wrapped directly in DoubleCheck.provider there.
     */
    public final int providerId;

    public SwitchingProvider(ApplicationComponent component, int providerId) {
        this.component = component;
        this.providerId = providerId;
    }

    @Override
    public final Object get() {
        switch (providerId) {

            // Ids 0 and 25 both return a FieldSpec that holds this provider and differ only in the
            // index, 0 here and 1 for id 25; the component caches each one through DoubleCheck.
            case 0:
                return (Object) new FieldSpec(SwitchingProvider.this, 0);

            // The moment repository reads most other bindings: appDao, memoryService,
            // contextEngineRepository, secMediaIdProvider, mediaStore, preferenceStore,
            // repContentCollector, momentGenerator, policyRepository and policySyncTrigger, plus a
            // new EventLogger and SyncTimeCalculator. The first get() here can therefore trigger
            // building much of the graph.
            case 1:
                {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.appContext);
                    MomentDaoProvider dataSource = (MomentDaoProvider) this.component.appDao.get();
                    ActivityMemoryRepository memoryRepository = (ActivityMemoryRepository) this.component.memoryService.get();
                    ContextEngineRepository contextEngineRepository =
                            (ContextEngineRepository) this.component.contextEngineRepository.get();
                    // secMediaIdProvider is read three times in this case and mediaStore twice;
                    // whether those reads return one object or several is up to the provider
                    // wrapping each field, not this class.
                    SecMediaRepository fileRepository = (SecMediaRepository) this.component.secMediaIdProvider.get();
                    MediaStoreRepository mediaStoreRepository = (MediaStoreRepository) this.component.mediaStore.get();
                    // entryFetcher and entityMapper are built fresh for this repository and are
                    // not shared through the component.
                    MediaDbEntityMapper entityMapper = new MediaDbEntityMapper(fileRepository, mediaStoreRepository);
                    AppPreferences preferencesRepository =
                            (AppPreferences) this.component.preferenceStore.get();
                    EventLogger eventLogger = this.component.createRepository();
                    RepContentCollector repContentCollector = (RepContentCollector) this.component.repContentCollector.get();
                    MediaStoreRepository mediaStore = (MediaStoreRepository) this.component.mediaStore.get();
                    SecMediaRepository fileHelper = (SecMediaRepository) this.component.secMediaIdProvider.get();
                    SecMediaRepository mapperFileHelper = (SecMediaRepository) this.component.secMediaIdProvider.get();
                    MediaEntryFetcher entryFetcher = new MediaEntryFetcher(mapperFileHelper);
                    MomentGenerator momentGenerator = (MomentGenerator) this.component.momentGenerator.get();
                    PolicyRepository policyRepository = (PolicyRepository) this.component.policyRepository.get();
                    // createSyncManager makes its own EventLogger, so this case ends up with two
                    // separate EventLogger objects: one passed directly and one inside the
                    // SyncTimeCalculator.
                    SyncTimeCalculator syncTimeCalculator = this.component.createSyncManager();
                    PolicySyncListener policySyncListener = (PolicySyncListener) this.component.policySyncTrigger.get();
                    // Argument order must match the MomentRepositoryImpl constructor. Several
                    // neighbours share a type, such as the FileRepository and MediaStoreRepository
                    // values, so a swap still compiles.
                    return (Object) new MomentRepositoryImpl(context, dataSource, memoryRepository, contextEngineRepository,
                            entityMapper, preferencesRepository, eventLogger, repContentCollector, mediaStore, fileHelper,
                            entryFetcher, momentGenerator, policyRepository, syncTimeCalculator, policySyncListener);
                }

            // The Lazy calls appDatabase.get() only on its own first get(), so building a
            // MomentDaoProvider does not yet run case 3 or its file move; that work waits until
            // the database is first asked for.
            case 2:
                {
                    // Lazy access to the database provider
                    // DoubleCheck.lazy reuses the provider when it already is a Lazy, so it is not
                    // wrapped a second time, and throws if appDatabase is still unset when this
                    // case runs; the constructor assigns it before appDao.
                    return (Object) new MomentDaoProvider(DoubleCheck.lazy(this.component.appDatabase));
                }

            // Steps run in a fixed order. First gather the context, IO dispatcher, secure storage
            // and a new EventLogger. Then move any app-storage database into secure storage.
            // Finally build Room at the secure path, or in memory when that path is null. Because
            // the move comes first, the copying finishes before the Room builder is created.
            case 3:
                {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.appContext);
                    // Used only for the scope that launches the in-memory log task.
                    CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                    Preconditions.checkNotNullFromProvides(ioDispatcher);
                    SecureStorageRepository secureStorageRepository =
                            (SecureStorageRepository) this.component.secureStorage.get();
                    EventLogger eventLogger = this.component.createRepository();
                    // The holder gets its own context and secureStorage values. holderRepository
                    // supplies the copy targets below, while secureStorageRepository supplies the
                    // path Room opens; both are cast to SecureStorageRootDir, the type id 4
                    // builds.
                    Context holderContext = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.appContext);
                    SecureStorageRepository holderRepository =
                            (SecureStorageRepository) this.component.secureStorage.get();
                    SecureStorageHolder holder = new SecureStorageHolder(holderContext, holderRepository);
                    // Moves an existing database from app storage into secure storage
                    if (ZaldeTorHelper.isSupported()) {
                        Context databaseContext = holder.appContext;
                        String databasePath = databaseContext.getDatabasePath("moments_35.db").toString();
                        if (new File(databasePath).exists()) {
                            String tag = SecureStorageHolder.TAG;
                            Logger2.logInfo(tag, "migrateDatabase", "start");
                            Object result;
                            // Works like runCatching: success leaves Unit and any Throwable
                            // becomes a Result failure, so one failing copy stops the copies after
                            // it but does not fail this provider.
                            try {
                                // The -wal and -shm side files are listed before the main file, so
                                // they are copied first; with these three names,
                                // collectionSizeOrDefault returns 3 as the list capacity.
                                Iterable fileNames = CollectionsKt.listOf(new String[]{"moments_35.db-wal", "moments_35.db-shm",
                                        "moments_35.db"});
                                int capacity = CollectionsKt.collectionSizeOrDefault(fileNames, 10);
                                ArrayList paths = new ArrayList<>(capacity);
                                for (String fileName : (Iterable<String>) fileNames) {
                                    String sourcePath = databaseContext.getDatabasePath(fileName).toString();
                                    String targetPath =
                                            ((SecureStorageRootDir) holderRepository).getDatabasePath(fileName);
                                    // A null secure path for a file becomes an empty string rather
                                    // than stopping the loop.
                                    if (targetPath == null) {
                                        targetPath = "";
                                    }
                                    paths.add(new Pair(sourcePath, targetPath));
                                }
                                for (Pair pathPair : (ArrayList<Pair>) paths) {
                                    String sourcePath = (String) pathPair.getFirst();
                                    String targetPath = (String) pathPair.getSecond();
                                    // A missing source is logged and skipped, not treated as an
                                    // error; with no moments_35.db-wal present, only the -shm and
                                    // main files are copied.
                                    if (!new File(sourcePath).exists()) {
                                        Logger2.logInfo(tag, "copyDatabaseFiles", "there is no source file - " + sourcePath);
                                        continue;
                                    }
                                    // The target is deleted and its parent directories created
                                    // before copying; REPLACE_EXISTING also lets the copy
                                    // overwrite a target the delete did not remove.
                                    new File(targetPath).delete();
                                    new File(targetPath).getParentFile().mkdirs();
                                    Logger2.logDebug(tag, "copyFile", "start copy : " + sourcePath + " to " + targetPath);
                                    Files.copy(Paths.get(sourcePath), Paths.get(targetPath), StandardCopyOption.REPLACE_EXISTING);
                                }
                                result = Unit.INSTANCE;
                            } catch (Throwable e) {
                                result = ResultKt.createFailure(e);
                            }
                            // failure is non-null only when the catch ran; it is logged, and the
                            // app-storage files are then kept.
                            Throwable failure = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
                            if (failure != null) {
                                Logger2.logError(tag, "copyDatabaseFile",
                                        "copy to secure storage error : " + failure.getMessage());
                            }
                            // This runs only after a successful copy.
                            String appStoragePath = databaseContext.getDatabasePath("moments_35.db").toString();
                            // Only the main moments_35.db file is deleted here; the -wal and -shm
                            // sources are left in place.
                            if (failure == null && new File(appStoragePath).exists()) {
                                Logger2.logInfo(tag, "deleteCompletedDatabases", "delete appStorage");
                                new File(appStoragePath).delete();
                            }
                        }
                    }
                    // A null path here selects the in-memory database, whatever happened above.
                    String securePath =
                            ((SecureStorageRootDir) secureStorageRepository).getDatabasePath("moments_35.db");
                    AppDatabase database;
                    if (securePath == null) {
                        // No secure storage path: log it and fall back to an unnamed database
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE,
                                CoroutineStart.DEFAULT, new InMemoryDatabaseLogTask(eventLogger));
                        // The log task runs on a new scope over the IO dispatcher and is not
                        // awaited; an in-memory Room database keeps its data only while the
                        // process lives.
                        database = Room.inMemoryDatabaseBuilder(context, AppDatabase.class).build();
                    } else {
                        // The open callback and the three migrations are all added before build() is
                        // called. Migrations are added in the order 1-2, 2-3, 3-4.
                        RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(context, AppDatabase.class, securePath);
                        // With only steps 1-2, 2-3 and 3-4 and no destructive fallback, Room
                        // cannot open a stored file whose version these steps do not carry to the
                        // schema's version.
                        DatabaseOpenCallback callback = new DatabaseOpenCallback(context);
                        builder.addCallback(callback);
                        builder.addMigrations(MomentMigrations.MIGRATION_1_2);
                        builder.addMigrations(MomentMigrations.MIGRATION_2_3);
                        builder.addMigrations(MomentMigrations.MIGRATION_3_4);
                        database = builder.build();
                    }
                    return (Object) database;
                }

            case 4:
                {
                    // The casts rely on zaldeTorHelper being id 5 (ZaldeTorHelper) and
                    // preferenceStore being id 6.
                    ZaldeTorHelper zaldeTorHelper = (ZaldeTorHelper) this.component.zaldeTorHelper.get();
                    AppPreferences preferencesRepository =
                            (AppPreferences) this.component.preferenceStore.get();
                    CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                    Preconditions.checkNotNullFromProvides(ioDispatcher);
                    // Case 3 casts secureStorage to SecureStorageRootDir, so this case must keep
                    // returning that type.
                    return (Object) new SecureStorageRootDir(zaldeTorHelper, preferencesRepository, ioDispatcher);
                }

            case 5:
                // Has no dependencies; case 3 calls the static ZaldeTorHelper.isSupported()
                // without using this object.
                return (Object) new ZaldeTorHelper();

            // preferenceStore wraps the DataStore from scopedConfig (id 7); cases and receivers
            // cast this SecureStorageSource to AppPreferences.
            case 6:
                return (Object) new SecureStorageSource(
                        (DataStore) this.component.scopedConfig.get());

            // A DataStore assembled here from a file producer, a serializer, an initializer list,
            // a corruption handler and a scope.
            case 7:
                {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.appContext);
                    CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                    Preconditions.checkNotNullFromProvides(ioDispatcher);
                    CoroutineScope scope = (CoroutineScope) this.component.coroutineScope.get();
                    PreferencesSerializer serializer = new PreferencesSerializer();
                    // plus replaces the Default dispatcher of the application scope (id 8) with IO
                    // but keeps its SupervisorJob, so DataStore work runs on IO and is cancelled
                    // along with that scope.
                    CoroutineScope dataStoreScope = CoroutineScopeKt.CoroutineScope(scope.getCoroutineContext().plus(ioDispatcher));
                    DataStoreFileProducer fileProducer = new DataStoreFileProducer(context, 0);
                    List emptyList = EmptyList.INSTANCE;
                    NoOpCorruptionHandler corruptionHandler = new NoOpCorruptionHandler();
                    // The initializer wraps an empty migration list, so no data migrations run
                    // before the first read; the NoOpCorruptionHandler rethrows corruption errors
                    // instead of replacing the file's data.
                    List initializers = CollectionsKt.listOf(DataMigrationInitializer.Companion.getInitializer(emptyList));
                    return (Object) new SingleProcessDataStore(fileProducer, serializer, initializers, corruptionHandler, dataStoreScope);
                }

            case 8:
                {
                    // The SupervisorJob has no parent, and a failing child coroutine does not
                    // cancel this scope or its other children; case 7 reuses this job for the
                    // DataStore.
                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    Preconditions.checkNotNullFromProvides(defaultDispatcher);
                    return (Object) CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(defaultDispatcher));
                }

            case 9:
                {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.appContext);
                    ActivityMemoryRepository memoryRepository = new ActivityMemoryRepository();
                    // The memory service is set on the field after construction rather than passed
                    // to a constructor, so it comes from the MemoryProvider lookup made on this
                    // call.
                    memoryRepository.memoryService = MemoryProvider.getMemoryService(context);
                    return (Object) memoryRepository;
                }

            case 10:
                // Needs visitedDataSource (id 11), which the constructor assigns before contextEngineRepository.
                return (Object) new ContextEngineRepository(
                        (VisitedDataSource) this.component.visitedDataSource.get());

            // Ids 11, 12, 13, 21 and 23 each build their object from the application context
            // alone.
            case 11:
                {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.appContext);
                    return (Object) new VisitedDataSource(context);
                }

            case 12:
                {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.appContext);
                    return (Object) new SecMediaIdProvider(context);
                }

            // Built as a MediaStoreReader but read as a MediaStoreRepository, as case 1 casts it.
            case 13:
                {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.appContext);
                    return (Object) new MediaStoreReader(context);
                }

            // The value is cast to RepContentCollector in case 1 and to RepContentRepository in
            // case 17, so its class must satisfy both casts.
            case 14:
                {
                    EventLogger eventLogger = this.component.createRepository();
                    FilterRepository filterRepository = (FilterRepository) this.component.filterRepository.get();
                    SecMediaRepository fileRepository = (SecMediaRepository) this.component.secMediaIdProvider.get();
                    return (Object) new RepContentCollector(eventLogger, filterRepository, fileRepository);
                }

            case 15:
                {
                    CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                    Preconditions.checkNotNullFromProvides(ioDispatcher);
                    PolicyRepository policyRepository = (PolicyRepository) this.component.policyRepository.get();
                    // filterRepository is this MomentsFilter; cases 14, 18 and 22 cast it to
                    // FilterRepository.
                    return (Object) new MomentsFilter(ioDispatcher, policyRepository);
                }

            case 16:
                {
                    AppPreferences preferencesRepository =
                            (AppPreferences) this.component.preferenceStore.get();
                    EventLogger eventLogger = this.component.createRepository();
                    // The full name picks the app.data.secure class because the imported
                    // repository.PolicyRepository, the type the other cases cast to, already holds
                    // the simple name.
                    return (Object) new app.data.secure.PolicyRepository(preferencesRepository, eventLogger);
                }

            // MomentGenerator brings in the creator chain: id 18 reads ids 15, 16, 19, 21 and 22,
            // and id 19 reads id 20, so the first get() here can build most of the content
            // bindings.
            case 17:
                {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.appContext);
                    MomentDaoProvider dataSource = (MomentDaoProvider) this.component.appDao.get();
                    EventLogger eventLogger = this.component.createRepository();
                    MomentCreator momentCreator = (MomentCreator) this.component.momentCreator.get();
                    RepContentRepository repContentCollector = (RepContentRepository) this.component.repContentCollector.get();
                    SecMediaRepository fileRepository = (SecMediaRepository) this.component.secMediaIdProvider.get();
                    // This MediaEntryFetcher is separate from the one case 1 builds; neither is
                    // shared through the component.
                    MediaEntryFetcher entryFetcher = new MediaEntryFetcher(fileRepository);
                    PolicyRepository policyRepository = (PolicyRepository) this.component.policyRepository.get();
                    SyncTimeCalculator syncTimeCalculator = this.component.createSyncManager();
                    PolicySyncListener policySyncListener = (PolicySyncListener) this.component.policySyncTrigger.get();
                    return (Object) new MomentGenerator(context, dataSource, eventLogger, momentCreator,
                            repContentCollector, entryFetcher, policyRepository, syncTimeCalculator, policySyncListener);
                }

            case 18:
                {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.appContext);
                    DescriptionGenerator descriptionGenerator =
                            (DescriptionGenerator) this.component.descriptionGenerator.get();
                    FilterRepository filterRepository = (FilterRepository) this.component.filterRepository.get();
                    TextExtractor textExtractor = (TextExtractor) this.component.textExtractor.get();
                    VariationMessageRepository variationMessageRepository =
                            (VariationMessageRepository) this.component.variationMessageRepository.get();
                    PolicyRepository policyRepository = (PolicyRepository) this.component.policyRepository.get();
                    // Cast to MomentCreator in case 17, so MomentsCreator must keep that type.
                    return (Object) new MomentsCreator(context, descriptionGenerator, filterRepository,
                            textExtractor, variationMessageRepository, policyRepository);
                }

            case 19:
                {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.appContext);
                    PromptRepository promptRepository = (PromptRepository) this.component.promptRepository.get();
                    return (Object) new DescriptionGenerator(context, promptRepository);
                }

            case 20:
                return (Object) new PromptRepository();

            case 21:
                {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.appContext);
                    return (Object) new TextExtractor(context);
                }

            case 22:
                {
                    CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                    Preconditions.checkNotNullFromProvides(ioDispatcher);
                    PolicyRepository policyRepository = (PolicyRepository) this.component.policyRepository.get();
                    FilterRepository filterRepository = (FilterRepository) this.component.filterRepository.get();
                    // Cast to VariationMessageRepository in case 18; it reads policyRepository and
                    // filterRepository, both set before this field in the component constructor.
                    return (Object) new VariationMessageClassifier(ioDispatcher, policyRepository, filterRepository);
                }

            case 23:
                {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.appContext);
                    return (Object) new PolicySyncTrigger(context);
                }

            case 24:
                {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.appContext);
                    CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                    Preconditions.checkNotNullFromProvides(ioDispatcher);
                    AppPreferences preferencesRepository =
                            (AppPreferences) this.component.preferenceStore.get();
                    PolicyRepository policyRepository = (PolicyRepository) this.component.policyRepository.get();
                    EventLogger eventLogger = this.component.createRepository();
                    // ScaReceiver receives this object as its SyncManager, and it holds its own
                    // EventLogger from createRepository.
                    return (Object) new PolicySyncManager(context, ioDispatcher, preferencesRepository,
                            policyRepository, eventLogger);
                }

            case 25:
                return (Object) new FieldSpec(SwitchingProvider.this, 1);

            case 26:
                // Wraps preferenceStore; the component passes it to
                // LazyBootReceiver.debugRepository and to each GetDebugEventLogUseCase it builds.
                return (Object) new AppPreferenceTextLoader(
                        (AppPreferences) this.component.preferenceStore.get());

            default:
                // An id with no case, such as 27 or -1, throws an AssertionError carrying that id.
                throw new AssertionError(providerId);
        }
    }
}
