/*
 * Defines a time-to-leave insight document that extends AppDomainDataDocument and always passes
 * the companion's schema version to the superclass, while callers may set namespace, reason and
 * message texts plus three required fields. Its Builder collects values through chained setters
 * that each return the builder itself. build() fills missing message texts with empty strings and
 * throws IllegalArgumentException if ttlInfo, scheduleName or directionsAction was never set. The
 * builder has no setter for namespace or reasonDescription, so documents built through it always
 * keep the constructor defaults for those two.
 */
package com.samsung.android.sdk.aisuggestion.schema.map

import com.samsung.android.sdk.aisuggestion.schema.core.AppDomainDataDocument
import com.samsung.android.sdk.aisuggestion.schema.core.PotentialActionDataDocument

class TimeToLeaveSuggestionDataDocument(
    namespace: String = "ContextualInsightData",
    reasonDescription: String = "",
    insightMessageTitle: String = "",
    insightMessageDescription: String = "",

    val ttlInfo: String,
    val scheduleName: String,
    val directionsAction: PotentialActionDataDocument
) : AppDomainDataDocument(
    namespace = namespace,
    schemaTypeVersion = SCHEMA_TYPE_VERSION,
    reasonDescription = reasonDescription,
    insightMessageTitle = insightMessageTitle,
    insightMessageDescription = insightMessageDescription
) {

    companion object {
        const val SCHEMA_TYPE = "ContextualInsightData:TimeToLeaveSuggestion"
        /**
         * Every instance hands this value to the superclass, so changing it changes the version of
         * all documents of this type.
         */
        const val SCHEMA_TYPE_VERSION = 7L
    }

    /**
     * As a data class, Builder gets equals, hashCode and copy over its five pending values, so
     * copy() yields a second builder that can then diverge.
     */
    data class Builder(
        var insightMessageTitle: String? = null,
        var insightMessageDescription: String? = null,
        var ttlInfo: String? = null,
        var scheduleName: String? = null,
        var directionsAction: PotentialActionDataDocument? = null
    ) {
        fun insightMessageTitle(insightMessageTitle: String) =
            apply { this.insightMessageTitle = insightMessageTitle }

        fun insightMessageDescription(insightMessageDescription: String) =
            apply { this.insightMessageDescription = insightMessageDescription }

        fun ttlInfo(ttlInfo: String) = apply { this.ttlInfo = ttlInfo }

        fun scheduleName(scheduleName: String) = apply { this.scheduleName = scheduleName }

        fun directionsAction(directionsAction: PotentialActionDataDocument) =
            apply { this.directionsAction = directionsAction }

        fun build(): TimeToLeaveSuggestionDataDocument {
            // Arguments are evaluated left to right, so with several required values missing the
            // ttlInfo check fails first; for example a builder with only ttlInfo and
            // directionsAction set fails with "scheduleName is required".
            return TimeToLeaveSuggestionDataDocument(
                insightMessageTitle = insightMessageTitle ?: "",
                insightMessageDescription = insightMessageDescription ?: "",
                ttlInfo = requireNotNull(ttlInfo) { "ttlInfo is required" },
                scheduleName = requireNotNull(scheduleName) { "scheduleName is required" },
                directionsAction = requireNotNull(directionsAction) { "directionsAction is required" }
            )
        }
    }
}
