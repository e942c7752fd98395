/*
 * Builds a weekly phone-usage insight record from a total screen time and two per-day Long lists,
 * plus optional message text, and passes the shared fields to AppDomainDataDocument with a fixed
 * SCHEMA_TYPE_VERSION. Builder holds each value as nullable until build() runs. Missing text then
 * becomes an empty string, and any missing metric or list throws IllegalArgumentException.
 * Namespace and reasonDescription keep their defaults when built this way.
 */
package com.samsung.android.sdk.aisuggestion.schema.wellbeing

import com.samsung.android.sdk.aisuggestion.schema.core.AppDomainDataDocument

/**
 * Neither list's size is checked, and the two lists need not be the same length as each other.
 */
class PhoneWeeklyUsageDataDocument(
    namespace: String = "ContextualInsightData",
    reasonDescription: String = "",
    insightMessageTitle: String = "",
    insightMessageDescription: String = "",
    val totalScreenTime: Long,
    val dailyScreenTime: List<Long>,
    val dailyGoalStatus: List<Long>
) : AppDomainDataDocument(namespace, SCHEMA_TYPE_VERSION, reasonDescription, insightMessageTitle, insightMessageDescription) {
    companion object {
        const val SCHEMA_TYPE = "ContextualInsightData:PhoneWeeklyUsage"
        const val SCHEMA_TYPE_VERSION = 7L
    }

    data class Builder(
        var insightMessageTitle: String? = null,
        var insightMessageDescription: String? = null,
        var totalScreenTime: Long? = null,
        var dailyScreenTime: List<Long>? = null,
        var dailyGoalStatus: List<Long>? = null,
    ) {
        fun insightMessageTitle(insightMessageTitle: String) = apply { this.insightMessageTitle = insightMessageTitle }
        fun insightMessageDescription(insightMessageDescription: String) =
            apply { this.insightMessageDescription = insightMessageDescription }
        fun totalScreenTime(totalScreenTime: Long) = apply { this.totalScreenTime = totalScreenTime }
        fun dailyScreenTime(dailyScreenTime: List<Long>) = apply { this.dailyScreenTime = dailyScreenTime }

        fun dailyGoalStatus(dailyGoalStatus: List<Long>) = apply { this.dailyGoalStatus = dailyGoalStatus }
        /**
         * Checks go in argument order: totalScreenTime, then dailyScreenTime, then
         * dailyGoalStatus. So with both lists unset, the error names dailyScreenTime. An empty
         * list is not null, so it passes.
         */
        fun build() =
            PhoneWeeklyUsageDataDocument(
                insightMessageTitle = this.insightMessageTitle ?: "",
                insightMessageDescription = this.insightMessageDescription ?: "",
                totalScreenTime = this.totalScreenTime ?: throw IllegalArgumentException("totalScreenTime is required"),
                dailyScreenTime = this.dailyScreenTime ?: throw IllegalArgumentException("dailyScreenTime is required"),
                dailyGoalStatus = this.dailyGoalStatus ?: throw IllegalArgumentException("dailyGoalStatus is required")
            )
    }
}
