package com.samsung.android.sdk.aisuggestion.schema.sassistant

import com.samsung.android.sdk.aisuggestion.schema.core.AppDomainDataDocument

/**
 * Every instance reports SCHEMA_TYPE_VERSION as its schemaVersion, and callers cannot override it
 * through this constructor. The five non-null properties are the ones Builder.build() enforces;
 * the rest may be null.
 */
class SAssistantTravelTicketDataDocument(
    namespace: String = "ContextualInsightData",
    reasonDescription: String = "",
    insightMessageTitle: String = "",
    insightMessageDescription: String = "",
    /**
     * The kind of transport of the ticket.
     */
    val transport: String,

    /**
     * The color of the card art.
     */
    val cardArtColor: String,

    /**
     * The color of the card font.
     */
    val cardFontColor: String,

    /**
     * The title of the travel ticket.
     */
    val title: String,

    /**
     * The date of departure.
     */
    val departureDate: String,

    /**
     * The time of departure.
     */
    val departureTime: String?,
    /**
     * The full name of the departure station.
     */
    val fromName: String?,
    /**
     * The full name of the destination station.
     */
    val toName: String?,
    /**
     * The departure station code.
     */
    val from: String?,
    /**
     * The destination station code.
     */
    val to: String?,
    /**
     * The gate number.
     */
    val gate: String?,
    /**
     * The terminal number.
     */
    val terminal: String?,

    /**
     * The transportation number.
     */
    val transportationNumber: String?,
    /**
     * The seat number.
     */
    val seat: String?,

    /**
     * The class of the ticket.
     */
    val klass: String?,

    /**
     * The app card identifier of the travel ticket.
     */
    val appCardId: String?,

    /**
     * The estimated or actual start of the trip.
     */
    val estimatedOrActualStartDate: Long?,

    /**
     * The estimated or actual end of the trip.
     */
    val estimatedOrActualEndDate: Long?,

    /**
     * The time zone id of the departure.
     */
    val departTimezone: String?,

    /**
     * The time zone id of the arrival.
     */
    val arriveTimezone: String?,

    /**
     * The captured departure date string.
     */
    val capturedDepartureDate: String?,
) : AppDomainDataDocument(
    namespace = namespace,
    schemaTypeVersion = SCHEMA_TYPE_VERSION,
    reasonDescription = reasonDescription,
    insightMessageTitle = insightMessageTitle,
    insightMessageDescription = insightMessageDescription
) {

    /**
     * Changing SCHEMA_TYPE_VERSION changes the schemaVersion of every document built from this
     * class. The part of SCHEMA_TYPE before the colon matches the constructor's default namespace.
     */
    companion object {
        /**
         * Current schema version of the travel ticket payload.
         */
        internal const val SCHEMA_TYPE_VERSION: Long = 7L

        /**
         * Document type of the travel ticket payload.
         */
        public const val SCHEMA_TYPE: String = "ContextualInsightData:SAssistantTravelTicket"
    }

    /**
     * Builder of [SAssistantTravelTicketDataDocument].
     */
    data class Builder(

        var insightMessageTitle: String? = null,
        var insightMessageDescription: String? = null,
        var transport: String? = null,
        var cardArtColor: String? = null,
        var cardFontColor: String? = null,
        var title: String? = null,
        var departureDate: String? = null,
        var departureTime: String? = null,
        var fromName: String? = null,
        var toName: String? = null,
        var from: String? = null,
        var to: String? = null,
        var gate: String? = null,
        var terminal: String? = null,
        var transportationNumber: String? = null,
        var seat: String? = null,
        var klass: String? = null,
        var appCardId: String? = null,
        var estimatedOrActualStartDate: Long? = null,
        var estimatedOrActualEndDate: Long? = null,
        var departTimezone: String? = null,
        var arriveTimezone: String? = null,
        var capturedDepartureDate: String? = null,
    ) {

        /**
         * Sets the insight message title.
         */
        fun insightMessageTitle(insightMessageTitle: String) =
            apply { this.insightMessageTitle = insightMessageTitle }

        /**
         * Sets the insight message description.
         */
        fun insightMessageDescription(insightMessageDescription: String) =
            apply { this.insightMessageDescription = insightMessageDescription }

        /**
         * @see SAssistantTravelTicketDataDocument.transport
         */
        fun transport(transport: String) = apply { this.transport = transport }

        /**
         * @see SAssistantTravelTicketDataDocument.cardArtColor
         */
        fun cardArtColor(cardArtColor: String) = apply { this.cardArtColor = cardArtColor }

        /**
         * @see SAssistantTravelTicketDataDocument.cardFontColor
         */
        fun cardFontColor(cardFontColor: String) = apply { this.cardFontColor = cardFontColor }

        /**
         * @see SAssistantTravelTicketDataDocument.title
         */
        fun title(title: String) = apply { this.title = title }

        /**
         * @see SAssistantTravelTicketDataDocument.departureDate
         */
        fun departureDate(departureDate: String) =
            apply { this.departureDate = departureDate }

        /**
         * @see SAssistantTravelTicketDataDocument.departureTime
         */
        fun departureTime(departureTime: String) =
            apply { this.departureTime = departureTime }

        /**
         * @see SAssistantTravelTicketDataDocument.fromName
         */
        fun fromName(fromName: String?) = apply { this.fromName = fromName }

        /**
         * @see SAssistantTravelTicketDataDocument.toName
         */
        fun toName(toName: String?) = apply { this.toName = toName }

        /**
         * @see SAssistantTravelTicketDataDocument.from
         */
        fun from(from: String) = apply { this.from = from }

        /**
         * @see SAssistantTravelTicketDataDocument.to
         */
        fun to(to: String) = apply { this.to = to }

        /**
         * @see SAssistantTravelTicketDataDocument.gate
         */
        fun gate(gate: String) = apply { this.gate = gate }

        /**
         * @see SAssistantTravelTicketDataDocument.terminal
         */
        fun terminal(terminal: String) = apply { this.terminal = terminal }


        /**
         * @see SAssistantTravelTicketDataDocument.transportationNumber
         */
        fun transportationNumber(transportationNumber: String) =
            apply { this.transportationNumber = transportationNumber }

        /**
         * @see SAssistantTravelTicketDataDocument.seat
         */
        fun seat(seat: String) = apply { this.seat = seat }

        /**
         * @see SAssistantTravelTicketDataDocument.klass
         */
        fun klass(klass: String) = apply { this.klass = klass }

        /**
         * @see SAssistantTravelTicketDataDocument.appCardId
         */
        fun appCardId(appCardId: String) = apply { this.appCardId = appCardId }


        /**
         * @see SAssistantTravelTicketDataDocument.estimatedOrActualStartDate
         */
        fun estimatedOrActualStartDate(date: Long) = apply {
            // The parameter is named date, so the property needs no this. qualifier. The setter
            // only takes a non-null value. To clear it, assign null to the public property.
            estimatedOrActualStartDate =
                date
        }

        /**
         * @see SAssistantTravelTicketDataDocument.estimatedOrActualEndDate
         */
        fun estimatedOrActualEndDate(date: Long) = apply {
            // As with the start date, the setter only takes a non-null value. build() passes the
            // value through unchanged and does not compare it with the start date.
            estimatedOrActualEndDate =
                date
        }

        /**
         * @see SAssistantTravelTicketDataDocument.departTimezone
         */
        fun departTimezone(departTimezone: String) = apply {
            // Unlike fromName and toName, this setter rejects null. Clearing a time zone means
            // assigning null to the public var directly.
            this.departTimezone = departTimezone
        }

        /**
         * @see SAssistantTravelTicketDataDocument.arriveTimezone
         */
        fun arriveTimezone(arriveTimezone: String) = apply {
            // Like departTimezone, this stays null unless set, and build() does not require it.
            this.arriveTimezone = arriveTimezone
        }


        /**
         * @see SAssistantTravelTicketDataDocument.capturedDepartureDate
         */
        fun capturedDepartureDate(capturedDepartureDate: String) = apply {
            // This is kept apart from departureDate. build() only requires departureDate, so this
            // may stay null while departureDate is set.
            this.capturedDepartureDate = capturedDepartureDate
        }

        /**
         * Build the [SAssistantTravelTicketDataDocument] instance
         */
        fun build(): SAssistantTravelTicketDataDocument {
            // Only transport, cardArtColor, cardFontColor, title and departureDate are required;
            // they are checked in argument order, so when several are missing the exception names
            // transport before the others. The insight message title and description fall back to
            // an empty string, and every other field passes through as null if never set. The
            // namespace and reasonDescription are never set here, so every built document gets the
            // constructor defaults. Building does not reset the builder, so calling build() twice
            // gives two documents with the same values.
            return SAssistantTravelTicketDataDocument(
                insightMessageTitle = insightMessageTitle.orEmpty(),
                insightMessageDescription = insightMessageDescription.orEmpty(),
                transport = transport ?: throw IllegalArgumentException("transport is required"),
                cardArtColor = cardArtColor
                    ?: throw IllegalArgumentException("cardArtColor is required"),
                cardFontColor = cardFontColor
                    ?: throw IllegalArgumentException("cardFontColor is required"),
                title = title ?: throw IllegalArgumentException("title is required"),
                departureDate = departureDate
                    ?: throw IllegalArgumentException("departureDate is required"),
                departureTime = departureTime,
                fromName = fromName,
                toName = toName,
                from = from,
                to = to,
                gate = gate,
                terminal = terminal,
                transportationNumber = transportationNumber,
                seat = seat,
                klass = klass,
                appCardId = appCardId,

                estimatedOrActualStartDate = estimatedOrActualStartDate,
                estimatedOrActualEndDate = estimatedOrActualEndDate,
                departTimezone = departTimezone,
                arriveTimezone = arriveTimezone,
                capturedDepartureDate = capturedDepartureDate
            )
        }
    }
}
