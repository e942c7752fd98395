/*
 * Defines a data document for a mindfulness suggestion with a Mood option, a Breathe option and an
 * optional Meditation option, built on AppDomainDataDocument. The class forwards the namespace,
 * reason and insight message fields to the base constructor together with its fixed schema
 * version, and keeps the option fields itself. The nested Builder collects every field as a
 * nullable value, and its build call turns them into a document. Required fields must be set
 * before build, or it throws.
 */
package com.samsung.android.sdk.aisuggestion.schema.health

import com.samsung.android.sdk.aisuggestion.schema.core.AppDomainDataDocument
import com.samsung.android.sdk.aisuggestion.schema.core.ImageResourceDataDocument
import com.samsung.android.sdk.aisuggestion.schema.core.PotentialActionDataDocument

/**
 * Only the first five parameters go to the base class, and the rest become properties here. The
 * meditation values are nullable and separate from isMeditationSupported, so the constructor
 * accepts any mix of the flag and those four values.
 */
class HealthMindfulnessSuggestionDataDocument(
    namespace: String = "ContextualInsightData",

    reasonDescription: String = "",

    insightMessageTitle: String = "",
    insightMessageDescription: String = "",

    /**
     * Name of the corresponding tracker
     */
    val trackerName: String,
    /**
     * The display text for the Mood option
     */
    val moodText: String,
    /**
     * The background color of the Mood option
     */
    val moodBgColor: String,
    val moodAction: PotentialActionDataDocument,
    val moodIcon: ImageResourceDataDocument,

    /**
     * The display text for the Breathe option
     */
    val breatheText: String,
    /**
     * The background color of the Breathe option
     */
    val breatheBgColor: String,
    val breatheAction: PotentialActionDataDocument,
    val breatheIcon: ImageResourceDataDocument,

    /**
     * Whether the Meditation option is supported
     */
    val isMeditationSupported: Boolean,
    /**
     * The display text for the Meditation option
     */
    val meditationText: String?,
    /**
     * The background color of the Meditation option
     */
    val meditationBgColor: String?,
    val meditationAction: PotentialActionDataDocument?,
    val meditationIcon: ImageResourceDataDocument?
) : AppDomainDataDocument(
    namespace = namespace,
    schemaTypeVersion = SCHEMA_TYPE_VERSION,
    reasonDescription = reasonDescription,
    insightMessageTitle = insightMessageTitle,
    insightMessageDescription = insightMessageDescription
) {
    /**
     * SCHEMA_TYPE joins the default namespace, a colon and the type name. Every instance passes
     * SCHEMA_TYPE_VERSION to the base constructor, so callers cannot choose the version.
     */
    companion object {
        const val SCHEMA_TYPE: String = "ContextualInsightData:HealthMindfulnessSuggestion"
        const val SCHEMA_TYPE_VERSION: Long = 7L
    }

    /**
     * Every property is a public nullable var, so fields can be set through the fluent setters or
     * assigned directly. Being a data class also gives the builder equals and copy over these
     * values.
     */
    data class Builder(
        var insightMessageTitle: String? = null,
        var insightMessageDescription: String? = null,

        var trackerName: String? = null,
        var moodText: String? = null,
        var moodBgColor: String? = null,
        var moodAction: PotentialActionDataDocument? = null,
        var moodIcon: ImageResourceDataDocument? = null,
        var breatheText: String? = null,
        var breatheBgColor: String? = null,
        var breatheAction: PotentialActionDataDocument? = null,
        var breatheIcon: ImageResourceDataDocument? = null,
        var isMeditationSupported: Boolean? = null,
        var meditationText: String? = null,
        var meditationBgColor: String? = null,
        var meditationAction: PotentialActionDataDocument? = null,
        var meditationIcon: ImageResourceDataDocument? = null
    ) {

        /**
         * Each setter stores its argument and returns this same builder through apply, so calls
         * can be chained before build.
         */
        fun insightMessageTitle(insightMessageTitle: String) = apply {
            this.insightMessageTitle = insightMessageTitle
        }

        fun insightMessageDescription(insightMessageDescription: String) = apply {
            this.insightMessageDescription = insightMessageDescription
        }

        fun trackerName(trackerName: String) = apply { this.trackerName = trackerName }

        fun moodText(moodText: String) = apply { this.moodText = moodText }
        fun moodBgColor(moodBgColor: String) = apply { this.moodBgColor = moodBgColor }
        fun moodAction(moodAction: PotentialActionDataDocument) = apply { this.moodAction = moodAction }
        fun moodIcon(moodIcon: ImageResourceDataDocument) = apply { this.moodIcon = moodIcon }

        fun breatheText(breatheText: String) = apply { this.breatheText = breatheText }
        fun breatheBgColor(breatheBgColor: String) = apply { this.breatheBgColor = breatheBgColor }
        fun breatheAction(breatheAction: PotentialActionDataDocument) = apply {
            this.breatheAction = breatheAction
        }

        fun breatheIcon(breatheIcon: ImageResourceDataDocument) = apply {
            this.breatheIcon = breatheIcon
        }

        /**
         * The builder keeps this flag as Boolean? so that build can tell an unset flag from an
         * explicit false.
         */
        fun isMeditationSupported(isMeditationSupported: Boolean) = apply {
            this.isMeditationSupported = isMeditationSupported
        }

        fun meditationText(meditationText: String) = apply { this.meditationText = meditationText }

        fun meditationBgColor(meditationBgColor: String) = apply {
            this.meditationBgColor = meditationBgColor
        }
        fun meditationAction(meditationAction: PotentialActionDataDocument) = apply {
            this.meditationAction = meditationAction
        }

        fun meditationIcon(meditationIcon: ImageResourceDataDocument) = apply {
            this.meditationIcon = meditationIcon
        }

        /**
         * Title and description fall back to empty strings when unset. The meditation values pass
         * through as given, including null. Namespace and reasonDescription are not builder
         * fields, so they always take the constructor defaults. Each required field is checked
         * with an elvis throw as its argument is evaluated, and arguments are evaluated in order,
         * so only the first missing one is reported. For example, a builder missing both moodIcon
         * and breatheText throws IllegalArgumentException("moodIcon is required").
         */
        fun build() = HealthMindfulnessSuggestionDataDocument(
            insightMessageTitle = insightMessageTitle ?: "",
            insightMessageDescription = insightMessageDescription ?: "",
            trackerName = trackerName ?: throw IllegalArgumentException("trackerName is required"),
            moodText = moodText ?: throw IllegalArgumentException("moodText is required"),
            moodBgColor = moodBgColor ?: throw IllegalArgumentException("moodBgColor is required"),
            moodAction = moodAction ?: throw IllegalArgumentException("moodAction is required"),
            moodIcon = moodIcon ?: throw IllegalArgumentException("moodIcon is required"),
            breatheText = breatheText ?: throw IllegalArgumentException("breatheText is required"),
            breatheBgColor = breatheBgColor ?: throw IllegalArgumentException("breatheBgColor is required"),
            breatheAction = breatheAction ?: throw IllegalArgumentException("breatheAction is required"),
            breatheIcon = breatheIcon ?: throw IllegalArgumentException("breatheIcon is required"),
            isMeditationSupported = isMeditationSupported
                ?: throw IllegalArgumentException("isMeditationSupported is required"),
            meditationText = meditationText,
            meditationBgColor = meditationBgColor,
            meditationAction = meditationAction,
            meditationIcon = meditationIcon
        )
    }
}
