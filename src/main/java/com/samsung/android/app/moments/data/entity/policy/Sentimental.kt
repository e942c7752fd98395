package com.samsung.android.app.moments.data.entity.policy

/**
 * Pairs an expression with its keywords; keywordList may be empty.
 */
data class Sentimental(
    val expression: String,
    val keywordList: List<String>
)
