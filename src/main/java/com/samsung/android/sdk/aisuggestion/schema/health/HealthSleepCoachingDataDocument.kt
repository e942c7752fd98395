/*
 * Defines a sleep-coaching health insight document on top of AppDomainDataDocument. The namespace,
 * the fixed value 7, the reason text and the insight title and description go to the parent, while
 * the tracker name, animal icon and health message title and description stay on this class. The
 * nested Builder collects values through chained setters, and build turns them into a document,
 * defaulting the insight text to empty strings.
 */
package com.samsung.android.sdk.aisuggestion.schema.health

import com.samsung.android.sdk.aisuggestion.schema.core.AppDomainDataDocument
import com.samsung.android.sdk.aisuggestion.schema.core.ImageResourceDataDocument

/**
 * Four fields have no default: trackerName, animalIcon, healthMessageTitle and
 * healthMessageDescription. The namespace and reasonDescription can be set only here, because the
 * Builder never passes them.
 */
class HealthSleepCoachingDataDocument(
    namespace: String = "ContextualInsightData",
    reasonDescription: String = "",
    insightMessageTitle: String = "",
    insightMessageDescription: String = "",
    val trackerName: String,
    val animalIcon: ImageResourceDataDocument,
    val healthMessageTitle: String,
    val healthMessageDescription: String,
) : AppDomainDataDocument(
    namespace,
    7,
    reasonDescription,
    insightMessageTitle,
    insightMessageDescription,
) {
    data class Builder(
        var insightMessageTitle: String? = null,
        var insightMessageDescription: String? = null,
        var trackerName: String? = null,
        var animalIcon: ImageResourceDataDocument? = null,
        var healthMessageTitle: String? = null,
        var healthMessageDescription: String? = null,
    ) {
        fun insightMessageTitle(insightMessageTitle: String) = apply { this.insightMessageTitle = insightMessageTitle }

        fun insightMessageDescription(insightMessageDescription: String) = apply { this.insightMessageDescription = insightMessageDescription}

        fun trackerName(trackerName: String) = apply { this.trackerName = trackerName }

        fun animalIcon(animalIcon: ImageResourceDataDocument) = apply { this.animalIcon = animalIcon }

        /**
         * Unlike the first four setters, this one and the next accept null, which clears an
         * earlier value so that build then throws.
         */
        fun healthMessageTitle(healthMessageTitle: String?) = apply { this.healthMessageTitle = healthMessageTitle}

        fun healthMessageDescription(healthMessageDescription: String?) = apply { this.healthMessageDescription = healthMessageDescription}

        /**
         * Checks the required fields in declaration order and throws IllegalArgumentException
         * naming the first unset one. For example, with only animalIcon missing, the message is
         * "animalIcon is required".
         */
        fun build() = HealthSleepCoachingDataDocument(
            insightMessageTitle = this.insightMessageTitle ?: "",
            insightMessageDescription = this.insightMessageDescription ?: "",
            trackerName = this.trackerName ?: throw IllegalArgumentException("trackerName is required"),
            animalIcon = this.animalIcon ?: throw IllegalArgumentException("animalIcon is required"),
            healthMessageTitle = this.healthMessageTitle ?: throw IllegalArgumentException("healthMessageTitle is required"),
            healthMessageDescription = this.healthMessageDescription ?: throw IllegalArgumentException("healthMessageDescription is required"),
        )
    }

    companion object {
        /**
         * The default namespace and this document's name, joined by a colon.
         */
        const val SCHEMA_TYPE = "ContextualInsightData:HealthSleepCoaching"
        const val SCHEMA_TYPE_VERSION: Long = 7
    }
}
