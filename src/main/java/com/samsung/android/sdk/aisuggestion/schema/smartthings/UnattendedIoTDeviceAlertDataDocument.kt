package com.samsung.android.sdk.aisuggestion.schema.smartthings

import android.net.Uri
import com.samsung.android.sdk.aisuggestion.schema.core.AppDomainDataDocument
import com.samsung.android.sdk.aisuggestion.schema.core.PotentialActionDataDocument

/**
 * Alert about a potentially dangerous device that is still working while unattended.
 *
 * @param namespace Namespace of the schema, "ContextualInsightData" by default
 * @param reasonDescription A reason for this insight
 * @param insightMessageTitle A title of the insight
 * @param insightMessageDescription A description of the insight
 * @param deviceName Name of the unattended device
 * @param message The alert message
 * @param runAction Unattended IoT device control action
 */
class UnattendedIoTDeviceAlertDataDocument (
    namespace: String = "ContextualInsightData",
    reasonDescription: String,
    insightMessageTitle: String = "",
    insightMessageDescription: String = "",
    val deviceName: String,
    val message: String,
    val runAction: PotentialActionDataDocument,
) : AppDomainDataDocument(namespace = namespace, reasonDescription = reasonDescription, insightMessageTitle = insightMessageTitle, insightMessageDescription = insightMessageDescription, schemaTypeVersion = SCHEMA_TYPE_VERSION) {
    /**
     * The superclass receives SCHEMA_TYPE_VERSION, so every instance reports version 7.
     */
    companion object {
        /**
         * The unique identifier for this specific schema.
         */
        const val SCHEMA_TYPE: String = "ContextualInsightData:UnattendedIoTDeviceAlert"

        /**
         * The version of this schema.
         */
        const val SCHEMA_TYPE_VERSION: Long = 7L
    }

    data class Builder (
        var reasonDescription: String = "",
        var insightMessageTitle: String? = null,
        var insightMessageDescription: String? = null,
        var deviceName: String? = null,
        var message: String? = null,
        var runAction: PotentialActionDataDocument? = null
    ) {
        /**
         * Only deviceName and message are required. Every other field falls back to a default.
         */
        fun build(): UnattendedIoTDeviceAlertDataDocument {
            val reasonDescription = reasonDescription
            // A null title or description becomes "", the same value the constructor uses by
            // default.
            val insightMessageTitle = insightMessageTitle ?: ""
            val insightMessageDescription = insightMessageDescription ?: ""
            // Local copies of the mutable properties let the compiler smart-cast them to non-null
            // after requireNotNull. An unset value throws IllegalArgumentException carrying the
            // given message.
            val deviceName = deviceName
            requireNotNull(deviceName) { "deviceName is mandatory" }
            val message = message
            requireNotNull(message) { "message is mandatory" }
            // An unset action becomes a placeholder whose URI is the string form of Uri.EMPTY, so
            // the document always has a runAction.
            val runAction = runAction ?: PotentialActionDataDocument.Builder().setUri(Uri.EMPTY.toString()).build()
            // namespace is not passed, so every built document gets the constructor default
            // "ContextualInsightData".
            return UnattendedIoTDeviceAlertDataDocument(reasonDescription = reasonDescription, insightMessageTitle = insightMessageTitle, insightMessageDescription = insightMessageDescription, deviceName = deviceName, message = message, runAction = runAction)
        }

        /**
         * A title of the insight
         */
        fun insightMessageTitle(insightMessageTitle: String) = apply { this.insightMessageTitle = insightMessageTitle }

        /**
         * A description of the insight
         */
        fun insightMessageDescription(insightMessageDescription: String) = apply { this.insightMessageDescription = insightMessageDescription }

        /**
         * Name of the unattended device
         */
        fun deviceName(deviceName: String) = apply { this.deviceName = deviceName }

        /**
         * The alert message
         */
        fun message(message: String) = apply { this.message = message }

        /**
         * Unattended IoT device control action
         */
        fun runAction(runAction: PotentialActionDataDocument) = apply { this.runAction = runAction }
    }
}
