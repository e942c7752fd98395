package app.di;

import app.data.secure.AppPreferenceTextLoader;
import app.database2.MomentDaoProvider;

import app.media.EventLogger;
import app.media.SyncTimeCalculator;

import com.samsung.android.app.moments.receiver.LazyBootReceiver;

import app.token.TokenUtils;

import com.samsung.android.app.moments.receiver.ContextEngineReceiver;
import com.samsung.android.app.moments.receiver.ScaReceiver;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import repository.AppPreferences;
import repository.EventLogRepository;
import repository.PolicyRepository;
import repository.SyncManager;

import usecase.GetDebugEventLogUseCase;

/**
 * Holds one provider per binding. Some field names do not describe what they yield: each value is
 * whatever its id builds in SwitchingProvider.get(). For example, fileHelper is id 12, a
 * SecMediaIdProvider, and logger is id 24, a PolicySyncManager.
 */
public final class ApplicationComponent extends ComponentBase {
    public final ApplicationContextModule appContext;

    public final Provider zaldeTorHelper;
    public final Provider secureStorage;
    public final Provider scopedConfig;
    public final Provider preferenceStore;
    public final Provider coroutineScope;
    public final Provider appDatabase;
    public final Provider appDao;
    public final Provider lazyDataSource;
    public final Provider memoryService;
    public final Provider contextEngineRepository;
    public final Provider visitedDataSource;
    public final Provider fileHelper;
    public final Provider mediaStore;
    public final Provider photoRepository;
    public final Provider filterRepository;
    public final Provider mediaRepository;
    public final Provider imageRepository;
    public final Provider descriptionGenerator;
    public final Provider promptRepository;
    public final Provider textExtractor;
    public final Provider variationMessageRepository;
    public final Provider momentGenerator;
    public final Provider momentCreator;
    public final Provider appRepository;
    public final Provider logger;
    public final Provider lazyAdapter;
    public final Provider appPreferenceTextLoader;

    /**
     * Receiver field names differ from the bindings. debugRepository gets appPreferenceTextLoader (id
     * 26), policyRepository gets mediaRepository (id 16) and appSettings gets appDao (id 2).
     */
    public final void injectLazyBootReceiver(LazyBootReceiver receiver) {
        receiver.applicationScope = (CoroutineScope) coroutineScope.get();
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        Preconditions.checkNotNullFromProvides(ioDispatcher);
        receiver.ioDispatcher = ioDispatcher;
        receiver.debugRepository = (AppPreferenceTextLoader) appPreferenceTextLoader.get();
        receiver.eventLogger = createRepository();
        receiver.policyRepository = (PolicyRepository) mediaRepository.get();
        receiver.appSettings = (MomentDaoProvider) appDao.get();
    }

    /**
     * Nothing is cached here: every call returns a new EventLogger over the value from
     * preferenceStore.
     */
    public final EventLogger createRepository() {
        return new EventLogger((AppPreferences) preferenceStore.get());
    }

    /**
     * Builds its own EventLogger through createRepository, so each call creates two new objects.
     */
    public final SyncTimeCalculator createSyncManager() {
        return new SyncTimeCalculator(
                createRepository(),
                (AppPreferences) preferenceStore.get(),
                (PolicyRepository) mediaRepository.get()
        );
    }

    /**
     * ScaReceiver gets the policy sync manager, which id 24 builds.
     */
    public final void injectScaReceiver(ScaReceiver receiver) {
        receiver.scaRepository = (SyncManager) logger.get();
    }

    public final void injectContextEngineReceiver(ContextEngineReceiver receiver) {
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        Preconditions.checkNotNullFromProvides(ioDispatcher);
        receiver.ioDispatcher = ioDispatcher;
        receiver.repository = (AppPreferences) preferenceStore.get();
    }

    public final EventLogRepository eventLogRepository() {
        return (EventLogRepository) appRepository.get();
    }

    public final GetDebugEventLogUseCase debugEventLogUseCase() {
        return new GetDebugEventLogUseCase((AppPreferenceTextLoader) appPreferenceTextLoader.get());
    }

    public ApplicationComponent(ApplicationContextModule appContext) {
        this.appContext = appContext;

        // Wiring follows dependency order, with each field assigned after every field its case
        // reads. For example, scopedConfig (7) comes after coroutineScope (8), and appDao (2)
        // after appDatabase (3). Keep this order when adding or moving a line.
        this.zaldeTorHelper = TokenUtils.wrapWithFactory(this, 5);
        this.coroutineScope = TokenUtils.wrapWithFactory(this, 8);
        this.scopedConfig = TokenUtils.wrapWithFactory(this, 7);
        this.preferenceStore = TokenUtils.wrapWithFactory(this, 6);
        this.secureStorage = TokenUtils.wrapWithFactory(this, 4);
        this.appDatabase = TokenUtils.wrapWithFactory(this, 3);
        this.appDao = TokenUtils.wrapWithFactory(this, 2);
        this.memoryService = TokenUtils.wrapWithFactory(this, 9);
        this.visitedDataSource = TokenUtils.wrapWithFactory(this, 11);
        this.contextEngineRepository = TokenUtils.wrapWithFactory(this, 10);
        this.fileHelper = TokenUtils.wrapWithFactory(this, 12);
        this.mediaStore = TokenUtils.wrapWithFactory(this, 13);
        this.mediaRepository = TokenUtils.wrapWithFactory(this, 16);
        this.filterRepository = TokenUtils.wrapWithFactory(this, 15);
        this.photoRepository = TokenUtils.wrapWithFactory(this, 14);
        this.promptRepository = TokenUtils.wrapWithFactory(this, 20);
        this.descriptionGenerator = TokenUtils.wrapWithFactory(this, 19);
        this.textExtractor = TokenUtils.wrapWithFactory(this, 21);
        this.variationMessageRepository = TokenUtils.wrapWithFactory(this, 22);
        this.momentCreator = TokenUtils.wrapWithFactory(this, 18);
        this.imageRepository = TokenUtils.wrapWithFactory(this, 23);
        this.momentGenerator = TokenUtils.wrapWithFactory(this, 17);
        this.appRepository = TokenUtils.wrapWithFactory(this, 1);
        this.logger = TokenUtils.wrapWithFactory(this, 24);
        // Single-instance holders that start out uninitialized; they take their SwitchingProvider
        // directly instead of going through wrapWithFactory.
        this.lazyDataSource = DoubleCheck.provider(new SwitchingProvider(this, 0));
        this.lazyAdapter = DoubleCheck.provider(new SwitchingProvider(this, 25));
        this.appPreferenceTextLoader = TokenUtils.wrapWithFactory(this, 26);
    }
}
