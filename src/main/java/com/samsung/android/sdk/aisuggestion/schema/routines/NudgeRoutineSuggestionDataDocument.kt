/*
 * Holds a nudge's description, icon and suggested action, passing the namespace, the fixed schema
 * version and the insight message fields up to AppDomainDataDocument. The Builder gathers fields
 * through chained setters, and build() turns unset message fields into empty strings. It throws
 * IllegalArgumentException when the icon or action is missing. Namespace and reasonDescription are
 * not exposed by the Builder, so built documents always keep their constructor defaults.
 */
package com.samsung.android.sdk.aisuggestion.schema.routines

import com.samsung.android.sdk.aisuggestion.schema.core.AppDomainDataDocument
import com.samsung.android.sdk.aisuggestion.schema.core.ImageResourceDataDocument
import com.samsung.android.sdk.aisuggestion.schema.core.PotentialActionDataDocument

/**
 * [NudgeRoutineSuggestionDataDocument] is a ContextualInsightData subtype that suggests a
 * routine action through a nudge.
 */
class NudgeRoutineSuggestionDataDocument(
    namespace: String = "ContextualInsightData",
    reasonDescription: String = "",
    insightMessageTitle: String = "",
    insightMessageDescription: String = "",
    /** Title description of this nudge. */
    val description: String,
    /** Icon of this nudge. */
    val nudgeRoutineIcon: ImageResourceDataDocument,
    /** Action user can take from the nudge. */
    val suggestedAction: PotentialActionDataDocument
) : AppDomainDataDocument(
    namespace,
    SCHEMA_TYPE_VERSION,
    reasonDescription,
    insightMessageTitle,
    insightMessageDescription
) {

    companion object {
        const val SCHEMA_TYPE = "ContextualInsightData:NudgeRoutineSuggestion"
        /**
         * Every instance passes this version to the superclass constructor, whatever namespace it
         * is given.
         */
        const val SCHEMA_TYPE_VERSION = 7L
    }

    /** A builder class for [NudgeRoutineSuggestionDataDocument]. */
    data class Builder(
        var insightMessageTitle: String? = null,
        var insightMessageDescription: String? = null,
        var description: String = "",
        var nudgeRoutineIcon: ImageResourceDataDocument? = null,
        var suggestedAction: PotentialActionDataDocument? = null
    ) {

        /**
         * Each setter uses apply, so it returns this same Builder and calls can be chained before
         * build().
         */
        fun insightMessageDescription(insightMessageDescription: String) =
            apply { this.insightMessageDescription = insightMessageDescription }

        /**
         * Because description starts as an empty string, build() never rejects it and yields ""
         * when this setter is not called.
         */
        fun description(description: String) = apply { this.description = description }

        /**
         * Only stores the icon; the missing-icon check happens later, in build().
         */
        fun nudgeRoutineIcon(nudgeRoutineIcon: ImageResourceDataDocument) =
            apply { this.nudgeRoutineIcon = nudgeRoutineIcon }

        /**
         * Setting this is mandatory, since build() calls requireNotNull on suggestedAction.
         */
        fun suggestedAction(suggestedAction: PotentialActionDataDocument) =
            apply { this.suggestedAction = suggestedAction }

        /**
         * Builds the [NudgeRoutineSuggestionDataDocument].
         *
         * @throws IllegalArgumentException if mandatory fields, [nudgeRoutineIcon]
         *  and [suggestedAction] are not set.
         */
        fun build() = NudgeRoutineSuggestionDataDocument(
            insightMessageTitle = insightMessageTitle.orEmpty(),
            insightMessageDescription = insightMessageDescription.orEmpty(),
            description = description,
            nudgeRoutineIcon = requireNotNull(nudgeRoutineIcon) { "nudgeRoutineIcon is required" },
            suggestedAction = requireNotNull(suggestedAction) { "suggestedAction is required" }
        )
    }
}
