/*
 * Reads and writes the app's preference record, a single PolicyMessage kept in a DataStore. Every
 * getter wraps the same data flow in a PreferenceRequest built with a different integer argument,
 * and the one-shot getters take only the first emission. Every setter passes a transform to
 * updateData, which produces a whole new message. DataStore serializes these updates and applies
 * each one atomically.
 */
package app.data.secure;

import androidx.datastore.core.DataStore;
import app.di.PolicyMessage;
import com.samsung.android.app.moments.data.entity.policy.FilteringPolicy;
import com.samsung.android.app.moments.data.entity.policy.GenerationPolicy;
import com.samsung.android.app.moments.data.entity.policy.VariationMessagePolicy;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import repository.AppPreferences;

public final class SecureStorageSource implements AppPreferences {

    /**
     * All writes go through updateData on this store, never through the flow.
     */
    public final DataStore<PolicyMessage> dataStore;
    /**
     * The data flow is fetched once here and shared by every PreferenceRequest, so all requests
     * observe the same store.
     */
    public final Flow<PolicyMessage> key;

    public static final int LIMIT;

    static {
        LIMIT = 100;
    }

    public SecureStorageSource(DataStore<PolicyMessage> dataStoreSource) {
        this.dataStore = dataStoreSource;
        this.key = dataStoreSource.getData();
    }

    public final PreferenceRequest createRequest() {
        // getTextLines depends on this helper, so changing its argument changes what that method
        // returns.
        return new PreferenceRequest(key, 9);
    }

    @Override
    public Flow getGenerationPolicyVersion() {
        // getGenerationPolicyVersion and getPolicyVersion both pass 0, so they build equal
        // requests.
        return new PreferenceRequest(key, 0);
    }

    @Override
    public Flow getPolicyVersion() {
        return new PreferenceRequest(key, 0);
    }

    @Override
    public Flow getFilteringPolicyVersion() {
        return new PreferenceRequest(key, 1);
    }

    @Override
    public Flow getVariationMessagePolicyVersion() {
        return new PreferenceRequest(key, 2);
    }

    @Override
    public Flow getContentsPolicyJson() {
        return new PreferenceRequest(key, 3);
    }

    @Override
    public Flow getSyncPolicyJson() {
        return new PreferenceRequest(key, 4);
    }

    @Override
    public Flow getClusteringPolicyJson() {
        return new PreferenceRequest(key, 5);
    }

    @Override
    public Flow getFilteringPolicyJson() {
        return new PreferenceRequest(key, 6);
    }

    @Override
    public Flow getVariationMessagePolicyJson() {
        return new PreferenceRequest(key, 7);
    }

    @Override
    public Flow getWeeklySyncPolicyJson() {
        return new PreferenceRequest(key, 8);
    }

    @Override
    public Flow getScaTimeStamp() {
        return new PreferenceRequest(key, 10);
    }

    @Override
    public Flow getLastUsedContentsTime() {
        return new PreferenceRequest(key, 11);
    }

    @Override
    public Flow getLastCheckedVisitedPlaceTime() {
        return new PreferenceRequest(key, 13);
    }

    @Override
    public Object getTextLines(Continuation continuation) {
        // first suspends until the first emission, returns it and cancels further collection, so
        // the caller gets one snapshot rather than updates.
        return FlowKt.first(createRequest(), continuation);
    }

    public final Object getSecureStoragePath(Continuation continuation) {
        // One snapshot taken the same way, with argument 12.
        return FlowKt.first(new PreferenceRequest(key, 12), continuation);
    }

    /** Whether secure storage was already created once (false on a first install). */
    public final Object getStoredPreference(Continuation continuation) {
        // One snapshot taken the same way, with argument 14.
        return FlowKt.first(new PreferenceRequest(key, 14), continuation);
    }

    // Each setter hands one of the PolicyMessage transforms to updateData.
    @Override
    public Object setGenerationPolicyVersion(String version, Continuation continuation) {
        // The transform is built with a null completion; updateData calls invoke, whose create
        // step makes a bound copy that carries updateData's continuation.
        return dataStore.updateData(new SavePolicyCoroutine(version, null), continuation);
    }

    @Override
    public Object setGenerationPolicy(GenerationPolicy policy, Continuation continuation) {
        // SyncPolicyCoroutine writes four JSON fields in a single update, so readers never see
        // only some of them changed.
        return dataStore.updateData(new SyncPolicyCoroutine(policy, null), continuation);
    }

    @Override
    public Object setFilteringPolicyVersion(String version, Continuation continuation) {
        // The filtering version and the filtering policy are separate updates, so a reader may see
        // the new version before the new policy.
        return dataStore.updateData(new SavePolicyStringTask(version, null), continuation);
    }

    @Override
    public Object setFilteringPolicy(FilteringPolicy policy, Continuation continuation) {
        return dataStore.updateData(new SaveFilteringPolicyTask(policy, null), continuation);
    }

    @Override
    public Object setVariationMessagePolicyVersion(String version, Continuation continuation) {
        return dataStore.updateData(new SaveStringCoroutine(version, null), continuation);
    }

    @Override
    public Object setVariationMessagePolicy(VariationMessagePolicy policy, Continuation continuation) {
        return dataStore.updateData(new SaveVariationCoroutine(policy, null), continuation);
    }

    @Override
    public Object setScaTimeStamp(long timestamp, Continuation continuation) {
        // Each timestamp setter uses its own updater class, which captures the long at call time.
        return dataStore.updateData(new RecordUpdaterFour(timestamp, null), continuation);
    }

    @Override
    public Object setLastUsedContentsTime(long timestamp, Continuation continuation) {
        return dataStore.updateData(new RecordUpdaterFive(timestamp, null), continuation);
    }

    /**
     * setLastPushCount captures an int and setLastPushTime a long; either value is applied only
     * when updateData runs the transform.
     */
    @Override
    public Object setLastPushCount(int count, Continuation continuation) {
        return dataStore.updateData(new SavePolicyIntTask(count, null), continuation);
    }

    @Override
    public Object setLastPushTime(long timestamp, Continuation continuation) {
        return dataStore.updateData(new SavePolicyLongTask(timestamp, null), continuation);
    }

    @Override
    public Object setLastArrivedAtHomeTime(long timestamp, Continuation continuation) {
        return dataStore.updateData(new RecordUpdaterOne(timestamp, null), continuation);
    }

    @Override
    public Object setLastCheckedVisitedAreaTime(long timestamp, Continuation continuation) {
        return dataStore.updateData(new RecordUpdaterTwo(timestamp, null), continuation);
    }

    @Override
    public Object setLastCheckedVisitedPlaceTime(long timestamp, Continuation continuation) {
        return dataStore.updateData(new RecordUpdaterThree(timestamp, null), continuation);
    }

    @Override
    public Object addEventLog(String line, Continuation continuation) {
        return dataStore.updateData(new AppendKeywordLambda(line, null), continuation);
    }

    public final Object setSecureStoragePath(String path, Continuation continuation) {
        // SaveDeletedCoroutine writes path as the message's secure storage path.
        return dataStore.updateData(new SaveDeletedCoroutine(path, null), continuation);
    }

    /** Marks secure storage as created. */
    public final Object clearPreferences(Continuation continuation) {
        // The 2 is the lambda's arity: the message and the continuation that updateData supplies.
        return dataStore.updateData(new ClearPoliciesCoroutine(2, null), continuation);
    }
}
