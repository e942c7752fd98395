/*
 * Serializable average count, which can be tied to a day of week, a time of day, both, or neither.
 */
package com.samsung.android.sdk.moneta.lifestyle.entertainment.entity.wrapper.v1

import com.samsung.android.sdk.moneta.lifestyle.entertainment.entity.TimeOfDay
import java.time.DayOfWeek
import kotlinx.serialization.Serializable

/**
 * Both scoping fields default to null, so they may be left out when decoding.
 */
@Serializable
data class RankEntity(
    val dayOfWeek: DayOfWeek? = null,
    val timeOfDay: TimeOfDay? = null,
    val averageCount: Int
)
