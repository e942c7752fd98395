package com.samsung.android.sdk.aisuggestion.schema.smartthings

import com.samsung.android.sdk.aisuggestion.schema.core.AppDomainDataDocument

/**
 * An insight data document that describes on a report on an iot sleeping environment
 */
class SleepingEnvironmentReportDataDocument internal constructor(
    namespace: String = "ContextualInsightData",
    reasonDescription: String = "",
    insightMessageTitle: String = "",
    insightMessageDescription: String = "",
    /**
     * an scenario for sleeping environment
     */
    val scenario: String,
    /**
     * the name of the location
     */
    val locationName: String,
    /**
     * the environment factors of the report
     */
    val envFactors: List<IoTEnvFactorDataDocument>,
) : AppDomainDataDocument(
    namespace,
    SCHEMA_TYPE_VERSION,
    reasonDescription,
    insightMessageTitle,
    insightMessageDescription
) {
    companion object {
        /**
         * Given to the superclass as the schema version of every instance.
         */
        const val SCHEMA_TYPE_VERSION = 7L
        const val SCHEMA_TYPE = "ContextualInsightData:SleepingEnvironmentReport"
    }

    /**
     * A builder of the [SleepingEnvironmentReportDataDocument]
     * @property insightMessageTitle represents the insight message title. optional.
     * @property insightMessageDescription represents the insight message description. optional.
     * @property scenario the scenario for the sleeping environment. mandatory.
     * @property locationName the name of the location. mandatory.
     * @property envFactors the environment factors of the report. mandatory.
     */
    data class Builder(
        var insightMessageTitle: String? = null,
        var insightMessageDescription: String? = null,
        var scenario: String? = null,
        var locationName: String? = null,
        var envFactors: List<IoTEnvFactorDataDocument>? = null
    ) {
        /**
         * Setters accept only non-null values, so a field is null only when its setter was never
         * called.
         */
        fun insightMessageTitle(insightMessageTitle: String) = apply {
            this.insightMessageTitle = insightMessageTitle
        }

        fun insightMessageDescription(insightMessageDescription: String) = apply {
            this.insightMessageDescription = insightMessageDescription
        }

        fun scenario(scenario: String) = apply {
            this.scenario = scenario
        }

        fun locationName(locationName: String) = apply {
            this.locationName = locationName
        }

        /**
         * The list is stored as given, not copied, so later changes to a mutable list passed here
         * show up in the built document.
         */
        fun envFactors(envFactors: List<IoTEnvFactorDataDocument>) = apply {
            this.envFactors = envFactors
        }

        /**
         * An unset insight title or description becomes "", but a missing scenario, locationName
         * or envFactors throws IllegalArgumentException. An empty envFactors list passes.
         * namespace and reasonDescription always keep their constructor defaults.
         */
        fun build() = SleepingEnvironmentReportDataDocument(
            insightMessageTitle = insightMessageTitle ?: "",
            insightMessageDescription = insightMessageDescription ?: "",
            scenario = scenario ?: throw IllegalArgumentException("scenario is mandatory"),
            locationName = locationName ?: throw IllegalArgumentException("locationName is mandatory"),
            envFactors = envFactors ?: throw IllegalArgumentException("envFactors is mandatory"),
        )
    }
}
