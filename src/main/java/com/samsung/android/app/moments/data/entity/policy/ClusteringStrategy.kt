/*
 * Groups a cluster policy type with geo, time and optional inter-cluster thresholds.
 */
package com.samsung.android.app.moments.data.entity.policy

data class ClusteringStrategy(
    val type: ClusterPolicyType,
    val geoThreshold: ClusteringThreshold,
    val timeThreshold: ClusteringThreshold,
    val interClusterThreshold: ClusteringThreshold? = null
)
