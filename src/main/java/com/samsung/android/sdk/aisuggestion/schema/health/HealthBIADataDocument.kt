package com.samsung.android.sdk.aisuggestion.schema.health

import com.samsung.android.sdk.aisuggestion.schema.core.AppDomainDataDocument
import com.samsung.android.sdk.aisuggestion.schema.core.ImageResourceDataDocument

/**
 * Health body composition data document built on top of [AppDomainDataDocument].
 */
class HealthBIADataDocument internal constructor(
    namespace: String = "ContextualInsightData",
    reasonDescription: String = "",
    insightMessageTitle: String = "",
    insightMessageDescription: String = "",
    val weight: Double,
    val unit: String,
    val difference: Double,
    val indicatorIcon: ImageResourceDataDocument,
    val barChar: ImageResourceDataDocument,
    val trendsChart: ImageResourceDataDocument,
) : AppDomainDataDocument(
    namespace,
    SCHEMA_TYPE_VERSION,
    reasonDescription,
    insightMessageTitle,
    insightMessageDescription
) {
    /**
     * Builder for [HealthBIADataDocument].
     *
     * @property insightMessageTitle The title message.
     * @property insightMessageDescription The description message.
     * @property weight The weight.
     * @property unit The unit of the weight.
     * @property difference The difference value.
     * @property indicatorIcon The indicator icon.
     * @property barChar The bar chart image.
     * @property trendsChart The trends chart image.
     */
    data class Builder(
        var insightMessageTitle: String? = null,
        var insightMessageDescription: String? = null,
        var weight: Double? = null,
        var unit: String? = null,
        var difference: Double? = null,
        var indicatorIcon: ImageResourceDataDocument? = null,
        var barChar: ImageResourceDataDocument? = null,
        var trendsChart: ImageResourceDataDocument? = null
    ) {

        /**
         * Sets the description message.
         *
         * @param insightMessageDescription The description message.
         * @see AppDomainDataDocument.getInsightMessageDescription
         */
        fun insightMessageDescription(insightMessageDescription: String) = apply {
            // Setters return the same builder so calls can be chained. The public vars can also be
            // assigned directly, and build reads whatever they hold when it is called.
            this.insightMessageDescription = insightMessageDescription
        }

        /**
         * Sets the title message.
         *
         * @param insightMessageTitle The title message.
         * @see AppDomainDataDocument.getInsightMessageTitle
         */
        fun insightMessageTitle(insightMessageTitle: String) = apply {
            this.insightMessageTitle = insightMessageTitle
        }

        /**
         * Sets the weight.
         *
         * @param weight The weight value.
         */
        fun setWeight(weight: Double) = apply {
            // The value is stored as given, with no range check here or in build, so negative or
            // NaN weights pass through.
            this.weight = weight
        }

        /**
         * Sets the base unit for the weight measurement.
         *
         * @param unit The unit (e.g., "kg", "lbs").
         */
        fun setUnit(unit: String) = apply {
            this.unit = unit
        }

        /**
         * Sets the metric difference.
         *
         * @param difference The difference value.
         */
        fun setDifference(difference: Double) = apply {
            // The sign is not checked, so a negative difference is stored as is.
            this.difference = difference
        }

        /**
         * Sets indicator icon data document.
         *
         * @param indicatorIcon The icon graphics.
         */
        fun setIndicatorIcon(indicatorIcon: ImageResourceDataDocument) = apply {
            this.indicatorIcon = indicatorIcon
        }

        /**
         * Sets bar chart data document.
         *
         * @param barChar The bar chart graphics.
         */
        fun setBarChar(barChar: ImageResourceDataDocument) = apply {
            this.barChar = barChar
        }

        /**
         * Sets trends data document.
         *
         * @param trendsChart The trends chart graphics.
         */
        fun setTrendsChart(trendsChart: ImageResourceDataDocument) = apply {
            this.trendsChart = trendsChart
        }

        /**
         * Builds the [HealthBIADataDocument] instance.
         *
         * @return A new [HealthBIADataDocument] instance.
         * @throws IllegalArgumentException if required fields are missing.
         */
        fun build(): HealthBIADataDocument {
            // Title and description are optional and fall back to an empty string; every other
            // field is required.
            val insightMessageTitle = this.insightMessageTitle ?: ""
            val insightMessageDescription = this.insightMessageDescription ?: ""
            // Fields are checked in this order, so when several are missing the exception names
            // only the first, for example weight before unit.
            val weight = this.weight ?: throw IllegalArgumentException("weight is required.")
            val unit = this.unit ?: throw IllegalArgumentException("unit is required.")
            val difference = this.difference ?: throw IllegalArgumentException("difference is required.")
            val indicatorIcon = this.indicatorIcon ?: throw IllegalArgumentException("indicatorIcon is required.")
            val barChar = this.barChar ?: throw IllegalArgumentException("barChar is required.")
            val trendsChart = this.trendsChart ?: throw IllegalArgumentException("trendsChart is required.")

            // Namespace and reason description are not passed, so every built document keeps the
            // constructor defaults, including namespace "ContextualInsightData".
            return HealthBIADataDocument(
                insightMessageTitle = insightMessageTitle,
                insightMessageDescription = insightMessageDescription,
                weight = weight,
                unit = unit,
                difference = difference,
                indicatorIcon = indicatorIcon,
                barChar = barChar,
                trendsChart = trendsChart
            )
        }
    }

    companion object {
        /**
         * The schema type identifier for health body composition insight data.
         */
        const val SCHEMA_TYPE = "ContextualInsightData:HealthBIA"

        /**
         * Passed to AppDomainDataDocument as the version of every instance; SCHEMA_TYPE itself is
         * never passed to the superclass.
         */
        const val SCHEMA_TYPE_VERSION = 7L
    }
}
