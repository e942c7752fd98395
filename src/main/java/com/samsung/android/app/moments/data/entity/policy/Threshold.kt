/*
 * Pairs a threshold value with the unit it is measured in.
 */
package com.samsung.android.app.moments.data.entity.policy

data class Threshold(
    val unit: ThresholdUnit,
    val value: Int,
)
