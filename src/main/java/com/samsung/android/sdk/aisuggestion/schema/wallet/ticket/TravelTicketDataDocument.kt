/*
 * Holds one travel ticket as an immutable data document that the `AppDomainDataDocument` base
 * class carries. Callers can use the constructor directly or fill the nested `Builder` step by
 * step and call `build()`. `build()` checks that the five core fields are present, turns missing
 * message texts into empty strings, and passes everything else through unchanged. Every instance
 * hands the same fixed schema version from the companion object to the base class, along with the
 * namespace and message texts.
 */
package com.samsung.android.sdk.aisuggestion.schema.wallet.ticket

import com.samsung.android.sdk.aisuggestion.schema.core.AppDomainDataDocument

/**
 * Every property is a `val` that is set once in the secondary constructor, and the constructor
 * itself does no checks, so callers who skip the builder get only the compiler's non-null
 * guarantees.
 */
class TravelTicketDataDocument : AppDomainDataDocument {

    /**
     * The first five properties are non-null; `departureTime` and all later fields may be null
     * when the ticket lacks them.
     */
    val transport: String
    val cardArtColor: String
    val cardFontColor: String
    val title: String
    val departureDate: String
    val departureTime: String?

    val from: String?
    val to: String?
    val gate: String?
    val terminal: String?
    val transportationNumber: String?
    val seat: String?
    val klass: String?
    val appCardId: String?
    val estimatedOrActualStartDate: Long?
    val departTimezone: String?
    val estimatedOrActualEndDate: Long?
    val arriveTimezone: String?
    val capturedDepartureDate: String?

    constructor(
        namespace: String = "ContextualInsightData",
        reasonDescription: String = "",
        insightMessageTitle: String = "",
        insightMessageDescription: String = "",
        transport: String,
        cardArtColor: String,
        cardFontColor: String,
        title: String,
        departureDate: String,
        departureTime: String?,
        from: String?,
        to: String?,
        gate: String?,
        terminal: String?,
        transportationNumber: String?,
        seat: String?,
        klass: String?,
        appCardId: String?,
        estimatedOrActualStartDate: Long?,
        departTimezone: String?,
        estimatedOrActualEndDate: Long?,
        arriveTimezone: String?,
        capturedDepartureDate: String?
    ) : super(
        namespace,
        SCHEMA_TYPE_VERSION,
        reasonDescription,
        insightMessageTitle,
        insightMessageDescription
    ) {
        // There is no primary constructor, so each `val` has to be assigned exactly once in this
        // body; leaving one out stops compilation.
        this.transport = transport
        this.cardArtColor = cardArtColor
        this.cardFontColor = cardFontColor
        this.title = title
        this.departureDate = departureDate
        this.departureTime = departureTime

        this.from = from
        this.to = to
        this.gate = gate
        this.terminal = terminal
        this.transportationNumber = transportationNumber
        this.seat = seat
        this.klass = klass
        this.appCardId = appCardId

        // The two `Long` values and their timezone strings are stored as given, with no check that
        // they match each other.
        this.estimatedOrActualStartDate = estimatedOrActualStartDate
        this.departTimezone = departTimezone
        this.estimatedOrActualEndDate = estimatedOrActualEndDate
        this.arriveTimezone = arriveTimezone
        this.capturedDepartureDate = capturedDepartureDate
    }

