/*
 * Holds a captured event insight (title, location, start and end values and image URI) on top of
 * the shared insight fields of AppDomainDataDocument. The constructor passes namespace, the fixed
 * SCHEMA_TYPE_VERSION and the message fields up to the parent and keeps the event fields itself.
 * Callers fill the nested Builder with chained setters, and build() turns what was set into a
 * document.
 */
package com.samsung.android.sdk.aisuggestion.schema.clip.event

import com.samsung.android.sdk.aisuggestion.schema.core.AppDomainDataDocument

class CapturedImminentEventDataDocument(
        namespace: String = "ContextualInsightData",
        reasonDescription: String = "",
        insightMessageTitle: String = "",
        insightMessageDescription: String = "",
        val eventTitle: String?,
        val eventLocation: String?,
        val eventStartingTime: Long?,
        val eventStartingDate: Long?,
        val eventEndingTime: Long?,
        val eventEndingDate: Long?,
        val imageUri: String?
) : AppDomainDataDocument(
        namespace,
        SCHEMA_TYPE_VERSION,
        reasonDescription,
        insightMessageTitle,
        insightMessageDescription
) {
    /**
     * SCHEMA_TYPE_VERSION is the version every instance hands to the parent, and SCHEMA_TYPE
     * begins with the default namespace text.
     */
    companion object {
        const val SCHEMA_TYPE_VERSION: Long = 7
        const val SCHEMA_TYPE = "ContextualInsightData:CapturedImminentEvent"
    }

    /**
     * Properties start as null and are public vars, so a field can be reset by assigning null
     * directly; the setters below take only non-null values.
     */
    data class Builder(
            var insightMessageTitle: String? = null,
            var insightMessageDescription: String? = null,
            var eventTitle: String? = null,
            var eventLocation: String? = null,
            var eventStartingTime: Long? = null,
            var eventStartingDate: Long? = null,
            var eventEndingTime: Long? = null,
            var eventEndingDate: Long? = null,
            var imageUri: String? = null
    ) {
        /**
         * Each setter stores its argument and returns this builder through apply, so calls chain,
         * as in Builder().eventTitle(t).eventLocation(l).build().
         */
        fun insightMessageTitle(insightMessageTitle: String) = apply { this.insightMessageTitle = insightMessageTitle }
        fun insightMessageDescription(insightMessageDescription: String) = apply { this.insightMessageDescription = insightMessageDescription }
        fun eventTitle(eventTitle: String) = apply { this.eventTitle = eventTitle }
        fun eventLocation(eventLocation: String) = apply { this.eventLocation = eventLocation }
        fun eventStartingTime(eventStartingTime: Long) = apply { this.eventStartingTime = eventStartingTime }
        fun eventStartingDate(eventStartingDate: Long) = apply { this.eventStartingDate = eventStartingDate }
        fun eventEndingTime(eventEndingTime: Long) = apply { this.eventEndingTime = eventEndingTime }
        fun eventEndingDate(eventEndingDate: Long) = apply { this.eventEndingDate = eventEndingDate }
        fun imageUri(uri: String) = apply { this.imageUri = uri }

        /**
         * A null title or description becomes an empty string, while event fields pass through
         * unchanged, with no check between start and end values; namespace and reasonDescription
         * fall back to their defaults.
         */
        fun build(): CapturedImminentEventDataDocument {
            return CapturedImminentEventDataDocument(
                    insightMessageTitle = this.insightMessageTitle ?: "",
                    insightMessageDescription = this.insightMessageDescription ?: "",
                    eventTitle = eventTitle,
                    eventLocation = eventLocation,
                    eventStartingTime = eventStartingTime,
                    eventStartingDate = eventStartingDate,
                    eventEndingTime = eventEndingTime,
                    eventEndingDate = eventEndingDate,
                    imageUri = imageUri
            )
        }
    }
}
