/*
 * Holds one captured trip's departure and arrival dates, times and places, plus a title and image
 * URI, as an app-domain document. Callers set fields on Builder in any order and then call
 * build(). The constructor passes the namespace, schema version and message texts to
 * AppDomainDataDocument and keeps the trip fields itself.
 */
package com.samsung.android.sdk.aisuggestion.schema.clip.transportation

import com.samsung.android.sdk.aisuggestion.schema.core.AppDomainDataDocument

/**
 * The eight trip fields are nullable with no defaults, so direct construction must name each one;
 * only the base-class strings have defaults.
 */
class CapturedTodayTransportationDataDocument(
    namespace: String = "ContextualInsightData",
    reasonDescription: String = "",
    insightMessageTitle: String = "",
    insightMessageDescription: String = "",
    val departureDate: Long?,
    val departureTime: Long?,
    val arrivalDate: Long?,
    val arrivalTime: Long?,
    val departureLocation: String?,
    val arrivalLocation: String?,
    val transportationTitle: String?,
    val imageUri: String?
) : AppDomainDataDocument(
    namespace,
    SCHEMA_TYPE_VERSION,
    reasonDescription,
    insightMessageTitle,
    insightMessageDescription
) {

    /**
     * SCHEMA_TYPE_VERSION is what each instance passes to the base class as its second argument;
     * this class does not pass SCHEMA_TYPE there.
     */
    companion object {
        const val SCHEMA_TYPE = "ContextualInsightData:CapturedTodayTransportation"
        const val SCHEMA_TYPE_VERSION = 7L
    }

    /**
     * As a data class, Builder gets equals, copy and toString over all ten fields, and its public
     * vars can be set directly too.
     */
    data class Builder(
        var insightMessageTitle: String? = null,
        var insightMessageDescription: String? = null,
        var departureDate: Long? = null,
        var departureTime: Long? = null,
        var arrivalDate: Long? = null,
        var arrivalTime: Long? = null,
        var departureLocation: String? = null,
        var arrivalLocation: String? = null,
        var transportationTitle: String? = null,
        var imageUri: String? = null
    ) {

        /**
         * Each setter assigns one field and returns this Builder via apply so calls chain; a
         * repeated call keeps the last value, and none can reset a field to null.
         */
        fun insightMessageTitle(insightMessageTitle: String) =
            apply { this.insightMessageTitle = insightMessageTitle }

        fun insightMessageDescription(insightMessageDescription: String) =
            apply { this.insightMessageDescription = insightMessageDescription }

        fun departureDate(departureDate: Long) =
            apply { this.departureDate = departureDate }

        fun departureTime(departureTime: Long) =
            apply { this.departureTime = departureTime }

        fun arrivalDate(arrivalDate: Long) =
            apply { this.arrivalDate = arrivalDate }

        fun arrivalTime(arrivalTime: Long) =
            apply { this.arrivalTime = arrivalTime }

        fun departureLocation(departureLocation: String) =
            apply { this.departureLocation = departureLocation }

        fun arrivalLocation(arrivalLocation: String) =
            apply { this.arrivalLocation = arrivalLocation }

        fun transportationTitle(transportationTitle: String) =
            apply { this.transportationTitle = transportationTitle }

        fun imageUri(uri: String) =
            apply { this.imageUri = uri }

        // Namespace and reason description keep their constructor defaults.
        fun build() = CapturedTodayTransportationDataDocument(
            insightMessageTitle = this.insightMessageTitle ?: "",
            insightMessageDescription = this.insightMessageDescription ?: "",
            departureDate = departureDate,
            departureTime = departureTime,
            arrivalDate = arrivalDate,
            arrivalTime = arrivalTime,
            departureLocation = departureLocation,
            arrivalLocation = arrivalLocation,
            transportationTitle = transportationTitle,
            imageUri = imageUri
        )
    }
}
