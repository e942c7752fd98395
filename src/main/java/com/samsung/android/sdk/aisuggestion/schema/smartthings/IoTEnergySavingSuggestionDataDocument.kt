/*
 * Models an energy-saving suggestion for one location as an AppDomainDataDocument, carrying a
 * scenario, a location name, a device list and an action to run. The document always reports
 * schema version 7, and its namespace defaults to "ContextualInsightData". The nested Builder
 * gathers values through chained setters that each return the same builder, then build() creates
 * the document. No builder field maps to reasonDescription, so built documents always get the
 * empty default for it.
 */
package com.samsung.android.sdk.aisuggestion.schema.smartthings

import android.net.Uri

import com.samsung.android.sdk.aisuggestion.schema.core.AppDomainDataDocument
import com.samsung.android.sdk.aisuggestion.schema.core.PotentialActionDataDocument

/**
 * The superclass receives the companion's fixed SCHEMA_TYPE_VERSION rather than a caller-supplied
 * version, so every instance reports version 7.
 */
class IoTEnergySavingSuggestionDataDocument(
    namespace: String = "ContextualInsightData",
    reasonDescription: String = "",
    insightMessageTitle: String = "",
    insightMessageDescription: String = "",
    val scenario: String,
    val locationName: String,
    val devices: List<IoTDeviceDataDocument>,
    val runAction: PotentialActionDataDocument
) : AppDomainDataDocument(namespace, SCHEMA_TYPE_VERSION, reasonDescription, insightMessageTitle, insightMessageDescription) {

    /**
     * Because the fields are public vars, a caller can also assign them directly, including back
     * to null, without using the fluent setters.
     */
    data class Builder(
        var insightMessageTitle: String? = null,
        var insightMessageDescription: String? = null,
        var scenario: String? = null,
        var locationName: String? = null,
        var devices: List<IoTDeviceDataDocument>? = null,
        var runAction: PotentialActionDataDocument? = null
    ) {
        fun devices(devices: List<IoTDeviceDataDocument>): Builder {
            this.devices = devices
            return this
        }

        fun insightMessageDescription(insightMessageDescription: String): Builder {
            this.insightMessageDescription = insightMessageDescription
            return this
        }

        fun insightMessageTitle(insightMessageTitle: String): Builder {
            this.insightMessageTitle = insightMessageTitle
            return this
        }

        fun locationName(locationName: String): Builder {
            this.locationName = locationName
            return this
        }

        fun runAction(runAction: PotentialActionDataDocument): Builder {
            this.runAction = runAction
            return this
        }

        fun scenario(scenario: String): Builder {
            this.scenario = scenario
            return this
        }

        /**
         * Only null scenario, locationName or devices is rejected, so an empty device list passes.
         * For example, Builder().scenario("a").locationName("b").devices(emptyList()).build()
         * succeeds with empty title and description strings and a run action whose URI is the
         * empty Uri string.
         */
        fun build(): IoTEnergySavingSuggestionDataDocument {
            return IoTEnergySavingSuggestionDataDocument(
                insightMessageTitle = insightMessageTitle.orEmpty(),
                insightMessageDescription = insightMessageDescription.orEmpty(),
                scenario = scenario ?: throw IllegalArgumentException("scenario is mandatory"),
                locationName = locationName ?: throw IllegalArgumentException("location is mandatory"),
                devices = devices ?: throw IllegalArgumentException("devices is mandatory"),
                runAction = runAction ?: PotentialActionDataDocument.Builder().setUri(Uri.EMPTY.toString()).build()
            )
        }

    }

    companion object {
        /**
         * The prefix before the colon matches the default namespace.
         */
        const val SCHEMA_TYPE = "ContextualInsightData:IoTEnergySavingSuggestion"
        const val SCHEMA_TYPE_VERSION = 7L
    }
}
