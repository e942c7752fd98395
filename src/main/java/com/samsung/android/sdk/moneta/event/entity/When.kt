/*
 * Serializable time span of an event, with the package and URI it was taken from.
 */
package com.samsung.android.sdk.moneta.event.entity

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serialized key for timeZone is timezone, and decoding falls back to an empty string when
 * that key is absent.
 */
@Keep
@Serializable
data class When(
    val startTime: Long,
    val endTime: Long,
    val sourcePackage: String,
    val sourceUri: String,
    @SerialName("timezone")
    val timeZone: String = ""
)
