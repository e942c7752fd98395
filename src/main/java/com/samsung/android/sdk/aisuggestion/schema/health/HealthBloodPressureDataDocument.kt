/*
 * Holds a blood pressure insight as four text values, on top of the shared app domain fields and
 * schema version kept by AppDomainDataDocument. Because the constructor is internal, callers
 * outside the module fill a Builder through chained setters and then call build. build turns a
 * missing title or description into an empty string, but throws IllegalArgumentException for any
 * missing blood pressure value. Once built, the values are read only through the four getters.
 */
package com.samsung.android.sdk.aisuggestion.schema.health

import com.samsung.android.sdk.aisuggestion.schema.core.AppDomainDataDocument

class HealthBloodPressureDataDocument internal constructor(
    namespace: String = "ContextualInsightData",
    reasonDescription: String = "",
    insightMessageTitle: String = "",
    insightMessageDescription: String = "",
    private val latestBloodPressureValue: String,
    private val minMaxSystolic: String,
    private val minMaxDiastolic: String,
    private val bloodPressureUnit: String
) : AppDomainDataDocument(
    namespace,
    SCHEMA_TYPE_VERSION,
    reasonDescription,
    insightMessageTitle,
    insightMessageDescription
) {

    fun getBloodPressureUnit(): String {
        return bloodPressureUnit
    }

    fun getLatestBloodPressureValue(): String {
        return latestBloodPressureValue
    }

    fun getMinMaxDiastolic(): String {
        return minMaxDiastolic
    }

    fun getMinMaxSystolic(): String {
        return minMaxSystolic
    }

    /**
     * Keeps each value in a nullable var, so a field left unset stays null until build checks it.
     * As a data class, two builders holding equal values compare equal.
     */
    data class Builder(
        var insightMessageTitle: String? = null,
        var insightMessageDescription: String? = null,
        var latestBloodPressureValue: String? = null,
        var minMaxSystolic: String? = null,
        var minMaxDiastolic: String? = null,
        var bloodPressureUnit: String? = null
    ) {

        /**
         * @param insightMessageDescription Optional parameter which is used to provide additional details.
         * @return The same [Builder] instance.
         * @see [AppDomainDataDocument.getInsightMessageDescription]
         */
        fun insightMessageDescription(insightMessageDescription: String) = apply {
            this.insightMessageDescription = insightMessageDescription
        }

        /**
         * @param insightMessageTitle Optional parameter which is used to provide additional details.
         * @return The same [Builder] instance.
         * @see [AppDomainDataDocument.getInsightMessageTitle]
         */
        fun insightMessageTitle(insightMessageTitle: String) = apply {
            this.insightMessageTitle = insightMessageTitle
        }

        /**
         * Each setter returns this same builder through apply, so calls can be chained. Setting a
         * field again overwrites the earlier value.
         */
        fun latestBloodPressureValue(latestBP: String) = apply {
            this.latestBloodPressureValue = latestBP
        }

        fun minMaxSystolic(minMaxSys: String) = apply {
            this.minMaxSystolic = minMaxSys
        }

        fun minMaxDiastolic(minMaxDia: String) = apply {
            this.minMaxDiastolic = minMaxDia
        }

        fun bloodPressureUnit(bpUnit: String) = apply {
            this.bloodPressureUnit = bpUnit
        }

        fun build(): HealthBloodPressureDataDocument {
            val insightMessageTitle = insightMessageTitle ?: ""
            val insightMessageDescription = insightMessageDescription ?: ""
            // The checks run in this order, so the first missing field is the one reported. For
            // example, if both the latest value and the unit are unset, the exception names
            // latestBloodPressureValue.
            val latestBloodPressureValue =
                latestBloodPressureValue ?: throw IllegalArgumentException("latestBloodPressureValue is required")
            val minMaxSystolic = minMaxSystolic ?: throw IllegalArgumentException("minMaxSystolic is required")
            val minMaxDiastolic = minMaxDiastolic ?: throw IllegalArgumentException("minMaxDiastolic is required")
            val bloodPressureUnit = bloodPressureUnit ?: throw IllegalArgumentException("bloodPressureUnit is required")

            // Neither namespace nor reasonDescription is passed here, so every document built this
            // way gets the constructor defaults for both.
            return HealthBloodPressureDataDocument(
                insightMessageTitle = insightMessageTitle,
                insightMessageDescription = insightMessageDescription,
                latestBloodPressureValue = latestBloodPressureValue,
                minMaxSystolic = minMaxSystolic,
                minMaxDiastolic = minMaxDiastolic,
                bloodPressureUnit = bloodPressureUnit
            )
        }
    }

    companion object {
        /** The constant schema type used to identify blood pressure data. */
        const val SCHEMA_TYPE: String
                = "ContextualInsightData:HealthBloodPressure"
        /**
         * Passed to the base constructor, so every instance of this class carries version 7.
         */
        const val SCHEMA_TYPE_VERSION = 7L
    }
}
