package app.di;

import S2.D_2;
import S2.v_2;

import app.data.secure.AppPreferenceTextLoader;

import app.media.EventLogger;
import app.media.SyncTimeCalculator;

import com.samsung.android.app.moments.receiver.LazyBootReceiver;

import database.AppDataSource;

import providers.ProviderFactory;

import repository.MediaRepository;
import repository.PreferencesRepository;

/**
 * Holds one provider per binding. Field names do not describe what they yield: each value is
 * whatever its id builds in SwitchingProvider.get(). For example, fileHelper is id 12, a
 * SecMediaIdProvider, and logger is id 24, a PolicySyncTrigger.
 */
public final class ApplicationComponent extends ComponentBase {
    public final D0.b_2 appContext;

    public final r2.a_2 settingsStore;
    public final r2.a_2 secureStorage;
    public final r2.a_2 scopedConfig;
    public final r2.a_2 preferenceStore;
    public final r2.a_2 coroutineScope;
    public final r2.a_2 appDatabase;
    public final r2.a_2 appDao;
    public final r2.a_2 lazyDataSource;
    public final r2.a_2 memoryService;
    public final r2.a_2 cacheWrapper;
    public final r2.a_2 bufferStore;
    public final r2.a_2 fileHelper;
    public final r2.a_2 mediaStore;
    public final r2.a_2 photoRepository;
    public final r2.a_2 syncScheduler;
    public final r2.a_2 mediaRepository;
    public final r2.a_2 imageRepository;
    public final r2.a_2 thumbnailLoader;
    public final r2.a_2 sessionStore;
    public final r2.a_2 pathResolver;
    public final r2.a_2 cloudService;
    public final r2.a_2 mediaSync;
    public final r2.a_2 syncWorker;
    public final r2.a_2 appRepository;
    public final r2.a_2 logger;
    public final r2.a_2 lazyAdapter;
    public final r2.a_2 lifecycleObserver;

    /**
     * Receiver field names differ from the bindings. debugRepository gets lifecycleObserver (id
     * 26), policyRepository gets mediaRepository (id 16) and appSettings gets appDao (id 2).
     */
    public final void injectLazyBootReceiver(LazyBootReceiver receiver) {
        receiver.applicationScope = (v_2) coroutineScope.get();
        a3.d_2 ioDispatcher = D_2.b;
        D0.a_2.f(ioDispatcher);
        receiver.ioDispatcher = ioDispatcher;
        receiver.debugRepository = (AppPreferenceTextLoader) lifecycleObserver.get();
        receiver.eventLogger = createRepository();
        receiver.policyRepository = (MediaRepository) mediaRepository.get();
        receiver.appSettings = (AppDataSource) appDao.get();
    }

    /**
     * Nothing is cached here: every call returns a new EventLogger over the value from
     * preferenceStore.
     */
    public final EventLogger createRepository() {
        return new EventLogger((PreferencesRepository) preferenceStore.get());
    }

    /**
     * Builds its own EventLogger through createRepository, so each call creates two new objects.
     */
    public final SyncTimeCalculator createSyncManager() {
        return new SyncTimeCalculator(
                createRepository(),
                (PreferencesRepository) preferenceStore.get(),
                (MediaRepository) mediaRepository.get()
        );
    }

    public ApplicationComponent(D0.b_2 appContext) {
        this.appContext = appContext;

        // Wiring follows dependency order, with each field assigned after every field its case
        // reads. For example, scopedConfig (7) comes after coroutineScope (8), and appDao (2)
        // after appDatabase (3). Keep this order when adding or moving a line.
        this.settingsStore = ProviderFactory.wrapWithFactory(this, 5);
        this.coroutineScope = ProviderFactory.wrapWithFactory(this, 8);
        this.scopedConfig = ProviderFactory.wrapWithFactory(this, 7);
        this.preferenceStore = ProviderFactory.wrapWithFactory(this, 6);
        this.secureStorage = ProviderFactory.wrapWithFactory(this, 4);
        this.appDatabase = ProviderFactory.wrapWithFactory(this, 3);
        this.appDao = ProviderFactory.wrapWithFactory(this, 2);
        this.memoryService = ProviderFactory.wrapWithFactory(this, 9);
        this.bufferStore = ProviderFactory.wrapWithFactory(this, 11);
        this.cacheWrapper = ProviderFactory.wrapWithFactory(this, 10);
        this.fileHelper = ProviderFactory.wrapWithFactory(this, 12);
        this.mediaStore = ProviderFactory.wrapWithFactory(this, 13);
        this.mediaRepository = ProviderFactory.wrapWithFactory(this, 16);
        this.syncScheduler = ProviderFactory.wrapWithFactory(this, 15);
        this.photoRepository = ProviderFactory.wrapWithFactory(this, 14);
        this.sessionStore = ProviderFactory.wrapWithFactory(this, 20);
        this.thumbnailLoader = ProviderFactory.wrapWithFactory(this, 19);
        this.pathResolver = ProviderFactory.wrapWithFactory(this, 21);
        this.cloudService = ProviderFactory.wrapWithFactory(this, 22);
        this.syncWorker = ProviderFactory.wrapWithFactory(this, 18);
        this.imageRepository = ProviderFactory.wrapWithFactory(this, 23);
        this.mediaSync = ProviderFactory.wrapWithFactory(this, 17);
        this.appRepository = ProviderFactory.wrapWithFactory(this, 1);
        this.logger = ProviderFactory.wrapWithFactory(this, 24);
        // Single-instance holders that start out uninitialized
        SwitchingProvider lazyDataSourceProvider = new SwitchingProvider(this, 0);
        // Both holders start from the same f2.b_2.c value and take their SwitchingProvider
        // directly instead of going through wrapWithFactory.
        Object uninitialized = f2.b_2.c;
        f2.b_2 lazyDataSourceHolder = new f2.b_2();
        lazyDataSourceHolder.b = uninitialized;
        lazyDataSourceHolder.a = lazyDataSourceProvider;
        this.lazyDataSource = lazyDataSourceHolder;
        SwitchingProvider lazyAdapterProvider = new SwitchingProvider(this, 25);
        f2.b_2 lazyAdapterHolder = new f2.b_2();
        lazyAdapterHolder.b = uninitialized;
        lazyAdapterHolder.a = lazyAdapterProvider;
        this.lazyAdapter = lazyAdapterHolder;
        this.lifecycleObserver = ProviderFactory.wrapWithFactory(this, 26);
    }
}
