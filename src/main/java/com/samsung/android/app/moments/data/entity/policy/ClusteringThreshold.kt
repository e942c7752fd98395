/*
 * Pairs a required time value with an optional distance value.
 */
package com.samsung.android.app.moments.data.entity.policy

data class ClusteringThreshold(
    val distance: Int?,
    val time: Int
)
