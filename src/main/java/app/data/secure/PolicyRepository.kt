/*
 * Serves clustering, contents, filtering, sync, weekly sync and variation-message policies, each
 * either a bundled default or a JSON copy kept in AppPreferences. Each public getter reads a
 * stored version number first. Only when that version is newer than the default's does it parse
 * the stored JSON through the matching getPreference method. Whatever is resolved, parsed or
 * default, is kept in a nullable field, so later calls return the cached object without reading
 * preferences again. The save methods write the cache fields first and then persist the version
 * and policy, so a get on the same instance sees the saved object at once.
 */
package app.data.secure

import app.media.EventLogger
import app.util.Logger2
import app.util.TimeUtils
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.samsung.android.app.moments.data.entity.policy.ClusteringPolicy
import com.samsung.android.app.moments.data.entity.policy.ContentsPolicy
import com.samsung.android.app.moments.data.entity.policy.FilteringPolicy
import com.samsung.android.app.moments.data.entity.policy.GenerationPolicy
import com.samsung.android.app.moments.data.entity.policy.SyncPolicy
import com.samsung.android.app.moments.data.entity.policy.VariationMessagePolicy
import com.samsung.android.app.moments.data.entity.policy.WeeklySyncPolicy
import kotlinx.coroutines.flow.first
import repository.AppPreferences

