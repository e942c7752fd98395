/*
 * Holds one merge rule: its type and optional containment, a nearby-target flag, optional tag
 * groups or tags, and an optional minimum match with a clustering threshold.
 */
package com.samsung.android.app.moments.data.entity.policy

/**
 * The primary constructor takes minMatch before threshold, and the secondary one takes them in
 * reverse order and swaps them back, so both forms fill the same fields.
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
) {
    /**
     * The form the built-in policies are written in: minGroupIdMatchCount is the minimum match and
     * interClusteringThreshold the threshold.
     */
    constructor(
        description: String,
        type: MergePolicyType,
        contain: MergePolicyContain?,
        isTargetNearBy: Boolean,
        tagGroupList: List<List<String>>?,
        tagList: List<String>?,
        interClusteringThreshold: ClusteringThreshold?,
        minGroupIdMatchCount: Int?,
    ) : this(description, type, contain, isTargetNearBy, tagGroupList, tagList, minGroupIdMatchCount, interClusteringThreshold)
}
