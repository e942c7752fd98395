/*
 * Parcelable record of a music item's title, artist and album plus a preferences Bundle, with
 * parceling code generated by Parcelize.
 */
package com.samsung.android.sdk.moneta.lifestyle.entertainment.entity

import android.os.Bundle
import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Music(val title: String, val artist: String, val album: String, val preferences: Bundle) :
        Parcelable