class PolicyRepository(
    private val appPreferencesRepository: AppPreferences,
    private val logWriter: EventLogger
) : repository.PolicyRepository {
    companion object {
        /**
         * Passed as the tag to both Logger2 and the event logger in the error paths.
         */
        val TAG = PolicyRepository::class.simpleName
    }

    /**
     * In-memory cache, one field per policy, where null means not resolved yet. They are filled by
     * the getters, the getPreference methods and the save methods, and nothing here sets them back
     * to null.
     */
    private var contentsPolicy: ContentsPolicy? = null
    private var syncPolicy: SyncPolicy? = null
    private var weeklySyncPolicy: WeeklySyncPolicy? = null
    private var clusteringPolicy: ClusteringPolicy? = null
    private var filteringPolicy: FilteringPolicy? = null
    private var variationMessagePolicy: VariationMessagePolicy? = null

    override suspend fun getClusteringPolicy(): ClusteringPolicy {
        // This is the version gate. For example, a stored version of 5 against a default version
        // of 3 sends the call to the stored JSON. A null version (never saved) or one of 3 or
        // lower uses the default. Clustering, contents, sync and weekly sync all share this
        // generation version because saveGenerationPolicy stores them together.
        val it = appPreferencesRepository.getGenerationPolicyVersion().first()
        if (it != null && it > GenerationPolicy.default().version) {
            // The cache is checked before the version result is used. Once a value is cached, a
            // later change to the stored version is not seen until a save method replaces the
            // field.
            return clusteringPolicy ?: getPreferenceClusteringPolicy()
        }
        // The default is cached here too. A newer stored policy therefore stays unused by this
        // instance unless a save method overwrites the field.
        return clusteringPolicy ?: ClusteringPolicy.default().also { clusteringPolicy = it }
    }

    override suspend fun getContentsPolicy(): ContentsPolicy {
        val it = appPreferencesRepository.getGenerationPolicyVersion().first()
        if (it != null && it > GenerationPolicy.default().version) {
            return contentsPolicy ?: getPreferenceContentsPolicy()
        }
        return contentsPolicy ?: ContentsPolicy.default().also { contentsPolicy = it }
    }

    override suspend fun getFilteringPolicy(): FilteringPolicy {
        // Filtering has its own version key, written by saveFilteringPolicy, rather than the
        // generation version.
        val it = appPreferencesRepository.getFilteringPolicyVersion().first()
        if (it != null && it > FilteringPolicy.default().version) {
            return filteringPolicy ?: getPreferenceFilteringPolicy()
        }
        return filteringPolicy ?: FilteringPolicy.default().also { filteringPolicy = it }
    }

    suspend fun getPreferenceClusteringPolicy(): ClusteringPolicy {
        // first() takes the currently stored JSON and stops collecting the flow.
        val it = appPreferencesRepository.getClusteringPolicyJson().first()
        // When fromJson returns null, as Gson does for null input, the default is used. Either
        // result is cached.
        return try {
            (Gson().fromJson(it, ClusteringPolicy::class.java)
                ?: ClusteringPolicy.default()).also { clusteringPolicy = it }
        } catch (e: JsonParseException) {
            // Only JsonParseException is caught here, so any other exception from fromJson
            // propagates to the caller.
            val exception = e
            Logger2.error(TAG, "getPreferenceClusteringPolicy", "exception: $exception")
            // Writes the same error to the event log, prefixed with a millisecond timestamp.
            logWriter.logError(
                TAG,
                "getPreferenceClusteringPolicy",
                "[${TimeUtils.formatTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss.SSS")}][] getPreferenceClusteringPolicy() - exception: $exception"
            )
            // The default is cached on failure, so getClusteringPolicy will not try to parse the
            // bad JSON again. A direct call to this method still re-reads and re-parses it.
            ClusteringPolicy.default().also { clusteringPolicy = it }
        }
    }

    suspend fun getPreferenceContentsPolicy(): ContentsPolicy {
        val it = appPreferencesRepository.getContentsPolicyJson().first()
        // Unlike the clustering variant, this catch takes any Exception, so every parse failure
        // falls back to the default.
        return try {
            (Gson().fromJson(it, ContentsPolicy::class.java) ?: ContentsPolicy.default()).also {
                contentsPolicy = it
            }
        } catch (e: Exception) {
            val exception = e
            Logger2.error(TAG, "getPreferenceContentsPolicy", "exception: $exception")
            logWriter.logError(
                TAG,
                "getPreferenceContentsPolicy",
                "[${TimeUtils.formatTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss.SSS")}][] getPreferenceContentsPolicy() - exception: $exception"
            )
            ContentsPolicy.default().also { contentsPolicy = it }
        }
    }

    suspend fun getPreferenceFilteringPolicy(): FilteringPolicy {
        val it = appPreferencesRepository.getFilteringPolicyJson().first()
        return try {
            (Gson().fromJson(it, FilteringPolicy::class.java)
                ?: FilteringPolicy.default()).also { filteringPolicy = it }
        } catch (e: Exception) {
            val exception = e
            Logger2.error(TAG, "getPreferenceFilteringPolicy", "exception: $exception")
            logWriter.logError(
                TAG,
                "getPreferenceFilteringPolicy",
                "[${TimeUtils.formatTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss.SSS")}][] getPreferenceFilteringPolicy() - exception: $exception"
            )
            FilteringPolicy.default().also { filteringPolicy = it }
        }
    }

    /**
     * The variation-message JSON is stored separately from the generation policy. Like clustering,
     * only JsonParseException is handled.
     */
    suspend fun getPreferenceVariationMessagePolicy(): VariationMessagePolicy {
        val it = appPreferencesRepository.getVariationMessagePolicyJson().first()
        return try {
            (Gson().fromJson(it, VariationMessagePolicy::class.java)
                ?: VariationMessagePolicy.default()).also { variationMessagePolicy = it }
        } catch (e: JsonParseException) {
            val exception = e
            Logger2.error(TAG, "getPreferenceVariationMessagePolicy", "exception: $exception")
            logWriter.logError(
                TAG,
                "getPreferenceVariationMessagePolicy",
                "[${TimeUtils.formatTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss.SSS")}][] getPreferenceVariationMessagePolicy() - exception: $exception"
            )
            VariationMessagePolicy.default().also { variationMessagePolicy = it }
        }
    }

    suspend fun getPreferenceWeeklySyncPolicy(): WeeklySyncPolicy {
        val it = appPreferencesRepository.getWeeklySyncPolicyJson().first()
        return try {
            (Gson().fromJson(it, WeeklySyncPolicy::class.java)
                ?: WeeklySyncPolicy.default()).also { weeklySyncPolicy = it }
        } catch (e: Exception) {
            val exception = e
            Logger2.error(TAG, "getPreferenceWeeklySyncPolicy", "exception: $exception")
            logWriter.logError(
                TAG,
                "getPreferenceWeeklySyncPolicy",
                "[${TimeUtils.formatTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss.SSS")}][] getPreferenceWeeklySyncPolicy() - exception: $exception"
            )
            WeeklySyncPolicy.default().also { weeklySyncPolicy = it }
        }
    }

    /**
     * Like the other generation sub-policies, the stored sync schedule is read when its version
     * is newer than the bundled default's.
     */
    override suspend fun getSyncPolicy(): SyncPolicy {
        val it = appPreferencesRepository.getGenerationPolicyVersion().first()
        if (it != null && it > GenerationPolicy.default().version) {
            return syncPolicy ?: getPreferenceSyncPolicy()
        }
        return syncPolicy ?: SyncPolicy.default().also { syncPolicy = it }
    }

    suspend fun getPreferenceSyncPolicy(): SyncPolicy {
        val it = appPreferencesRepository.getSyncPolicyJson().first()
        // Here the failure is logged only through Logger2.logError, with no event-log entry.
        return try {
            (Gson().fromJson(it, SyncPolicy::class.java) ?: SyncPolicy.default()).also { syncPolicy = it }
        } catch (e: Exception) {
            Logger2.logError(TAG, "getPreferenceSyncPolicy", "exception: $e")
            SyncPolicy.default().also { syncPolicy = it }
        }
    }

    override suspend fun getVariationMessagePolicy(): VariationMessagePolicy {
        // This uses its own variation-message version key, set by saveVariationMessagePolicy.
        val it = appPreferencesRepository.getVariationMessagePolicyVersion().first()
        if (it != null && it > VariationMessagePolicy.default().version) {
            return variationMessagePolicy ?: getPreferenceVariationMessagePolicy()
        }
        return variationMessagePolicy ?: VariationMessagePolicy.default().also { variationMessagePolicy = it }
    }

    override suspend fun getWeeklySyncPolicy(): WeeklySyncPolicy {
        val it = appPreferencesRepository.getGenerationPolicyVersion().first()
        if (it != null && it > GenerationPolicy.default().version) {
            return weeklySyncPolicy ?: getPreferenceWeeklySyncPolicy()
        }
        return weeklySyncPolicy ?: WeeklySyncPolicy.default().also { weeklySyncPolicy = it }
    }

    override suspend fun saveFilteringPolicy(policy: FilteringPolicy) {
        filteringPolicy = policy
        // The version is written before the JSON. A fresh instance reads the JSON only when this
        // version exceeds the default's, so saving a policy whose version is not newer leaves
        // later instances on the default.
        appPreferencesRepository.setFilteringPolicyVersion(policy.version)
        appPreferencesRepository.setFilteringPolicy(policy)
    }

    override suspend fun saveGenerationPolicy(policy: GenerationPolicy) {
        // The generation policy is split into its four cached sub-policies. One generation version
        // then gates getContentsPolicy, getSyncPolicy, getWeeklySyncPolicy and
        // getClusteringPolicy.
        contentsPolicy = policy.contentsPolicy
        syncPolicy = policy.syncPolicy
        weeklySyncPolicy = policy.weeklySyncPolicy
        clusteringPolicy = policy.clusteringPolicy
        // The JSON for each sub-policy is read back through its own getter on AppPreferences. Only
        // the combined GenerationPolicy is passed to the setter here.
        appPreferencesRepository.setGenerationPolicyVersion(policy.version)
        appPreferencesRepository.setGenerationPolicy(policy)
    }

    override suspend fun saveVariationMessagePolicy(policy: VariationMessagePolicy) {
        // The cache is updated before persisting, so callers on this instance get the new policy
        // even while the preference writes are still suspended.
        variationMessagePolicy = policy
        appPreferencesRepository.setVariationMessagePolicyVersion(policy.version)
        appPreferencesRepository.setVariationMessagePolicy(policy)
    }
}
