package com.samsung.android.app.moments.data.entity.policy

/**
 * Nullable fields may be absent, so callers must handle null for each.
 */
data class MergeStrategy(
    val description: String,
    val type: MergePolicyType,
    val contain: MergePolicyContain?,
    val isTargetNearBy: Boolean,
    val tagGroupList: List<List<String>>?,
    val tagList: List<String>?,
    val minMatch: Int?,
    val threshold: ClusteringThreshold?,
)
