/*
 * Holds the card title, card content and detail action for a block-message suggestion card, on top
 * of the shared AppDomainDataDocument fields, always passing this class's SCHEMA_TYPE_VERSION up
 * as the version. Callers fill the nested Builder through chained setters and then call build(),
 * which insists on the three card fields.
 */
package com.samsung.android.sdk.aisuggestion.schema.firewall

import com.samsung.android.sdk.aisuggestion.schema.core.AppDomainDataDocument
import com.samsung.android.sdk.aisuggestion.schema.core.PotentialActionDataDocument

/**
 * The BlockMessageSuggestionDataDocument class is a data model that represents the data
 * required to display the block message suggestion insight card.
 * 
 * @see AppDomainDataDocument
 */
class BlockMessageSuggestionDataDocument(
    namespace: String = "ContextualInsightData",
    reasonDescription: String = "",
    insightMessageTitle: String = "",
    insightMessageDescription: String = "",
    val cardTitle: String,
    val cardContent: String,
    val detailAction: PotentialActionDataDocument,
) : AppDomainDataDocument(
    namespace = namespace,
    schemaTypeVersion = SCHEMA_TYPE_VERSION,
    reasonDescription = reasonDescription,
    insightMessageTitle = insightMessageTitle,
    insightMessageDescription = insightMessageDescription,
) {
    companion object {
        const val SCHEMA_TYPE = "ContextualInsightData:BlockMessageSuggestion"
        /**
         * Passed as schemaTypeVersion on every construction, so callers cannot pick another
         * version.
         */
        const val SCHEMA_TYPE_VERSION = 7L
    }

    /**
     * Has no namespace or reasonDescription field, so built documents always keep the constructor
     * defaults for those two.
     */
    data class Builder(
        var insightMessageTitle: String? = null,
        var insightMessageDescription: String? = null,
        var cardTitle: String? = null,
        var cardContent: String? = null,
        var detailAction: PotentialActionDataDocument? = null,
    ) {
        /**
         * Each setter assigns on this same builder and returns it, allowing chaining; a repeated
         * call for one field overwrites the earlier value.
         */
        fun insightMessageTitle(insightMessageTitle: String): Builder =
            apply { this.insightMessageTitle = insightMessageTitle }

        fun insightMessageDescription(insightMessageDescription: String): Builder =
            apply { this.insightMessageDescription = insightMessageDescription }

        fun cardTitle(content: String): Builder = apply { this.cardTitle = content }

        fun cardContent(content: String): Builder = apply { this.cardContent = content }

        fun detailAction(detailAction: PotentialActionDataDocument): Builder =
            apply { this.detailAction = detailAction }

        /**
         * Unset title and description become empty strings, while required fields are checked in
         * argument order, so only the first missing one is reported:
         * Builder().cardTitle("A").build() throws "cardContent is required" although detailAction
         * is also unset.
         */
        fun build(): BlockMessageSuggestionDataDocument = BlockMessageSuggestionDataDocument(
            insightMessageTitle = insightMessageTitle ?: "",
            insightMessageDescription = insightMessageDescription ?: "",
            cardTitle = cardTitle ?: throw IllegalArgumentException("cardTitle is required"),
            cardContent = cardContent ?: throw IllegalArgumentException("cardContent is required"),
            detailAction = detailAction ?: throw IllegalArgumentException("detailAction is required"),
        )
    }
}
