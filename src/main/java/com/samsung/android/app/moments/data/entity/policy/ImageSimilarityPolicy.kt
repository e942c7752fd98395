/*
 * Carries a time interval together with a similarity score.
 */
package com.samsung.android.app.moments.data.entity.policy

data class ImageSimilarityPolicy(
    val timeInterval: Long,
    val score: Double,
)
