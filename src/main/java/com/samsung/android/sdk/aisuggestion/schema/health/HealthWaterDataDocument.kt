/*
 * Defines an immutable document holding two image resources, a Long target and a unit string, and
 * passes its message fields to AppDomainDataDocument with schema type version 7. Callers fill the
 * mutable Builder through chained setters, each changing and returning the same instance, then
 * call build(), which checks the four required values.
 */
package com.samsung.android.sdk.aisuggestion.schema.health

import com.samsung.android.sdk.aisuggestion.schema.core.AppDomainDataDocument
import com.samsung.android.sdk.aisuggestion.schema.core.ImageResourceDataDocument

/**
 * The literal 7 sent to the superclass is written apart from SCHEMA_TYPE_VERSION, so the two must
 * be changed together.
 */
public class HealthWaterDataDocument(
    namespace: String = "ContextualInsightData",
    reasonDescription: String = "",
    insightMessageTitle: String = "",
    insightMessageDescription: String = "",
    public val waterTypeIcon: ImageResourceDataDocument,
    public val characterIcon: ImageResourceDataDocument,
    public val target: Long,
    public val unit: String,
) : AppDomainDataDocument(
  namespace = namespace,
  schemaTypeVersion = 7,
  reasonDescription = reasonDescription,
  insightMessageTitle = insightMessageTitle,
  insightMessageDescription = insightMessageDescription
  ) {

    /**
     * As a data class, builders with equal values compare equal and copy() can fork a partly
     * filled one; namespace and reasonDescription have no builder fields, so build() always leaves
     * them at their constructor defaults.
     */
    public data class Builder(
        public var insightMessageTitle: String? = null,
        public var insightMessageDescription: String? = null,
        public var waterTypeIcon: ImageResourceDataDocument? = null,
        public var characterIcon: ImageResourceDataDocument? = null,
        public var target: Long? = null,
        public var unit: String? = null,
    ) {

        public fun insightMessageTitle(insightMessageTitle: String): Builder =
            apply { this.insightMessageTitle = insightMessageTitle }

        public fun insightMessageDescription(insightMessageDescription: String): Builder =
            apply { this.insightMessageDescription = insightMessageDescription }

        public fun waterTypeIcon(waterTypeIcon: ImageResourceDataDocument): Builder = apply { this.waterTypeIcon = waterTypeIcon }

        public fun characterIcon(characterIcon: ImageResourceDataDocument): Builder = apply { this.characterIcon = characterIcon }

        public fun target(target: Long): Builder = apply { this.target = target }

        public fun unit(unit: String): Builder = apply { this.unit = unit }

        /**
         * Arguments are evaluated in written order, so only the first missing value is reported:
         * with characterIcon and unit both null the message is "characterIcon is required". Null
         * titles become empty strings rather than failing.
         */
        public fun build(): HealthWaterDataDocument = HealthWaterDataDocument(
            insightMessageTitle = insightMessageTitle.orEmpty(),
            insightMessageDescription = insightMessageDescription.orEmpty(),
            waterTypeIcon = waterTypeIcon ?: throw IllegalArgumentException("waterTypeIcon is required"),
            characterIcon = characterIcon ?: throw IllegalArgumentException("characterIcon is required"),
            target = target ?: throw IllegalArgumentException("target is required"),
            unit = unit ?: throw IllegalArgumentException("unit is required")
        )
    }

    public companion object {
        public const val SCHEMA_TYPE: String = "ContextualInsightData:HealthWater"
        public const val SCHEMA_TYPE_VERSION: Long = 7
    }
}
