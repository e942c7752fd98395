package com.samsung.android.sdk.aisuggestion.schema.health

import com.samsung.android.sdk.aisuggestion.schema.core.AppDomainDataDocument
import com.samsung.android.sdk.aisuggestion.schema.core.ImageResourceDataDocument
import com.samsung.android.sdk.aisuggestion.schema.core.PotentialActionDataDocument

/**
 * Document model to show daily health activity.
 * @param namespace document namespace name.
 * @param reasonDescription Description of why this document is presented in Suggested feed.
 * @param insightMessageTitle Document title
 * @param insightMessageDescription Document description.
 * @param refreshDocumentAction [PotentialActionDataDocument] Action to be invoked on insight refresh.
 * @param heartGraph Image resource for heart rate graph.
 * @param motionTypeIcon Image resource for motion activity type icon.
 * @param motionValue motion activity value.
 * @param motionTarget motion goal target value.
 * @param motionUnit motion activity value unit.
 * @param timeTypeIcon Activity time type icon.
 * @param timeValue Activity time value.
 * @param timeTarget Activity time target value.
 * @param timeUnit Activity time unit.
 * @param calorieTypeIcon Calorie type icon.
 * @param calorieValue Calorie value.
 * @param calorieTarget Calorie target value.
 * @param calorieUnit Calorie unit.
 */
