/*
 * Builds sync workers for WorkManager from a name-keyed map of providers. createWorker looks up
 * the requested worker name and takes the provider's FieldSpec. Its fieldNumber chooses between
 * the two worker types, which get the IO dispatcher and dependencies fetched from the FieldSpec's
 * component. Names without a provider produce null.
 */
package worker;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import app.di.FieldSpec;

import com.samsung.android.app.moments.data.sync.worker.MomentSyncWorker;
import com.samsung.android.app.moments.data.sync.worker.WhoAmIEventWorker;

import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import repository.AppPreferences;
import repository.EventLogRepository;
import repository.PolicyRepository;
import app.data.policy.PolicySyncListener;
import repository.SecureStorageRepository;
import repository.SyncManager;

public final class SyncWorkerFactory extends WorkerFactory {

    /**
     * Keyed by worker name as WorkManager passes it; each value must yield a FieldSpec, or the
     * cast in createWorker fails.
     */
    public final Map<String, Provider> providers;

    public SyncWorkerFactory(Map<String, Provider> providers) {
        this.providers = providers;
    }

    @Override
    public final ListenableWorker createWorker(Context context, String workerName, WorkerParameters workerParameters) {
        // Unknown names, and names mapped to null, fall to the null branch.
        Provider provider = this.providers.get(workerName);
        if (provider != null) {
            // The FieldSpec is fetched on each call; its descriptor.component supplies the
            // repositories, and its create methods run once for every worker built.
            FieldSpec childDescriptor = (FieldSpec) provider.get();
            CoroutineDispatcher dispatcher = Dispatchers.getIO();
            // Throws a NullPointerException if the dispatcher is null, before any worker is built.
            Preconditions.checkNotNullFromProvides(dispatcher);
            // id 0 builds the moment sync worker, any other id the who-am-i event worker
            return childDescriptor.fieldNumber != 0 ?
                    new WhoAmIEventWorker(
                            context,
                            workerParameters,
                            dispatcher,
                            (EventLogRepository) childDescriptor.descriptor.component.momentRepository.get(),
                            childDescriptor.descriptor.component.createRepository()
                    ) :
                    new MomentSyncWorker(
                            context,
                            workerParameters,
                            dispatcher,
                            (EventLogRepository) childDescriptor.descriptor.component.momentRepository.get(),
                            childDescriptor.descriptor.component.createRepository(),
                            (AppPreferences) childDescriptor.descriptor.component.preferenceStore.get(),
                            (PolicyRepository) childDescriptor.descriptor.component.policyRepository.get(),
                            (SyncManager) childDescriptor.descriptor.component.policySyncManager.get(),
                            childDescriptor.descriptor.component.createSyncManager(),
                            (SecureStorageRepository) childDescriptor.descriptor.component.secureStorage.get(),
                            (PolicySyncListener) childDescriptor.descriptor.component.policySyncTrigger.get()
                    );
        } else {
            // Returning null tells WorkManager that this factory does not handle the name.
            return null;
        }
    }
}
