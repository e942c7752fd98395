/*
 * Describes a matching condition by type, include and exclude lists of tags and keywords, optional
 * face-count bounds and a list of thresholds.
 */
package com.samsung.android.app.moments.data.entity.policy

/**
 * Only type and threshold are required. The secondary constructor defaults every list and face
 * bound to null and takes thresholds before the face counts, so positional calls differ between
 * the two constructors.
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
) {
    /**
     * The form the built-in policies are written in: keyword is the description and thresholds the
     * threshold.
     */
    constructor(
        keyword: String?,
        type: ConditionType,
        includeTags: List<String>? = null,
        excludeTags: List<String>? = null,
        includeKeywords: List<String>? = null,
        excludeKeywords: List<String>? = null,
        thresholds: List<Threshold>,
        minFaceCount: Int? = null,
        maxFaceCount: Int? = null,
    ) : this(keyword, type, includeTags, excludeTags, includeKeywords, excludeKeywords, minFaceCount, maxFaceCount, thresholds)
}