class HealthDailyActivityDataDocument
internal constructor(
    namespace: String = "ContextualInsightData",
    reasonDescription: String = "",
    insightMessageTitle: String = "",
    insightMessageDescription: String = "",
    refreshDocumentAction: PotentialActionDataDocument? = null,
    val heartGraph: ImageResourceDataDocument,
    val motionTypeIcon: ImageResourceDataDocument,
    val motionValue: Long,
    val motionTarget: Long,
    val motionUnit: String,
    val timeTypeIcon: ImageResourceDataDocument,
    val timeValue: Long,
    val timeTarget: Long,
    val timeUnit: String,
    val calorieTypeIcon: ImageResourceDataDocument,
    val calorieValue: Long,
    val calorieTarget: Long,
    val calorieUnit: String
) : AppDomainDataDocument(
    namespace = namespace,
    schemaTypeVersion = SCHEMA_TYPE_VERSION,
    insightMessageTitle = insightMessageTitle,
    insightMessageDescription = insightMessageDescription,
    reasonDescription = reasonDescription,
    refreshDocumentAction = refreshDocumentAction
) {
    companion object {
        const val SCHEMA_TYPE_VERSION = 7L
        const val SCHEMA_TYPE = "ContextualInsightData:HealthDailyActivity"
    }

    /**
     * Builder class to help to create [HealthDailyActivityDataDocument]
     */
    @Suppress("MemberVisibilityCanBePrivate")
    data class Builder(
        var insightMessageTitle: String? = null,
        var insightMessageDescription: String? = null,
        var refreshDocumentAction: PotentialActionDataDocument? = null,
        var heartGraph: ImageResourceDataDocument? = null,
        var motionTypeIcon: ImageResourceDataDocument? = null,
        var motionValue: Long? = null,
        var motionTarget: Long? = null,
        var motionUnit: String? = null,
        var timeTypeIcon: ImageResourceDataDocument? = null,
        var timeValue: Long? = null,
        var timeTarget: Long? = null,
        var timeUnit: String? = null,
        var calorieTypeIcon: ImageResourceDataDocument? = null,
        var calorieValue: Long? = null,
        var calorieTarget: Long? = null,
        var calorieUnit: String? = null
    ) {

        /**
         * Optional. Document title
         */
        fun insightMessageTitle(insightMessageTitle: String) = apply {
            this.insightMessageTitle = insightMessageTitle
        }

        /**
         * Optional. Document description.
         */
        fun insightMessageDescription(insightMessageDescription: String) = apply {
            this.insightMessageDescription = insightMessageDescription
        }

        /**
         * Optional. Action to be invoked on insight refresh.
         */
        fun refreshDocumentAction(refreshDocumentAction: PotentialActionDataDocument) = apply {
            this.refreshDocumentAction = refreshDocumentAction
        }

        /**
         * Image resource for heart rate graph.
         */
        fun heartGraph(heartGraph: ImageResourceDataDocument) = apply {
            this.heartGraph = heartGraph
        }

        /**
         * Image resource for motion activity type icon.
         */
        fun motionTypeIcon(motionTypeIcon: ImageResourceDataDocument) = apply {
            this.motionTypeIcon = motionTypeIcon
        }

        /**
         * motion activity value.
         */
        fun motionValue(motionValue: Long) = apply {
            this.motionValue = motionValue
        }

        /**
         * motion goal target value.
         */
        fun motionTarget(motionTarget: Long) = apply {
            this.motionTarget = motionTarget
        }

        /**
         * motion activity value unit.
         */
        fun motionUnit(motionUnit: String) = apply {
            this.motionUnit = motionUnit
        }

        /**
         * Activity time type icon.
         */
        fun timeTypeIcon(timeTypeIcon: ImageResourceDataDocument) = apply {
            this.timeTypeIcon = timeTypeIcon
        }

        /**
         * Activity time value.
         */
        fun timeValue(timeValue: Long) = apply {
            this.timeValue = timeValue
        }

        /**
         * Activity time target value.
         */
        fun timeTarget(timeTarget: Long) = apply {
            this.timeTarget = timeTarget
        }

        /**
         * Activity time unit.
         */
        fun timeUnit(timeUnit: String) = apply {
            this.timeUnit = timeUnit
        }

        /**
         * Calorie type icon.
         */
        fun calorieTypeIcon(calorieTypeIcon: ImageResourceDataDocument) = apply {
            this.calorieTypeIcon = calorieTypeIcon
        }

        /**
         * Calorie value.
         */
        fun calorieValue(calorieValue: Long) = apply {
            this.calorieValue = calorieValue
        }

        /**
         * Calorie target value.
         */
        fun calorieTarget(calorieTarget: Long) = apply {
            this.calorieTarget = calorieTarget
        }

        /**
         * Calorie unit.
         */
        fun calorieUnit(calorieUnit: String) = apply {
            this.calorieUnit = calorieUnit
        }

        /**
         * Build [HealthDailyActivityDataDocument].
         */
        fun build(): HealthDailyActivityDataDocument {
            return HealthDailyActivityDataDocument(
                insightMessageTitle = this.insightMessageTitle ?: "",
                insightMessageDescription = this.insightMessageDescription ?: "",
                refreshDocumentAction = this.refreshDocumentAction,
                heartGraph = this.heartGraph
                    ?: throw IllegalArgumentException("heartGraph is required"),
                motionTypeIcon = this.motionTypeIcon
                    ?: throw IllegalArgumentException("motionTypeIcon is required"),
                motionValue = this.motionValue
                    ?: throw IllegalArgumentException("motionValue is required"),
                motionTarget = this.motionTarget
                    ?: throw IllegalArgumentException("motionTarget is required"),
                motionUnit = this.motionUnit
                    ?: throw IllegalArgumentException("motionUnit is required"),
                timeTypeIcon = this.timeTypeIcon
                    ?: throw IllegalArgumentException("timeTypeIcon is required"),
                timeValue = this.timeValue
                    ?: throw IllegalArgumentException("timeValue is required"),
                timeTarget = this.timeTarget
                    ?: throw IllegalArgumentException("timeTarget is required"),
                timeUnit = this.timeUnit ?: throw IllegalArgumentException("timeUnit is required"),
                calorieTypeIcon = this.calorieTypeIcon
                    ?: throw IllegalArgumentException("calorieTypeIcon is required"),
                calorieValue = this.calorieValue
                    ?: throw IllegalArgumentException("calorieValue is required"),
                calorieTarget = this.calorieTarget
                    ?: throw IllegalArgumentException("calorieTarget is required"),
                calorieUnit = this.calorieUnit
                    ?: throw IllegalArgumentException("calorieUnit is required")
            )
        }
    }

}
