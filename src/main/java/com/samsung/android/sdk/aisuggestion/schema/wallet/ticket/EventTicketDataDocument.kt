/*
 * Models an event-ticket insight as an AppDomainDataDocument that carries ticket card fields, plus
 * a mutable Builder that gathers those fields before construction. Each Builder setter stores one
 * value and returns the same instance, so calls can be chained before build() creates the
 * document. The Builder has no setters for namespace or reasonDescription, so documents it builds
 * keep the constructor defaults for both.
 */
package com.samsung.android.sdk.aisuggestion.schema.wallet.ticket

import com.samsung.android.sdk.aisuggestion.schema.core.AppDomainDataDocument

/**
 * Namespace, reasonDescription and the two insight message texts are passed straight to the
 * superclass. Only endDate, endTime and partnerName may be null; every other ticket field must be
 * supplied.
 */
public class EventTicketDataDocument
@Suppress("unused")
public constructor(
    namespace: String = "ContextualInsightData",
    reasonDescription: String = "",
    insightMessageTitle: String = "",
    insightMessageDescription: String = "",
    public val title: String,
    public val cardColor: String,
    public val cardFontColor: String,
    public val startDate: String,
    public val startTime: String,
    public val endDate: String?,
    public val endTime: String?,
    public val partnerName: String?,
) : AppDomainDataDocument(
    schemaTypeVersion = SCHEMA_TYPE_VERSION,
    namespace = namespace,
    reasonDescription = reasonDescription,
    insightMessageTitle = insightMessageTitle,
    insightMessageDescription = insightMessageDescription,
) {

    public companion object {
        public const val SCHEMA_TYPE: String = "ContextualInsightData:EventTicket"
        /**
         * Every instance passes this value as schemaTypeVersion, because the constructor takes no
         * version parameter.
         */
        public const val SCHEMA_TYPE_VERSION: Long = 7
    }

    // As a data class, its equality, hashCode, toString and copy cover all ten properties. The
    // properties are public vars, so callers can also assign them directly instead of using the
    // chained setters.
    public data class Builder(
        public var insightMessageTitle: String? = null,
        public var insightMessageDescription: String? = null,
        public var title: String? = null,
        public var cardColor: String? = null,
        public var cardFontColor: String? = null,
        public var startDate: String? = null,
        public var startTime: String? = null,
        public var endDate: String? = null,
        public var endTime: String? = null,
        public var partnerName: String? = null,
    ) {

        public fun insightMessageTitle(insightMessageTitle: String): Builder = apply {
            this.insightMessageTitle = insightMessageTitle
        }

        public fun insightMessageDescription(insightMessageDescription: String): Builder =
            apply {
                this.insightMessageDescription = insightMessageDescription
            }

        public fun title(title: String): Builder = apply {
            this.title = title
        }

        public fun cardColor(cardColor: String): Builder = apply {
            this.cardColor = cardColor
        }

        public fun cardFontColor(cardFontColor: String): Builder = apply {
            this.cardFontColor = cardFontColor
        }

        public fun startDate(startDate: String): Builder = apply {
            this.startDate = startDate
        }

        public fun startTime(startTime: String): Builder = apply {
            this.startTime = startTime
        }

        public fun endDate(endDate: String): Builder = apply {
            this.endDate = endDate
        }

        public fun endTime(endTime: String): Builder = apply {
            this.endTime = endTime
        }

        public fun partnerName(partnerName: String): Builder = apply {
            this.partnerName = partnerName
        }
        /**
         * Required fields are checked in argument order: title, cardColor, cardFontColor,
         * startDate, then startTime. Only the first null one is reported, so if only cardColor and
         * startTime are null, the IllegalArgumentException says "cardColor is empty". Only null is
         * rejected, and an empty string passes. A missing insight title or description becomes "",
         * and the optional end fields and partnerName stay null.
         */
        public fun build(): EventTicketDataDocument = EventTicketDataDocument(
            insightMessageTitle = insightMessageTitle ?: "",
            insightMessageDescription = insightMessageDescription ?: "",
            title = title ?: throw IllegalArgumentException("title is empty"),
            cardColor = cardColor ?: throw IllegalArgumentException("cardColor is empty"),
            cardFontColor = cardFontColor ?: throw IllegalArgumentException("cardFontColor is empty"),
            startDate = startDate ?: throw IllegalArgumentException("startDate is empty"),
            startTime = startTime ?: throw IllegalArgumentException("startTime is empty"),
            endDate = endDate,
            endTime = endTime,
            partnerName = partnerName,
        )
    }
}
