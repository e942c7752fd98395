package repository

import com.samsung.android.app.moments.data.entity.policy.ClusteringPolicy
import com.samsung.android.app.moments.data.entity.policy.ContentsPolicy
import com.samsung.android.app.moments.data.entity.policy.FilteringPolicy
import com.samsung.android.app.moments.data.entity.policy.GenerationPolicy
import com.samsung.android.app.moments.data.entity.policy.SyncPolicy
import com.samsung.android.app.moments.data.entity.policy.VariationMessagePolicy
import com.samsung.android.app.moments.data.entity.policy.WeeklySyncPolicy

/**
 * The policies in force: each getter gives the stored one when it is newer than the built-in
 * default, else the default; the saves store a policy fetched from the server.
 */
interface PolicyRepository {
    suspend fun getClusteringPolicy(): ClusteringPolicy
    suspend fun getContentsPolicy(): ContentsPolicy
    suspend fun getFilteringPolicy(): FilteringPolicy
    suspend fun getSyncPolicy(): SyncPolicy
    suspend fun getVariationMessagePolicy(): VariationMessagePolicy
    suspend fun getWeeklySyncPolicy(): WeeklySyncPolicy
    suspend fun saveFilteringPolicy(policy: FilteringPolicy)
    suspend fun saveGenerationPolicy(policy: GenerationPolicy)
    suspend fun saveVariationMessagePolicy(policy: VariationMessagePolicy)
}