    /**
     * The builder's properties are all nullable and start as null, so it can sit half filled; as a
     * data class it also offers `copy()` to branch from a partly filled builder.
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

        var from: String? = null,
        var to: String? = null,
        var gate: String? = null,
        var terminal: String? = null,
        var transportationNumber: String? = null,
        var seat: String? = null,
        var klass: String? = null,
        var appCardId: String? = null,
        var estimatedOrActualStartDate: Long? = null,
        var departTimezone: String? = null,
        var estimatedOrActualEndDate: Long? = null,
        var arriveTimezone: String? = null,
        var capturedDepartureDate: String? = null
    ) {
        /**
         * Each setter takes a non-null value and returns this same builder through `apply`, so
         * calls can be chained; to clear a field, assign null to its public property directly.
         */
        fun insightMessageTitle(insightMessageTitle: String) = apply { this.insightMessageTitle = insightMessageTitle }
        fun insightMessageDescription(insightMessageDescription: String) = apply { this.insightMessageDescription = insightMessageDescription }
        fun transport(transport: String) = apply { this.transport = transport }
        fun cardArtColor(cardArtColor: String) = apply { this.cardArtColor = cardArtColor }
        fun cardFontColor(cardFontColor: String) = apply { this.cardFontColor = cardFontColor }
        fun title(title: String) = apply { this.title = title }
        fun departureDate(departureDate: String) = apply { this.departureDate = departureDate }
        fun departureTime(departureTime: String) = apply { this.departureTime = departureTime }
        fun from(from: String) = apply { this.from = from }
        fun to(to: String) = apply { this.to = to }
        fun gate(gate: String) = apply { this.gate = gate }
        fun terminal(terminal: String) = apply { this.terminal = terminal }
        fun transportationNumber(transportationNumber: String) = apply { this.transportationNumber = transportationNumber }
        fun seat(seat: String) = apply { this.seat = seat }
        fun klass(klass: String) = apply { this.klass = klass }
        fun appCardId(appCardId: String) = apply { this.appCardId = appCardId }
        fun estimatedOrActualStartDate(estimatedOrActualStartDate: Long) = apply { this.estimatedOrActualStartDate = estimatedOrActualStartDate }
        fun departTimezone(departTimezone: String) = apply { this.departTimezone = departTimezone }
        fun estimatedOrActualEndDate(estimatedOrActualEndDate: Long) = apply { this.estimatedOrActualEndDate = estimatedOrActualEndDate }
        fun arriveTimezone(arriveTimezone: String) = apply { this.arriveTimezone = arriveTimezone }
        fun capturedDepartureDate(capturedDepartureDate: String) = apply { this.capturedDepartureDate = capturedDepartureDate }

        /**
         * Only `transport`, `cardArtColor`, `cardFontColor`, `title` and `departureDate` are
         * enforced, each through `requireNotNull`.
         */
        fun build(): TravelTicketDataDocument {
            // Example:
            // `Builder().transport("x").cardArtColor("a").cardFontColor("b").title("t").build()`
            // throws `IllegalArgumentException` with "departureDate is required". The builder has
            // no `reasonDescription` or `namespace`, so the constructor defaults are always used
            // here.
            return TravelTicketDataDocument(
                insightMessageTitle = insightMessageTitle ?: "",
                insightMessageDescription = insightMessageDescription ?: "",
                transport = requireNotNull(transport) { "transport is required" },
                cardArtColor = requireNotNull(cardArtColor) { "cardArtColor is required" },
                cardFontColor = requireNotNull(cardFontColor) { "cardFontColor is required" },
                title = requireNotNull(title) { "title is required" },
                departureDate = requireNotNull(departureDate) { "departureDate is required" },
                departureTime = departureTime,
                from = from,
                to = to,
                gate = gate,
                terminal = terminal,
                transportationNumber = transportationNumber,
                seat = seat,
                klass = klass,
                appCardId = appCardId,
                estimatedOrActualStartDate = estimatedOrActualStartDate,
                departTimezone = departTimezone,
                estimatedOrActualEndDate = estimatedOrActualEndDate,
                arriveTimezone = arriveTimezone,
                capturedDepartureDate = capturedDepartureDate
            )
        }
    }

    /**
     * Shared by all instances rather than stored per document.
     */
    companion object {
        const val SCHEMA_TYPE = "ContextualInsightData:TravelTicket"
        /**
         * Passed to the base class in every constructor call, so changing it changes the version
         * of every document built afterwards.
         */
        const val SCHEMA_TYPE_VERSION = 7L
    }
}
