package worker;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import collect.ProviderMap;

import com.samsung.android.app.moments.data.sync.worker.MomentSyncWorker;
import com.samsung.android.app.moments.data.sync.worker.WhoAmIEventWorker;

import data.AppRepository;
import app.media.EventLogger;
import data.ImageRepository;
import data.MediaRepository;
import data.PreferenceStore;
import data.SecureStorage;

import di.WorkerCreator;

import dispatch.DispatcherHolder;

import inject.NullChecks;

import provider.InstanceProvider;

import scheduling.IoDispatcher;

/**
 * WorkManager factory that builds workers from injected providers, looked up by the worker class
 * name.
 */
public final class SyncWorkerFactory extends WorkerFactory {

    public final ProviderMap providers;

    public SyncWorkerFactory(ProviderMap providers) {
        this.providers = providers;
    }

    @Override
    public final ListenableWorker createWorker(Context context, String workerName, WorkerParameters workerParameters) {
        // One provider per worker class name. An unknown name finds no provider and leads to the
        // null return below.
        InstanceProvider provider = (InstanceProvider) this.providers.get(workerName);
        if (provider != null) {
            // Every call builds fresh workers. All dependencies come from the creator's
            // appComponent, so both worker kinds draw on the same providers.
            WorkerCreator childDescriptor = (WorkerCreator) provider.get();
            IoDispatcher dispatcher = DispatcherHolder.ioDispatcher;
            // Checked before either worker is built, because both constructors take this
            // dispatcher.
            NullChecks.checkNotNull(dispatcher);
            // id 0 builds the moment sync worker, any other id the who-am-i event worker
            return childDescriptor.id != 0 ?
                    new WhoAmIEventWorker(
                            context,
                            workerParameters,
                            dispatcher,
                            (AppRepository) childDescriptor.component.appComponent.appRepositoryProvider.get(),
                            childDescriptor.component.appComponent.createRepository()
                    ) :
                    new MomentSyncWorker(
                            context,
                            workerParameters,
                            dispatcher,
                            (AppRepository) childDescriptor.component.appComponent.appRepositoryProvider.get(),
                            childDescriptor.component.appComponent.createRepository(),
                            (PreferenceStore) childDescriptor.component.appComponent.preferenceStoreProvider.get(),
                            (MediaRepository) childDescriptor.component.appComponent.mediaRepositoryProvider.get(),
                            (EventLogger) childDescriptor.component.appComponent.eventLoggerProvider.get(),
                            childDescriptor.component.appComponent.createSyncManager(),
                            (SecureStorage) childDescriptor.component.appComponent.secureStorageProvider.get(),
                            (ImageRepository) childDescriptor.component.appComponent.imageRepositoryProvider.get()
                    );
        } else {
            // Returning null lets WorkManager fall back to its default reflective worker creation
            // for this name.
            return null;
        }
    }
}
