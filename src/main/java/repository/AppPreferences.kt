package repository

import com.samsung.android.app.moments.data.entity.policy.FilteringPolicy
import com.samsung.android.app.moments.data.entity.policy.GenerationPolicy
import com.samsung.android.app.moments.data.entity.policy.VariationMessagePolicy
import kotlinx.coroutines.flow.Flow

/**
 * The app's preferences, kept in one DataStore of PolicyMessage: policy versions and their JSON,
 * sync and push stamps, and the event log. Getters follow the stored message; setters rewrite it.
 */
interface AppPreferences {
    fun getGenerationPolicyVersion(): Flow<String?>
    fun getPolicyVersion(): Flow<String?>
    fun getFilteringPolicyVersion(): Flow<String?>
    fun getVariationMessagePolicyVersion(): Flow<String?>
    fun getContentsPolicyJson(): Flow<String?>
    fun getSyncPolicyJson(): Flow<String?>
    fun getClusteringPolicyJson(): Flow<String?>
    fun getFilteringPolicyJson(): Flow<String?>
    fun getVariationMessagePolicyJson(): Flow<String?>
    fun getWeeklySyncPolicyJson(): Flow<String?>
    fun getScaTimeStamp(): Flow<Long?>
    fun getLastUsedContentsTime(): Flow<Long?>
    fun getLastCheckedVisitedPlaceTime(): Flow<Long?>

    suspend fun setGenerationPolicyVersion(version: String)
    suspend fun setGenerationPolicy(policy: GenerationPolicy)
    suspend fun setFilteringPolicyVersion(version: String)
    suspend fun setFilteringPolicy(policy: FilteringPolicy)
    suspend fun setVariationMessagePolicyVersion(version: String)
    suspend fun setVariationMessagePolicy(policy: VariationMessagePolicy)
    suspend fun setScaTimeStamp(timestamp: Long)
    suspend fun setLastUsedContentsTime(timestamp: Long)
    suspend fun setLastPushCount(count: Int)
    suspend fun setLastPushTime(timestamp: Long)
    suspend fun setLastArrivedAtHomeTime(timestamp: Long)
    suspend fun setLastCheckedVisitedAreaTime(timestamp: Long)
    suspend fun setLastCheckedVisitedPlaceTime(timestamp: Long)

    /** The event-log lines, oldest first. */
    suspend fun getTextLines(): List<String>

    /** Appends one event-log line; only the newest lines are kept. */
    suspend fun addEventLog(line: String)
}
