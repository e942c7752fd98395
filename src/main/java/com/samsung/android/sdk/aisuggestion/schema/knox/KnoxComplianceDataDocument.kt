/*
 * Defines an immutable compliance document holding a score as both text and a Long, a background
 * color string, a title and a description, and passes its message fields to AppDomainDataDocument
 * with schema type version 7. The Builder gathers values through chained setters that change and
 * return the same instance, and build() checks the required strings before constructing the
 * document.
 */
package com.samsung.android.sdk.aisuggestion.schema.knox

import com.samsung.android.sdk.aisuggestion.schema.core.AppDomainDataDocument

/**
 * The literal 7 given to the superclass is independent of SCHEMA_TYPE_VERSION, so keep them equal
 * when editing either.
 */
public class KnoxComplianceDataDocument(
    namespace: String = "ContextualInsightData",
    reasonDescription: String = "",
    insightMessageTitle: String = "",
    insightMessageDescription: String = "",
    public val complianceScore: String,
    public val complianceScoreValue: Long,
    public val backgroundColor: String,
    public val complianceTitle: String,
    public val complianceDescription: String,
) : AppDomainDataDocument(
  namespace = namespace,
  schemaTypeVersion = 7,
  reasonDescription = reasonDescription,
  insightMessageTitle = insightMessageTitle,
  insightMessageDescription = insightMessageDescription
  ) {

    /**
     * complianceScoreValue starts at 100, the only builder field with a non-null default.
     * namespace and reasonDescription have no builder fields and always take the constructor
     * defaults.
     */
    public data class Builder(
        public var insightMessageTitle: String? = null,
        public var insightMessageDescription: String? = null,
        public var complianceScore: String? = null,
        public var complianceScoreValue: Long? = 100,
        public var backgroundColor: String? = null,
        public var complianceTitle: String? = null,
        public var complianceDescription: String? = null,
    ) {

        public fun insightMessageTitle(insightMessageTitle: String): Builder =
            apply { this.insightMessageTitle = insightMessageTitle }

        public fun insightMessageDescription(insightMessageDescription: String): Builder =
            apply { this.insightMessageDescription = insightMessageDescription }

        public fun complianceScore(complianceScore: String): Builder = apply { this.complianceScore = complianceScore }

        /**
         * The setter accepts only non-null values, but the public var can still be set to null
         * directly, which build() maps back to 100.
         */
        public fun complianceScoreValue(complianceScoreValue: Long): Builder = apply { this.complianceScoreValue = complianceScoreValue }

        public fun backgroundColor(backgroundColor: String): Builder = apply { this.backgroundColor = backgroundColor }

        public fun complianceTitle(complianceTitle: String): Builder = apply { this.complianceTitle = complianceTitle }

        public fun complianceDescription(complianceDescription: String): Builder = apply { this.complianceDescription = complianceDescription }

        /**
         * Required strings are checked in argument order, so only the first missing one is
         * reported: with backgroundColor and complianceDescription both null, the exception names
         * backgroundColor. The score text and the score value are not checked against each other.
         */
        public fun build(): KnoxComplianceDataDocument {
            return KnoxComplianceDataDocument(
                insightMessageTitle = insightMessageTitle.orEmpty(),
                insightMessageDescription = insightMessageDescription.orEmpty(),
                complianceScore = complianceScore ?: throw IllegalArgumentException("complianceScore is Required"),
                complianceScoreValue = complianceScoreValue ?: 100,
                backgroundColor = backgroundColor ?: throw IllegalArgumentException("backgroundColor is required"),
                complianceTitle = complianceTitle ?: throw IllegalArgumentException("complianceTitle is required"),
                complianceDescription = complianceDescription ?: throw IllegalArgumentException("complianceDescription is required")
            )
        }
    }

    public companion object {
        public const val SCHEMA_TYPE: String = "ContextualInsightData:KnoxCompliance"
        public const val SCHEMA_TYPE_VERSION: Long = 7
    }
}
