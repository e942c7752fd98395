/*
 * Holds one routine generation suggestion: its condition icon, messages, routine actions and
 * optional suggested actions. These are passed to AppDomainDataDocument together with a fixed
 * schema version. The nested Builder gathers fields through chained setters, each returning the
 * same builder, and build() checks the required values before creating the document. Setters for
 * the two action lists reject empty lists as soon as they are called, while missing required
 * fields are reported only when build() runs.
 */
package com.samsung.android.sdk.aisuggestion.schema.routines

import com.samsung.android.sdk.aisuggestion.schema.core.AppDomainDataDocument
import com.samsung.android.sdk.aisuggestion.schema.core.ImageResourceDataDocument
import com.samsung.android.sdk.aisuggestion.schema.core.PotentialActionDataDocument

/**
 * The namespace defaults to "ContextualInsightData", and the parent always receives
 * SCHEMA_TYPE_VERSION, so callers can't choose the version; suggestedActions may be null, unlike
 * routineActions.
 */
class RoutineGenerationSuggestionDataDocument(
    namespace: String = "ContextualInsightData",
    reasonDescription: String = "",
    insightMessageTitle: String = "",
    insightMessageDescription: String = "",
    val conditionIcon: ImageResourceDataDocument,
    val name: String, // 온디바이스는 이 값을 사용하지 않아요!!
    val suggestionMessage: String,
    val conditionDescription: String,
    val routineActions: List<RoutineActionDataDocument>,
    val suggestedActions: List<PotentialActionDataDocument>?
) : AppDomainDataDocument(
    namespace,
    SCHEMA_TYPE_VERSION,
    reasonDescription,
    insightMessageTitle,
    insightMessageDescription
) {
    companion object {
        const val SCHEMA_TYPE_VERSION = 7L
        /**
         * Joins the default namespace and the suggestion kind with a colon.
         */
        const val SCHEMA_TYPE = "ContextualInsightData:RoutineGenerationSuggestion"
    }

    /**
     * As a data class with public var properties, fields can also be assigned directly, skipping
     * the empty-list checks in the setters; reasonDescription has no setter function and keeps its
     * empty-string default unless assigned.
     */
    data class Builder(
        var reasonDescription: String = "",
        var conditionIcon: ImageResourceDataDocument? = null,
        var suggestionMessage: String? = null,
        var conditionDescription: String? = null,
        var insightMessageTitle: String? = null,
        var insightMessageDescription: String? = null,
        var routineActions: List<RoutineActionDataDocument>? = null,
        var suggestedActions: List<PotentialActionDataDocument>? = null
    ) {

        fun insightMessageTitle(insightMessageTitle: String): Builder {
            this.insightMessageTitle = insightMessageTitle
            return this
        }

        fun insightMessageDescription(insightMessageDescription: String): Builder {
            this.insightMessageDescription = insightMessageDescription
            return this
        }

        fun suggestionMessage(suggestionMessage: String): Builder {
            this.suggestionMessage = suggestionMessage
            return this
        }

        fun conditionDescription(conditionDescription: String): Builder {
            this.conditionDescription = conditionDescription
            return this
        }

        fun conditionIcon(conditionIcon: ImageResourceDataDocument): Builder {
            this.conditionIcon = conditionIcon
            return this
        }

        /**
         * An empty list throws IllegalArgumentException at once and leaves any previously stored
         * list in place.
         */
        fun routineActions(routineActions: List<RoutineActionDataDocument>): Builder {
            if (routineActions.isEmpty()) {
                throw IllegalArgumentException("routineActions is empty!")
            }
            this.routineActions = routineActions
            return this
        }

        /**
         * Same rule as routineActions: an empty list throws, but never calling this leaves
         * suggestedActions null, which build() accepts.
         */
        fun suggestedActions(suggestedActions: List<PotentialActionDataDocument>): Builder {
            if (suggestedActions.isEmpty()) {
                throw IllegalArgumentException("suggestedActions is empty!")
            }
            this.suggestedActions = suggestedActions
            return this
        }

        /**
         * Null title and description become empty strings. A null suggestionMessage,
         * conditionDescription, routineActions or conditionIcon throws IllegalArgumentException,
         * checked in that order, so with both message and icon missing only the message is
         * reported.
         */
        fun build(): RoutineGenerationSuggestionDataDocument {
            val description = reasonDescription
            val titleMsg = insightMessageTitle ?: ""
            val descriptionMsg = insightMessageDescription ?: ""
            val suggestionMsg = suggestionMessage
                ?: throw IllegalArgumentException("suggestionMessage is required")
            val conditionDesc = conditionDescription
                ?: throw IllegalArgumentException("conditionDescription is required")
            val actions = routineActions ?: throw IllegalArgumentException("routineActions is required")
            val suggested = suggestedActions
            val icon = conditionIcon ?: throw IllegalArgumentException("conditionIcon is required")

            return RoutineGenerationSuggestionDataDocument(
                reasonDescription = description,
                insightMessageTitle = titleMsg,
                insightMessageDescription = descriptionMsg,

                conditionIcon = icon,
                name = "Unused Field",
                suggestionMessage = suggestionMsg,
                conditionDescription = conditionDesc,
                routineActions = actions,
                suggestedActions = suggested
            )
        }
    }
}
