/*
 * Parcelable record pairing a media type and artist name with a Bundle of preferences; @Keep stops
 * shrinkers removing or renaming it.
 */
package com.samsung.android.sdk.moneta.lifestyle.entertainment.entity

import android.os.Bundle
import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MediaArtist(
    val mediaType: MediaType,
    val artist: String,
    val preferences: Bundle
) : Parcelable
