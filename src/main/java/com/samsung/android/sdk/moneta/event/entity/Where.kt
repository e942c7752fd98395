/*
 * Serializable place of an event, covering its name, address parts, point of interest, and source
 * package and URI.
 */
package com.samsung.android.sdk.moneta.event.entity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Longitude and latitude are whole-number Long values that default to zero when missing from the
 * input.
 */
@Keep
@Serializable
data class Where(
    val placeName: String,
    val address: String,
    val poi: String,
    val country: String,
    val city: String,
    val postalCode: String,
    val sourcePackage: String,
    val sourceUri: String,
    val longitude: Long = 0L,
    val latitude: Long = 0L
)
