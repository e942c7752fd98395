/*
 * Builds a weekly comfort-care insight record from three required Long metrics and optional
 * message text, and hands the shared fields to AppDomainDataDocument. The nested Builder gathers
 * values in nullable vars, and build() turns them into a document. Missing text becomes an empty
 * string, while a missing metric throws IllegalArgumentException. Documents made through Builder
 * always keep the default namespace and an empty reasonDescription, because Builder has no setters
 * for them.
 */
package com.samsung.android.sdk.aisuggestion.schema.wellbeing

import com.samsung.android.sdk.aisuggestion.schema.core.AppDomainDataDocument

/**
 * The version passed to the base is always SCHEMA_TYPE_VERSION, so callers cannot choose it.
 */
class PhoneWeeklyComfortCareDataDocument(
    namespace: String = "ContextualInsightData",
    reasonDescription: String = "",
    insightMessageTitle: String = "",
    insightMessageDescription: String = "",
    val comfortCareType: Long,
    val totalScreenTime: Long,
    val totalActivityTime: Long,
) : AppDomainDataDocument(namespace, SCHEMA_TYPE_VERSION, reasonDescription, insightMessageTitle, insightMessageDescription) {
    companion object {
        const val SCHEMA_TYPE = "ContextualInsightData:PhoneWeeklyComfortCare"
        const val SCHEMA_TYPE_VERSION = 7L
    }

    /**
     * Each setter returns this same Builder through apply, so calls can be chained in any order.
     */
    data class Builder(
        var insightMessageTitle: String? = null,
        var insightMessageDescription: String? = null,
        var comfortCareType: Long? = null,
        var totalScreenTime: Long? = null,
        var totalActivityTime: Long? = null,
    ) {
        fun insightMessageTitle(insightMessageTitle: String) = apply { this.insightMessageTitle = insightMessageTitle }
        fun insightMessageDescription(insightMessageDescription: String) =
            apply { this.insightMessageDescription = insightMessageDescription }
        fun comfortCareType(comfortCareType: Long) = apply { this.comfortCareType = comfortCareType }
        fun totalScreenTime(totalScreenTime: Long) = apply { this.totalScreenTime = totalScreenTime }
        fun totalActivityTime(totalActivityTime: Long) = apply { this.totalActivityTime = totalActivityTime }

        /**
         * The required fields are checked in argument order, so the first missing one decides the
         * message. For example, with only totalScreenTime set, build() throws "comfortCareType is
         * required".
         */
        fun build() =
            PhoneWeeklyComfortCareDataDocument(
                insightMessageTitle = this.insightMessageTitle ?: "",
                insightMessageDescription = this.insightMessageDescription ?: "",
                comfortCareType = this.comfortCareType ?: throw IllegalArgumentException("comfortCareType is required"),
                totalScreenTime = this.totalScreenTime ?: throw IllegalArgumentException("totalScreenTime is required"),
                totalActivityTime = this.totalActivityTime ?: throw IllegalArgumentException("totalActivityTime is required")
            )
    }
}
