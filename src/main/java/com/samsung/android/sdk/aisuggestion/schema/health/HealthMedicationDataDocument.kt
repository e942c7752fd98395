/*
 * Describes a health medication insight as a document. It carries an adherence figure with its
 * sign, plus label text, a count and an icon for each of taken, skipped and missed doses, on top
 * of the shared insight fields of AppDomainDataDocument. Callers can call the constructor
 * directly, or fill a Builder through chained setters and call build, which checks the required
 * values first. The companion constants give the schema type name and the version handed to the
 * parent.
 */
package com.samsung.android.sdk.aisuggestion.schema.health

import com.samsung.android.sdk.aisuggestion.schema.core.AppDomainDataDocument
import com.samsung.android.sdk.aisuggestion.schema.core.ImageResourceDataDocument

/**
 * Every instance reports SCHEMA_TYPE_VERSION to the parent, whatever the caller passes. Namespace
 * and reasonDescription fall back to their defaults when omitted.
 */
public class HealthMedicationDataDocument(
    namespace: String = "ContextualInsightData",
    reasonDescription: String = "",
    insightMessageTitle: String = "",
    insightMessageDescription: String = "",
    public val adherenceValue: Long,
    public val adherenceSign: String,
    public val takenText: String,
    public val skippedText: String,
    public val missedText: String,
    public val takenQuantity: Long,
    public val skippedQuantity: Long,
    public val missedQuantity: Long,
    public val takenIcon: ImageResourceDataDocument,
    public val skippedIcon: ImageResourceDataDocument,
    public val missedIcon: ImageResourceDataDocument,
) : AppDomainDataDocument(
    namespace = namespace,
    schemaTypeVersion = SCHEMA_TYPE_VERSION,
    reasonDescription = reasonDescription,
    insightMessageTitle = insightMessageTitle,
    insightMessageDescription = insightMessageDescription
) {
    /**
     * Fields are public vars, so they can be set directly or through the setters below. As a data
     * class, two builders holding the same values compare equal, and copy gives an independent
     * builder with the same values.
     */
    public data class Builder(
        public var insightMessageTitle: String? = null,
        public var insightMessageDescription: String? = null,
        public var adherenceValue: Long? = 0L,
        public var adherenceSign: String? = null,
        public var takenText: String? = null,
        public var skippedText: String? = null,
        public var missedText: String? = null,
        public var takenQuantity: Long? = 0L,
        public var skippedQuantity: Long? = 0L,
        public var missedQuantity: Long? = 0L,
        public var takenIcon: ImageResourceDataDocument? = null,
        public var skippedIcon: ImageResourceDataDocument? = null,
        public var missedIcon: ImageResourceDataDocument? = null,
    ) {
        /**
         * Title and description become empty strings when unset. The three quantities and
         * adherenceValue start at 0L, so they pass their null checks unless a caller assigns null
         * to the var. Text and icon fields start null, so build throws IllegalArgumentException
         * naming the first missing one, checked in argument order. Namespace and reasonDescription
         * are never passed, so built documents keep the constructor defaults.
         */
        public fun build(): HealthMedicationDataDocument = HealthMedicationDataDocument(
            insightMessageTitle = insightMessageTitle ?: "",
            insightMessageDescription = insightMessageDescription ?: "",
            adherenceValue = requireNotNull(adherenceValue) { "adherenceValue is required" },
            adherenceSign = requireNotNull(adherenceSign) { "adherenceSign is required" },
            takenText = requireNotNull(takenText) { "takenText is required" },
            skippedText = requireNotNull(skippedText) { "skippedText is required" },
            missedText = requireNotNull(missedText) { "missedText is required" },
            takenQuantity = requireNotNull(takenQuantity) { "takenQuantity is required" },
            skippedQuantity = requireNotNull(skippedQuantity) { "skippedQuantity is required" },
            missedQuantity = requireNotNull(missedQuantity) { "missedQuantity is required" },
            takenIcon = requireNotNull(takenIcon) { "takenIcon is required" },
            skippedIcon = requireNotNull(skippedIcon) { "skippedIcon is required" },
            missedIcon = requireNotNull(missedIcon) { "missedIcon is required" },
        )

        /**
         * Each setter stores its value and returns this same builder through apply, so calls
         * chain, e.g. Builder().takenText("Taken").takenQuantity(3L). A later call overwrites an
         * earlier one for the same field.
         */
        public fun insightMessageTitle(insightMessageTitle: String): Builder = apply {
            this.insightMessageTitle = insightMessageTitle
        }

        public fun insightMessageDescription(insightMessageDescription: String): Builder = apply {
            this.insightMessageDescription = insightMessageDescription
        }

        public fun adherenceValue(adherenceValue: Long): Builder = apply {
            this.adherenceValue = adherenceValue
        }

        public fun adherenceSign(adherenceSign: String): Builder = apply {
            this.adherenceSign = adherenceSign
        }

        public fun takenText(takenText: String): Builder = apply {
            this.takenText = takenText
        }

        public fun skippedText(skippedText: String): Builder = apply {
            this.skippedText = skippedText
        }

        public fun missedText(missedText: String): Builder = apply {
            this.missedText = missedText
        }

        public fun takenQuantity(takenQuantity: Long): Builder = apply {
            this.takenQuantity = takenQuantity
        }

        public fun skippedQuantity(skippedQuantity: Long): Builder = apply {
            this.skippedQuantity = skippedQuantity
        }

        public fun missedQuantity(missedQuantity: Long): Builder = apply {
            this.missedQuantity = missedQuantity
        }

        public fun takenIcon(takenIcon: ImageResourceDataDocument): Builder = apply {
            this.takenIcon = takenIcon
        }

        public fun skippedIcon(skippedIcon: ImageResourceDataDocument): Builder = apply {
            this.skippedIcon = skippedIcon
        }

        public fun missedIcon(missedIcon: ImageResourceDataDocument): Builder = apply {
            this.missedIcon = missedIcon
        }
    }

    public companion object {
        public const val SCHEMA_TYPE: String = "ContextualInsightData:HealthMedication"

        /**
         * This value is fed to the parent constructor for every document made here, so changing it
         * changes the version all of them report.
         */
        public const val SCHEMA_TYPE_VERSION: Long = 7L
    }
}
