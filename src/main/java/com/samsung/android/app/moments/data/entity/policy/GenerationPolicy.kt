/*
 * Bundles a version string with content, sync, weekly sync and optional clustering policies;
 * default() builds each part from that type's own default().
 */
package com.samsung.android.app.moments.data.entity.policy

data class GenerationPolicy(
    val version: String = GENERATION_POLICY_DEFAULT_VERSION,
    val contentsPolicy: ContentsPolicy,
    val syncPolicy: SyncPolicy,
    val weeklySyncPolicy: WeeklySyncPolicy,
    val clusteringPolicy: ClusteringPolicy? = null
) {
    companion object {
        /**
         * Serves as both the constructor's default version and the one default() sets, so the two
         * stay the same.
         */
        private const val GENERATION_POLICY_DEFAULT_VERSION = "250401.0"
        @JvmName("default_")
        fun default(): GenerationPolicy {
            // Unlike a bare constructor call, which leaves clusteringPolicy null, this fills it
            // in.
            return GenerationPolicy(
                version = GENERATION_POLICY_DEFAULT_VERSION,
                contentsPolicy = ContentsPolicy.default(),
                syncPolicy = SyncPolicy.default(),
                weeklySyncPolicy = WeeklySyncPolicy.default(),
                clusteringPolicy = ClusteringPolicy.default()
            )
        }
    }
}
