/*
 * Holds an optional image list, story title and story period for a gallery story card, on top of
 * the shared AppDomainDataDocument fields, always sending this class's SCHEMA_TYPE_VERSION as the
 * version. The nested Builder collects values through chained setters, and build() turns them into
 * a document without enforcing any field.
 */
package com.samsung.android.sdk.aisuggestion.schema.gallery

import com.samsung.android.sdk.aisuggestion.schema.core.AppDomainDataDocument
import com.samsung.android.sdk.aisuggestion.schema.core.ImageResourceDataDocument

/**
 * The GalleryStorySuggestionDataDocument class is a data model that represents the data
 * required to display the Story insight card.
 * 
 * @see AppDomainDataDocument
 */
class GalleryStorySuggestionDataDocument(
    namespace: String = "ContextualInsightData",
    reasonDescription: String = "",
    insightMessageTitle: String = "",
    insightMessageDescription: String = "",
    val imageList: List<ImageResourceDataDocument>?,
    val storyTitle: String?,
    val storyPeriod: String?,
) : AppDomainDataDocument(
    namespace = namespace,
    schemaTypeVersion = SCHEMA_TYPE_VERSION,
    reasonDescription = reasonDescription,
    insightMessageTitle = insightMessageTitle,
    insightMessageDescription = insightMessageDescription,
) {
    companion object {
        const val SCHEMA_TYPE = "ContextualInsightData:GalleryStorySuggestion"
        /**
         * Passed as schemaTypeVersion on every construction, so callers cannot pick another
         * version.
         */
        const val SCHEMA_TYPE_VERSION = 7L
    }

    /**
     * Offers no setter for namespace or reasonDescription, so built documents keep
     * "ContextualInsightData" and an empty reason.
     */
    data class Builder(
        var insightMessageTitle: String? = null,
        var insightMessageDescription: String? = null,
        var imageList: List<ImageResourceDataDocument>? = null,
        var storyTitle: String? = null,
        var storyPeriod: String? = null,
    ) {
        fun insightMessageTitle(insightMessageTitle: String): Builder =
            apply { this.insightMessageTitle = insightMessageTitle }

        fun insightMessageDescription(insightMessageDescription: String): Builder =
            apply { this.insightMessageDescription = insightMessageDescription }

        /**
         * The list is stored as given, with no check, so an empty list stays empty instead of
         * becoming null.
         */
        fun imageList(imageList: List<ImageResourceDataDocument>): Builder =
            apply { this.imageList = imageList }

        fun storyTitle(storyTitle: String): Builder = apply { this.storyTitle = storyTitle }

        fun storyPeriod(storyPeriod: String): Builder = apply { this.storyPeriod = storyPeriod }

        /**
         * Never throws: only title and description fall back to empty strings, while imageList,
         * storyTitle and storyPeriod stay null when unset, so a bare Builder().build() gives a
         * card with no story content.
         */
        fun build(): GalleryStorySuggestionDataDocument = GalleryStorySuggestionDataDocument(
            insightMessageTitle = insightMessageTitle ?: "",
            insightMessageDescription = insightMessageDescription ?: "",
            imageList = imageList,
            storyTitle = storyTitle,
            storyPeriod = storyPeriod,
        )
    }
}
