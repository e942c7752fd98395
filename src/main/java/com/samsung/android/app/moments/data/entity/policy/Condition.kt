package com.samsung.android.app.moments.data.entity.policy

/**
 * Every filter except threshold is nullable; threshold must always be given.
 */
data class Condition(
    val description: String?,
    val type: ConditionType,
    val includeTags: List<String>?,
    val excludeTags: List<String>?,
    val includeKeywords: List<String>?,
    val excludeKeywords: List<String>?,
    val minFaceCount: Int?,
    val maxFaceCount: Int?,
    val threshold: List<Threshold>
)
