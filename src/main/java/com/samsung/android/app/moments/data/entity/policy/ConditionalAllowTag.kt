/*
 * Ties condition tags to allow tags under a list of thresholds.
 */
package com.samsung.android.app.moments.data.entity.policy

data class ConditionalAllowTag(
    val description: String,
    val conditionTag: List<String>,
    val allowTag: List<String>,
    val threshold: List<Threshold>
)
