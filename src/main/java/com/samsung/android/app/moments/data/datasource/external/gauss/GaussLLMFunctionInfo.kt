/*
 * Value holder pairing a language and order with support flags and a list of supported function
 * names.
 */
package com.samsung.android.app.moments.data.datasource.external.gauss

data class GaussLLMFunctionInfo(
    val order: Int,
    val language: String,
    val supportToneConversion: Boolean,
    val supportCorrection: Boolean,
    val supportReply: Boolean,
    val supportFunction: List<String>,
)
