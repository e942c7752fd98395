/*
 * Parcelable pairing of a java.time weekday with an integer average count, with parceling code
 * generated by Parcelize.
 */
package com.samsung.android.sdk.moneta.lifestyle.entertainment.entity.wrapper.v1

import android.os.Parcelable

import java.time.DayOfWeek

import kotlinx.parcelize.Parcelize

@Parcelize
data class DayOfWeekWrapper(val dayOfWeek: DayOfWeek, val averageCount: Int) : Parcelable
