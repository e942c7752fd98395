/*
 * Defines a sleep-bedtime health insight document on top of AppDomainDataDocument. The namespace,
 * the fixed value 7, the reason text and the insight title and description go to the parent, while
 * the image and the health message stay on this class. The nested Builder collects values through
 * chained setters, and build turns them into a document.
 */
package com.samsung.android.sdk.aisuggestion.schema.health

import com.samsung.android.sdk.aisuggestion.schema.core.AppDomainDataDocument
import com.samsung.android.sdk.aisuggestion.schema.core.ImageResourceDataDocument

/**
 * Only imageContent and healthMessageDescription have no default. The namespace and
 * reasonDescription can be set only through this constructor, because the Builder never passes
 * them.
 */
class HealthSleepBedtimeDataDocument(
    namespace: String = "ContextualInsightData",
    reasonDescription: String = "",
    insightMessageTitle: String = "",
    insightMessageDescription: String = "",
    val imageContent: ImageResourceDataDocument,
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
        var imageContent: ImageResourceDataDocument? = null,
        var healthMessageDescription: String? = null,
    ) {
        fun insightMessageTitle(insightMessageTitle: String) = apply { this.insightMessageTitle = insightMessageTitle }

        fun insightMessageDescription(insightMessageDescription: String) = apply { this.insightMessageDescription = insightMessageDescription}

        fun imageContent(imageContent: ImageResourceDataDocument) = apply { this.imageContent = imageContent }

        fun healthMessageDescription(healthMessageDescription: String) = apply { this.healthMessageDescription = healthMessageDescription}

        /**
         * Throws IllegalArgumentException if imageContent or healthMessageDescription was never
         * set, checking imageContent first. An unset insight title or description becomes ""
         * instead.
         */
        fun build() = HealthSleepBedtimeDataDocument(
            insightMessageTitle = this.insightMessageTitle ?: "",
            insightMessageDescription = this.insightMessageDescription ?: "",
            imageContent = this.imageContent ?: throw IllegalArgumentException("imageContent is required"),
            healthMessageDescription = this.healthMessageDescription ?: throw IllegalArgumentException("healthMessageDescription is required"),
        )
    }

    companion object {
        const val SCHEMA_TYPE = "ContextualInsightData:HealthSleepBedtime"
        const val SCHEMA_TYPE_VERSION: Long = 7
    }
}
