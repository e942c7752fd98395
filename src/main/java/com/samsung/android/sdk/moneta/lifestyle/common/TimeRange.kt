/*
 * Pairs a start and end time; an omitted end takes the current epoch milliseconds at construction.
 */
package com.samsung.android.sdk.moneta.lifestyle.common

data class TimeRange(val startTime: Long, val endTime: Long = System.currentTimeMillis())
