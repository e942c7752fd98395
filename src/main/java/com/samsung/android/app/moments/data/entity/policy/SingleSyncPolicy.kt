/*
 * Describes one sync slot: its start time, when app search ends, and a maximum count, plus a range
 * check on both times.
 */
package com.samsung.android.app.moments.data.entity.policy

data class SingleSyncPolicy(
    val syncHour: Int,
    val syncMinute: Int,
    val appSearchEndHour: Int,
    val appSearchEndMinute: Int,
    val maxCount: Int
) {
    val syncHourToMin: Pair<Int, Int>
        get() = Pair(syncHour, syncMinute)

    val appSearchEndHourToMin: Pair<Int, Int>
        get() = Pair(appSearchEndHour, appSearchEndMinute)

    /**
     * Hours have no upper bound, so 27 passes; minutes may not be negative or above 60.
     */
    fun isValid(): Boolean {
        if (syncHour < 0 || syncMinute < 0 || syncMinute > 60) return false
        if (appSearchEndHour < 0 || appSearchEndMinute < 0 || appSearchEndMinute > 60) return false

        return true
    }
}
