/*
 * Defines a daily delivery-message report document extending AppDomainDataDocument with a card
 * title and a mutable list of DeliveryMessageDataDocument entries, and passes the companion's
 * schema version to the superclass. Its Builder starts from an empty list and accumulates entries
 * one at a time through addDeliveryMessage, and its other setters also return the builder for
 * chaining. The builder has no setter for namespace or reasonDescription, so built documents keep
 * the constructor defaults there, and unset message texts become empty strings.
 */
package com.samsung.android.sdk.aisuggestion.schema.message

import com.samsung.android.sdk.aisuggestion.schema.core.AppDomainDataDocument

class DeliveryMessageDailyReportDataDocument(
    namespace: String = "ContextualInsightData",
    reasonDescription: String = "",
    insightMessageTitle: String = "",
    insightMessageDescription: String = "",

    val cardTitle: String,
    val deliveryMessageList: MutableList<DeliveryMessageDataDocument>
) : AppDomainDataDocument(
    namespace = namespace,
    schemaTypeVersion = SCHEMA_TYPE_VERSION,
    reasonDescription = reasonDescription,
    insightMessageTitle = insightMessageTitle,
    insightMessageDescription = insightMessageDescription
) {

    companion object {
        const val SCHEMA_TYPE = "ContextualInsightData:DeliveryMessageDailyReport"
        const val SCHEMA_TYPE_VERSION = 7L
    }

    /**
     * copy() on this data class reuses the same list instance unless a new one is passed, so
     * addDeliveryMessage on either builder then shows up in both.
     */
    data class Builder(
        var insightMessageTitle: String? = null,
        var insightMessageDescription: String? = null,
        var cardTitle: String? = null,
        var deliveryMessageList: MutableList<DeliveryMessageDataDocument> = mutableListOf()
    ) {
        fun insightMessageTitle(insightMessageTitle: String) =
            apply { this.insightMessageTitle = insightMessageTitle }

        fun insightMessageDescription(insightMessageDescription: String) =
            apply { this.insightMessageDescription = insightMessageDescription }

        fun cardTitle(title: String) = apply { this.cardTitle = title }

        /**
         * Duplicates are kept, so adding the same entry twice makes it appear twice in the built
         * report; a report with no entries at all is also accepted.
         */
        fun addDeliveryMessage(deliveryMessageInfo: DeliveryMessageDataDocument) = apply {
            deliveryMessageList.add(deliveryMessageInfo)
        }

        /**
         * Only cardTitle is required, and a missing one throws IllegalArgumentException. The
         * built document gets its own copy of the list, so later addDeliveryMessage calls on this
         * builder do not change the built document's list.
         */
        fun build(): DeliveryMessageDailyReportDataDocument {
            return DeliveryMessageDailyReportDataDocument(
                insightMessageTitle = insightMessageTitle ?: "",
                insightMessageDescription = insightMessageDescription ?: "",
                cardTitle = requireNotNull(cardTitle) { "cardTitle is required" },
                deliveryMessageList = deliveryMessageList.toMutableList()
            )
        }
    }
}
