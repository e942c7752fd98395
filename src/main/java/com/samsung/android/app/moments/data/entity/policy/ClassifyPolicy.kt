/*
 * Holds condition lists for all images and for rep images, plus Sentimental entries.
 */
package com.samsung.android.app.moments.data.entity.policy

data class ClassifyPolicy(
    val allImageCondition: List<Condition>,
    val repImageCondition: List<Condition>,
    val sentimental: List<Sentimental>
)
