package com.samsung.android.sdk.aisuggestion.schema.smartthings

import android.net.Uri

import com.samsung.android.sdk.aisuggestion.schema.core.AppDomainDataDocument
import com.samsung.android.sdk.aisuggestion.schema.core.ImageResourceDataDocument
import com.samsung.android.sdk.aisuggestion.schema.core.PotentialActionDataDocument

/**
 * An insight data document that describes on a report on an iot service
 */
class IoTServiceReportDataDocument internal constructor(
    namespace: String = "ContextualInsightData",
    reasonDescription: String = "",
    insightMessageTitle: String = "",
    insightMessageDescription: String = "",
    /**
     * represents the icon of the service
     */
    val serviceIcon: ImageResourceDataDocument?,
    /**
     * the title of the iot service report
     */
    val reportTitle: String,
    /**
     * the description of the iot service report
     */
    val reportDescription: String,
    /**
     * an action intent to execute
     */
    val runAction: PotentialActionDataDocument,
) : AppDomainDataDocument(
    namespace,
    SCHEMA_TYPE_VERSION,
    reasonDescription,
    insightMessageTitle,
    insightMessageDescription
) {
    companion object {
        /**
         * Passed to the superclass as the schema version of every instance; the builder cannot
         * change it.
         */
        const val SCHEMA_TYPE_VERSION = 7L
        /**
         * The part before the colon matches the default namespace, "ContextualInsightData".
         */
        const val SCHEMA_TYPE = "ContextualInsightData:IoTServiceReport"
    }

    /**
     * A builder of the [IoTServiceReportDataDocument]
     * @property insightMessageTitle represents the insight message title. optional.
     * @property insightMessageDescription represents the insight message description. optional.
     * @property serviceIcon represents the icon of the service. optional.
     * @property reportTitle the title of the iot service report. mandatory.
     * @property reportDescription the description of the iot service report. mandatory.
     * @property runAction an action intent to execute. optional, defaults to an action with an empty uri.
     */
    data class Builder(
        var insightMessageTitle: String = "",
        var insightMessageDescription: String = "",
        var serviceIcon: ImageResourceDataDocument? = null,
        var reportTitle: String? = null,
        var reportDescription: String? = null,
        var runAction: PotentialActionDataDocument? = null
    ) {
        /**
         * Each setter returns this builder through apply, so calls can be chained before build().
         */
        fun insightMessageTitle(insightMessageTitle: String) = apply {
            this.insightMessageTitle = insightMessageTitle
        }

        fun insightMessageDescription(insightMessageDescription: String) = apply {
            this.insightMessageDescription = insightMessageDescription
        }

        fun serviceIcon(serviceIcon: ImageResourceDataDocument) = apply {
            this.serviceIcon = serviceIcon
        }

        fun reportTitle(reportTitle: String) = apply {
            this.reportTitle = reportTitle
        }

        fun reportDescription(reportDescription: String) = apply {
            this.reportDescription = reportDescription
        }

        fun runAction(runAction: PotentialActionDataDocument) = apply {
            this.runAction = runAction
        }

        /**
         * Throws IllegalArgumentException when reportTitle or reportDescription was never set,
         * though an empty string passes. Without runAction, it uses an action whose uri is the
         * empty string from Uri.EMPTY. namespace and reasonDescription are not passed, so every
         * built document gets "ContextualInsightData" and "".
         */
        fun build() = IoTServiceReportDataDocument(
            insightMessageTitle = insightMessageTitle,
            insightMessageDescription = insightMessageDescription,
            serviceIcon = serviceIcon,
            reportTitle = reportTitle ?: throw IllegalArgumentException("title is required"),
            reportDescription = reportDescription
                ?: throw IllegalArgumentException("description is required"),
            runAction = runAction ?: PotentialActionDataDocument.Builder().setUri(Uri.EMPTY.toString()).build(),
        )
    }
}
