package com.samsung.android.app.moments.data.entity.policy

/**
 * Pairs an expression with its keywords; keywordList may be empty.
 */
data class Sentimental(
    val expression: String,
    val keywordList: List<String>
) {
    /** The form the built-in policies are written in: text is the expression, dictionary its keywords. */
    constructor(dictionary: List<String>, text: String) : this(text, dictionary)
}
