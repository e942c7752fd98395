/*
 * Record for kotlinx.serialization in which only artist and preferences are required, so input
 * lacking type, title or album decodes with nulls.
 */
package com.samsung.android.sdk.moneta.lifestyle.entertainment.entity.wrapper.v1

import com.samsung.android.sdk.moneta.lifestyle.entertainment.entity.MediaType

import kotlinx.serialization.Serializable

@Serializable
data class MediaEntity(
    val mediaType: MediaType? = null,
    val title: String? = null,
    val artist: String,
    val album: String? = null,
    val preferences: MediaPreferences,
)
