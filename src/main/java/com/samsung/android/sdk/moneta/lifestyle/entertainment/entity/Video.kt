/*
 * Parcelable record of a video's title and artist plus a preferences Bundle, kept from shrinking
 * by @Keep.
 */
package com.samsung.android.sdk.moneta.lifestyle.entertainment.entity

import android.os.Bundle
import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Video(val title: String, val artist: String, val preferences: Bundle) :
        Parcelable
