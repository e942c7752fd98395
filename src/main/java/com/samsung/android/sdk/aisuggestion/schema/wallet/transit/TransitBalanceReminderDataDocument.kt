/*
 * Describes a transit balance reminder card made of a title, a message, an image and an optional
 * reload-button action. The insight title, description, reason and namespace are passed to
 * AppDomainDataDocument together with SCHEMA_TYPE_VERSION. Callers fill the nested Builder through
 * chained setters in any order, then call build(), which checks the required fields and supplies
 * empty-string defaults. The Builder has no setter for namespace or reasonDescription, so
 * documents made through it keep the constructor defaults for those two.
 */
package com.samsung.android.sdk.aisuggestion.schema.wallet.transit

import com.samsung.android.sdk.aisuggestion.schema.core.AppDomainDataDocument
import com.samsung.android.sdk.aisuggestion.schema.core.ImageResourceDataDocument
import com.samsung.android.sdk.aisuggestion.schema.core.PotentialActionDataDocument

class TransitBalanceReminderDataDocument(
    namespace: String = "ContextualInsightData",
    reasonDescription: String = "",
    insightMessageTitle: String = "",
    insightMessageDescription: String = "",
    val cardTitle: String,
    val cardMessage: String,
    val cardImage: ImageResourceDataDocument,
    val cardReloadButtonClickAction: PotentialActionDataDocument?
) : AppDomainDataDocument(namespace, SCHEMA_TYPE_VERSION, reasonDescription, insightMessageTitle, insightMessageDescription) {

    /**
     * Because the Builder is a data class, it gets copy() and value equality over its six slots,
     * so a partly filled builder can be cloned before more setters are applied.
     */
    data class Builder(
        var insightMessageTitle: String? = null,
        var insightMessageDescription: String? = null,
        var cardTitle: String? = null,
        var cardMessage: String? = null,
        var cardImage: ImageResourceDataDocument? = null,
        var cardReloadButtonClickAction: PotentialActionDataDocument? = null
    ) {
        fun insightMessageTitle(insightMessageTitle: String) = apply { this.insightMessageTitle = insightMessageTitle }
        fun insightMessageDescription(insightMessageDescription: String) = apply { this.insightMessageDescription = insightMessageDescription }
        fun cardTitle(cardTitle: String) = apply { this.cardTitle = cardTitle }
        fun cardMessage(cardMessage: String) = apply { this.cardMessage = cardMessage }
        fun cardImage(cardImage: ImageResourceDataDocument) = apply { this.cardImage = cardImage }
        fun cardReloadButtonClickAction(cardReloadButtonClickAction: PotentialActionDataDocument?) = apply { this.cardReloadButtonClickAction = cardReloadButtonClickAction }

        /**
         * Required fields are checked in the order title, message, image, and the first null one
         * throws IllegalArgumentException; for example, a builder with only cardTitle set fails on
         * cardMessage. A null reload action passes through unchanged.
         */
        fun build() : TransitBalanceReminderDataDocument {
            return TransitBalanceReminderDataDocument(
                insightMessageTitle = insightMessageTitle ?: "",
                insightMessageDescription = insightMessageDescription ?: "",
                cardTitle = cardTitle ?: throw IllegalArgumentException("cardTitle is required"),
                cardMessage = cardMessage ?: throw IllegalArgumentException("cardMessage is required"),
                cardImage = cardImage ?: throw IllegalArgumentException("cardImage is required"),
                cardReloadButtonClickAction = cardReloadButtonClickAction
            )
        }
    }

    companion object {
        const val SCHEMA_TYPE = "ContextualInsightData:TransitBalanceReminder"
        const val SCHEMA_TYPE_VERSION = 7L
    }
}
