/*
 * Wires the application's object graph. The constructor gives each binding field an integer id,
 * and SwitchingProvider.get() has the case that builds the object for that id and reads its
 * dependencies back through these same fields. The inject methods fill fields on three receivers
 * from those providers. createRepository and createSyncManager build new EventLogger and
 * SyncTimeCalculator objects on every call instead of sharing one. Every provider value comes out
 * as Object and is cast where it is used, so a field's id and the cast type at each use must
 * agree.
 */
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
 * Holds one provider per binding. Each value is whatever its id builds in SwitchingProvider.get().
 * For example, secMediaIdProvider is id 12, a SecMediaIdProvider, and policySyncManager is id 24,
 * a PolicySyncManager.
 */
public final class ApplicationComponent extends ComponentBase {
    /**
     * Source of the Context that SwitchingProvider cases get through
     * ApplicationContextModule_ProvideContextFactory.provideContext.
     */
    public final ApplicationContextModule appContext;

    /**
     * These are raw Provider fields, so get() returns Object and each use casts it; a field
     * holding the wrong id fails only at that cast, with a ClassCastException at run time.
     */
    public final Provider zaldeTorHelper;
    public final Provider secureStorage;
    public final Provider scopedConfig;
    public final Provider preferenceStore;
    public final Provider coroutineScope;
    public final Provider appDatabase;
    public final Provider appDao;
    public final Provider momentSyncWorkerFactory;
    public final Provider memoryService;
    public final Provider contextEngineRepository;
    public final Provider visitedDataSource;
    public final Provider secMediaIdProvider;
    public final Provider mediaStore;
    public final Provider repContentCollector;
    public final Provider filterRepository;
    public final Provider policyRepository;
    public final Provider policySyncTrigger;
    public final Provider descriptionGenerator;
    public final Provider promptRepository;
    public final Provider textExtractor;
    public final Provider variationMessageRepository;
    public final Provider momentGenerator;
    public final Provider momentCreator;
    public final Provider momentRepository;
    public final Provider policySyncManager;
    public final Provider whoAmIEventWorkerFactory;
    public final Provider appPreferenceTextLoader;

    /**
     * Receiver field names differ from the bindings. debugRepository gets appPreferenceTextLoader (id
     * 26) and momentDaoProvider gets appDao (id 2).
     */
    public final void injectLazyBootReceiver(LazyBootReceiver receiver) {
        // coroutineScope is id 8, a scope with a SupervisorJob on the Default dispatcher.
        // ioDispatcher comes straight from Dispatchers rather than from a binding, and
        // checkNotNullFromProvides throws if it is null.
        receiver.applicationScope = (CoroutineScope) coroutineScope.get();
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        Preconditions.checkNotNullFromProvides(ioDispatcher);
        receiver.ioDispatcher = ioDispatcher;
        receiver.debugRepository = (AppPreferenceTextLoader) appPreferenceTextLoader.get();
        // Each injection gets a new EventLogger from createRepository, not one shared with other
        // objects.
        receiver.eventLogger = createRepository();
        receiver.policyRepository = (PolicyRepository) policyRepository.get();
        receiver.momentDaoProvider = (MomentDaoProvider) appDao.get();
    }

    /**
     * Builds a new EventLogger on every call around the current preferenceStore value;
     * SwitchingProvider calls this in several cases, so each of those objects holds its own
     * logger.
     */
    public final EventLogger createRepository() {
        return new EventLogger((AppPreferences) preferenceStore.get());
    }

    /**
     * Also new on every call, and it calls createRepository, so each SyncTimeCalculator carries a
     * separate EventLogger alongside the preferenceStore and policyRepository values.
     */
    public final SyncTimeCalculator createSyncManager() {
        return new SyncTimeCalculator(
                createRepository(),
                (AppPreferences) preferenceStore.get(),
                (PolicyRepository) policyRepository.get()
        );
    }

    /**
     * ScaReceiver gets the policy sync manager, which id 24 builds.
     */
    public final void injectScaReceiver(ScaReceiver receiver) {
        receiver.scaRepository = (SyncManager) policySyncManager.get();
    }

    public final void injectContextEngineReceiver(ContextEngineReceiver receiver) {
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        Preconditions.checkNotNullFromProvides(ioDispatcher);
        receiver.ioDispatcher = ioDispatcher;
        // preferenceStore is id 6, a SecureStorageSource, which this cast treats as
        // AppPreferences.
        receiver.repository = (AppPreferences) preferenceStore.get();
    }

    /**
     * Returns the moment repository (id 1, a MomentRepositoryImpl) under the EventLogRepository
     * type, so that class must implement it or the cast fails.
     */
    public final EventLogRepository eventLogRepository() {
        return (EventLogRepository) momentRepository.get();
    }

    /**
     * Builds a new use case on each call, over the id 26 text loader.
     */
    public final GetDebugEventLogUseCase debugEventLogUseCase() {
        return new GetDebugEventLogUseCase((AppPreferenceTextLoader) appPreferenceTextLoader.get());
    }

    public ApplicationComponent(ApplicationContextModule appContext) {
        this.appContext = appContext;

        // Order matters: each field is set only after every field its SwitchingProvider case
        // reads, so no case finds a dependency field still null. For example, secureStorage (4)
        // comes after zaldeTorHelper (5) and preferenceStore (6), and momentRepository (1) comes
        // after momentGenerator (17). Place a new binding after its dependencies.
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
        this.secMediaIdProvider = TokenUtils.wrapWithFactory(this, 12);
        this.mediaStore = TokenUtils.wrapWithFactory(this, 13);
        this.policyRepository = TokenUtils.wrapWithFactory(this, 16);
        this.filterRepository = TokenUtils.wrapWithFactory(this, 15);
        this.repContentCollector = TokenUtils.wrapWithFactory(this, 14);
        this.promptRepository = TokenUtils.wrapWithFactory(this, 20);
        this.descriptionGenerator = TokenUtils.wrapWithFactory(this, 19);
        this.textExtractor = TokenUtils.wrapWithFactory(this, 21);
        this.variationMessageRepository = TokenUtils.wrapWithFactory(this, 22);
        this.momentCreator = TokenUtils.wrapWithFactory(this, 18);
        this.policySyncTrigger = TokenUtils.wrapWithFactory(this, 23);
        this.momentGenerator = TokenUtils.wrapWithFactory(this, 17);
        this.momentRepository = TokenUtils.wrapWithFactory(this, 1);
        this.policySyncManager = TokenUtils.wrapWithFactory(this, 24);
        // Single-instance holders that start out uninitialized; they take their SwitchingProvider
        // directly instead of going through wrapWithFactory.
        this.momentSyncWorkerFactory = DoubleCheck.provider(new SwitchingProvider(this, 0));
        this.whoAmIEventWorkerFactory = DoubleCheck.provider(new SwitchingProvider(this, 25));
        // Set last; case 26 reads only preferenceStore, which is assigned much earlier.
        this.appPreferenceTextLoader = TokenUtils.wrapWithFactory(this, 26);
    }
}
