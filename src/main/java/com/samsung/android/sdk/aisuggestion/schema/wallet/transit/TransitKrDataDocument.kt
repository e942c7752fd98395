/*
 * Describes a transit card reminder with a title, a message and an optional reload-button action;
 * it follows the same shape as the balance reminder document but carries no image. The insight
 * title, description, reason and namespace go to AppDomainDataDocument along with
 * SCHEMA_TYPE_VERSION. The nested Builder collects values through chained setters, and build()
 * enforces the required fields. Namespace and reasonDescription cannot be set through it, so they
 * keep their defaults.
 */
package com.samsung.android.sdk.aisuggestion.schema.wallet.transit

import com.samsung.android.sdk.aisuggestion.schema.core.AppDomainDataDocument
import com.samsung.android.sdk.aisuggestion.schema.core.PotentialActionDataDocument

class TransitKrDataDocument(
    namespace: String = "ContextualInsightData",
    reasonDescription: String = "",
    insightMessageTitle: String = "",
    insightMessageDescription: String = "",
    val cardTitle: String,
    val cardMessage: String,
    val cardReloadButtonClickAction: PotentialActionDataDocument?
) : AppDomainDataDocument(namespace, SCHEMA_TYPE_VERSION, reasonDescription, insightMessageTitle, insightMessageDescription) {

    data class Builder(
        var insightMessageTitle: String? = null,
        var insightMessageDescription: String? = null,
        var cardTitle: String? = null,
        var cardMessage: String? = null,
        var cardReloadButtonClickAction: PotentialActionDataDocument? = null
    ) {
        fun insightMessageTitle(insightMessageTitle: String) = apply { this.insightMessageTitle = insightMessageTitle }
        fun insightMessageDescription(insightMessageDescription: String) = apply { this.insightMessageDescription = insightMessageDescription }
        fun cardTitle(cardTitle: String) = apply { this.cardTitle = cardTitle }
        fun cardMessage(cardMessage: String) = apply { this.cardMessage = cardMessage }
        fun cardReloadButtonClickAction(cardReloadButtonClickAction: PotentialActionDataDocument?) = apply { this.cardReloadButtonClickAction = cardReloadButtonClickAction }

        /**
         * A missing insight title or description becomes an empty string, and a null reload action
         * stays null. A missing cardTitle is reported before a missing cardMessage, each with
         * IllegalArgumentException, so a builder with neither set fails on the title.
         */
        fun build() : TransitKrDataDocument {
            return TransitKrDataDocument(
                insightMessageTitle = insightMessageTitle ?: "",
                insightMessageDescription = insightMessageDescription ?: "",
                cardTitle = cardTitle ?: throw IllegalArgumentException("card title is required"),
                cardMessage = cardMessage ?: throw IllegalArgumentException("card message is required"),
                cardReloadButtonClickAction = cardReloadButtonClickAction
            )
        }
    }

    companion object {
        const val SCHEMA_TYPE = "ContextualInsightData:TransitKr"
        const val SCHEMA_TYPE_VERSION = 7L
    }
}
