/*
 * Holds an hour window, from appSearchStartHour to appSearchEndHour, and default() returns 10 to
 * 18. Its @JvmName exposes default() to Java as default_.
 */
package com.samsung.android.app.moments.data.entity.policy

data class WeeklySyncPolicy(
    val appSearchStartHour: Int,
    val appSearchEndHour: Int,
) {

    companion object {
        private const val APP_SEARCH_START_HOUR: Int = 10
        private const val APP_SEARCH_END_HOUR: Int = 18

        @JvmName("default_")
        fun default(): WeeklySyncPolicy =
            WeeklySyncPolicy(
                appSearchStartHour = APP_SEARCH_START_HOUR,
                appSearchEndHour = APP_SEARCH_END_HOUR,
            )
    }
}
