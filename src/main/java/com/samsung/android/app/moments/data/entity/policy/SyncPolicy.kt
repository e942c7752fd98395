/*
 * Keeps an ordered list of sync slots and builds a four-slot default schedule. getSyncPolicy finds
 * a slot by its 1-based position and gives null for any position outside the list.
 */
package com.samsung.android.app.moments.data.entity.policy

data class SyncPolicy(
    val syncSchedule: List<SingleSyncPolicy>
) {
    companion object {
        /**
         * The first three slots start in the evening and end app search at hour 27, that is 24 +
         * 3, so the end falls on the next morning.
         */
        private const val FIRST_SYNC_HOUR = 19 // 7pm
        private const val FIRST_SYNC_MINUTE = 0
        private const val FIRST_APP_SEARCH_END_HOUR = 27 // 3am
        private const val FIRST_APP_SEARCH_END_MINUTE = 0
        private const val FIRST_SYNC_MAX_COUNT = 3

        private const val SECOND_SYNC_HOUR = 21 // 9pm
        private const val SECOND_SYNC_MINUTE = 0
        private const val SECOND_APP_SEARCH_END_HOUR = 27 // 3am
        private const val SECOND_APP_SEARCH_END_MINUTE = 0
        private const val SECOND_SYNC_MAX_COUNT = 3

        private const val THIRD_SYNC_HOUR = 23 // 11pm
        private const val THIRD_SYNC_MINUTE = 0
        private const val THIRD_APP_SEARCH_END_HOUR = 27 // 3am
        private const val THIRD_APP_SEARCH_END_MINUTE = 0
        private const val THIRD_SYNC_MAX_COUNT = 4

        /**
         * At hour 30 (24 + 6) this slot starts after the others' app search has ended at 27, and
         * its own search runs six hours, to 36.
         */
        private const val FOURTH_SYNC_HOUR = 30 // 6am
        private const val FOURTH_SYNC_MINUTE = 0
        private const val FOURTH_APP_SEARCH_END_HOUR = 36 // 12pm
        private const val FOURTH_APP_SEARCH_END_MINUTE = 0
        private const val FOURTH_SYNC_MAX_COUNT = 4

        /**
         * Public, giving other code an app-search end for the fourth slot two hours earlier than
         * the default 36.
         */
        const val FOURTH_APP_SEARCH_END_HOUR_WHEN_WEEKLY_MOMENTS_PUSH = 34 // 10am
        const val FOURTH_APP_SEARCH_END_MINUTE_WHEN_WEEKLY_MOMENTS_PUSH = 0

        /**
         * default is a Java keyword, so the method gets a different JVM name that Java callers can
         * use.
         */
        @JvmName("default_")
        fun default() = SyncPolicy(
            listOf(
                SingleSyncPolicy(FIRST_SYNC_HOUR, FIRST_SYNC_MINUTE, FIRST_APP_SEARCH_END_HOUR, FIRST_APP_SEARCH_END_MINUTE, FIRST_SYNC_MAX_COUNT),
                SingleSyncPolicy(SECOND_SYNC_HOUR, SECOND_SYNC_MINUTE, SECOND_APP_SEARCH_END_HOUR, SECOND_APP_SEARCH_END_MINUTE, SECOND_SYNC_MAX_COUNT),
                SingleSyncPolicy(THIRD_SYNC_HOUR, THIRD_SYNC_MINUTE, THIRD_APP_SEARCH_END_HOUR, THIRD_APP_SEARCH_END_MINUTE, THIRD_SYNC_MAX_COUNT),
                SingleSyncPolicy(FOURTH_SYNC_HOUR, FOURTH_SYNC_MINUTE, FOURTH_APP_SEARCH_END_HOUR, FOURTH_APP_SEARCH_END_MINUTE, FOURTH_SYNC_MAX_COUNT)
            )
        )
    }

    // number is 1-based
    fun getSyncPolicy(number: Int): SingleSyncPolicy? = syncSchedule.getOrNull(number - 1)
}
