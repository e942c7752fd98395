/*
 * Serializable record of an event's title and the package and URI it came from.
 */
package com.samsung.android.sdk.moneta.event.entity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class What(
    val title: String,
    val sourcePackage: String,
    val sourceUri: String
)
