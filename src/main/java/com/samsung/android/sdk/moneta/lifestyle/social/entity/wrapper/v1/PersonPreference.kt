/*
 * Holds optional timestamps, contact counts, rates and a PreferenceLevel as one serializable
 * value; every field defaults to null, so a decoded input missing any field still builds.
 */
package com.samsung.android.sdk.moneta.lifestyle.social.entity.wrapper.v1

import androidx.annotation.Keep
import com.samsung.android.sdk.moneta.lifestyle.social.entity.PreferenceLevel
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class PersonPreference(
    val latestTimestamp: Long? = null,
    val startTimestamp: Long? = null,
    val endTimestamp: Long? = null,
    val eventTimestamp: Long? = null,
    val lastContactTimestamp: Long? = null,
    val daysOfContact: Int? = null,
    val numOfContact: Int? = null,
    val periodOfContact: Double? = null,
    val requestedNumOfDays: Int? = null,
    val preferenceLevel: PreferenceLevel? = null,
    val numOfIncoming: Int? = null,
    val numOfOutgoing: Int? = null,
    val outgoingRate: Double? = null,
)
