/*
 * Describes a suggestion card that proposes blocking a suspicious message, carried as an
 * AppDomainDataDocument under the ContextualInsightData namespace. The nested Builder collects
 * fields through chained setters. Its build() then checks that the card title, content and detail
 * action are present before constructing the document, and defaults the optional insight texts to
 * empty strings.
 */
package com.samsung.android.sdk.aisuggestion.schema.message

import com.samsung.android.sdk.aisuggestion.schema.core.AppDomainDataDocument
import com.samsung.android.sdk.aisuggestion.schema.core.PotentialActionDataDocument

/**
 * Passes the literal 7 to the base constructor, the same value as SCHEMA_TYPE_VERSION. The Builder
 * never sets reasonDescription, so documents it builds always carry an empty reasonDescription.
 */
class SuspiciousMessageBlockSuggestionDataDocument(
    namespace: String = "ContextualInsightData",
    reasonDescription: String = "",
    insightMessageTitle: String = "",
    insightMessageDescription: String = "",
    val cardTitle: String,
    val cardContent: String,
    val detailAction: PotentialActionDataDocument,
) : AppDomainDataDocument(
    namespace,
    7,
    reasonDescription,
    insightMessageTitle,
    insightMessageDescription
) {

    companion object {
        const val SCHEMA_TYPE = "ContextualInsightData:SuspiciousMessageBlockSuggestion"
        const val SCHEMA_TYPE_VERSION : Long = 7
    }

    /**
     * As a data class, two builders holding equal field values compare equal. Each setter returns
     * the same instance, so calls can be chained.
     */
    data class Builder(
        var insightMessageTitle: String? = null,
        var insightMessageDescription: String? = null,
        var cardTitle: String? = null,
        var cardContent: String? = null,
        var detailAction: PotentialActionDataDocument? = null
    ) {
        fun insightMessageTitle(insightMessageTitle: String) = apply { this.insightMessageTitle = insightMessageTitle }
        fun insightMessageDescription(insightMessageDescription: String) = apply { this.insightMessageDescription = insightMessageDescription }
        fun cardTitle(content: String) = apply { this.cardTitle = content }
        fun cardContent(content: String) = apply { this.cardContent = content }
        fun detailAction(detailAction: PotentialActionDataDocument) = apply { this.detailAction = detailAction }
        /**
         * Required fields are checked in argument order: cardTitle, cardContent, then
         * detailAction. For example, a builder with only cardTitle set fails with
         * IllegalArgumentException "cardContent is required".
         */
        fun build() = SuspiciousMessageBlockSuggestionDataDocument(
            insightMessageTitle = insightMessageTitle ?: "",
            insightMessageDescription = insightMessageDescription ?: "",
            cardTitle = cardTitle ?: throw IllegalArgumentException("cardTitle is required"),
            cardContent = cardContent ?: throw IllegalArgumentException("cardContent is required"),
            detailAction = detailAction ?: throw IllegalArgumentException("detailAction is required")
        )
    }
}
