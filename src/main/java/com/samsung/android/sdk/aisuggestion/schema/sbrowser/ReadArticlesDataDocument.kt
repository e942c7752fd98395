/*
 * Models a record of an article read aloud, with its title, URL, icon bytes, category and a run
 * action, on top of the shared app-domain document fields. Callers fill a Builder through chained
 * setters and then call build. build checks that the five content fields are set, turns missing
 * insight title and description into empty strings, and constructs the document.
 */
package com.samsung.android.sdk.aisuggestion.schema.sbrowser

import com.samsung.android.sdk.aisuggestion.schema.core.AppDomainDataDocument
import com.samsung.android.sdk.aisuggestion.schema.core.PotentialActionDataDocument

/**
 * The schema version handed to the parent is the literal 7L, not SCHEMA_TYPE_VERSION, so changing
 * the constant alone leaves instances unchanged.
 */
class ReadArticlesDataDocument(
    namespace: String = "ContextualInsightData",
    reasonDescription: String = "",
    insightMessageTitle: String = "",
    insightMessageDescription: String = "",
    val title: String,
    val url: String,
    val icon: ByteArray,
    val category: String,
    val runAction: PotentialActionDataDocument,
) : AppDomainDataDocument(namespace, 7L, reasonDescription, insightMessageTitle, insightMessageDescription
) {

    /**
     * reasonDescription starts with a fixed text and has no chained setter, so it can change only
     * through the constructor or the property.
     */
    data class Builder(
        var reasonDescription: String = "Provides a history of the Read Articles Aloud",
        var insightMessageTitle: String? = null,
        var insightMessageDescription: String? = null,
        var title: String? = null,
        var url: String? = null,
        var icon: ByteArray? = null,
        var category: String? = null,
        var runAction: PotentialActionDataDocument? = null,
    ) {

        fun title(title: String) = apply { this.title = title }

        fun url(url: String) = apply { this.url = url }

        fun icon(icon: ByteArray) = apply { this.icon = icon }

        fun category(category: String) = apply { this.category = category }

        fun runAction(runAction: PotentialActionDataDocument) = apply { this.runAction = runAction }

        fun insightMessageTitle(insightMessageTitle: String) = apply { this.insightMessageTitle = insightMessageTitle }

        fun insightMessageDescription(insightMessageDescription: String) = apply { this.insightMessageDescription = insightMessageDescription }

        fun build(): ReadArticlesDataDocument {
            // Each check throws IllegalArgumentException with its message, in this order, so the
            // first unset field is the one reported.
            requireNotNull(title) { "title is required" }
            requireNotNull(url) { "url is required" }
            requireNotNull(icon) { "icon is required" }
            requireNotNull(category) { "category is required" }
            requireNotNull(runAction) { "runAction is required" }

            // The namespace is not passed, so every built document gets the constructor default.
            return ReadArticlesDataDocument(
                reasonDescription = reasonDescription,
                insightMessageTitle = insightMessageTitle ?: "",
                insightMessageDescription = insightMessageDescription ?: "",
                title = title!!,
                url = url!!,
                icon = icon!!,
                category = category!!,
                runAction = runAction!!
            )
        }
    }

    /**
     * SCHEMA_TYPE joins the namespace default and the record kind with a colon.
     */
    companion object {
        const val SCHEMA_TYPE = "ContextualInsightData:ReadArticles"
        const val SCHEMA_TYPE_VERSION = 7L
    }
}
