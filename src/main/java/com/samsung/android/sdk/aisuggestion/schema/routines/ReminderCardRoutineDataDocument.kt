package com.samsung.android.sdk.aisuggestion.schema.routines

import com.samsung.android.sdk.aisuggestion.schema.core.AppDomainDataDocument
import com.samsung.android.sdk.aisuggestion.schema.core.ImageResourceDataDocument
import com.samsung.android.sdk.aisuggestion.schema.core.PotentialActionDataDocument

/**
 * [ReminderCardRoutineDataDocument] is a ContextualInsightData subtype that reminds the user
 * about a routine.
 */
class ReminderCardRoutineDataDocument(
    namespace: String = "ContextualInsightData",
    reasonDescription: String = "",
    insightMessageTitle: String = "",
    insightMessageDescription: String = "",
    /** Icon for the reminder card. */
    val icon: ImageResourceDataDocument?,
    /** Title for the reminder card. */
    val title: String,
    /** Description for the reminder card. */
    val description: String,
    /** UUID of routine associated with the reminder card suggestion. */
    val routineUuid: Long,
    /** Image representing the reminder card. */
    val imageDescription: ImageResourceDataDocument?,
    /** Actions associated with the reminder card suggestion. */
    val actions: List<PotentialActionDataDocument>?
) : AppDomainDataDocument(
    namespace,
    SCHEMA_TYPE_VERSION,
    reasonDescription,
    insightMessageTitle,
    insightMessageDescription
) {

    companion object {
        const val SCHEMA_TYPE = "ContextualInsightData:ReminderCardRoutine"
        /**
         * Passed to AppDomainDataDocument as the schema version of every instance built here.
         */
        const val SCHEMA_TYPE_VERSION = 7L
    }

    /** A builder class for [ReminderCardRoutineDataDocument]. */
    data class Builder(
        var insightMessageTitle: String? = null,
        var insightMessageDescription: String? = null,
        var icon: ImageResourceDataDocument? = null,
        var title: String? = null,
        var description: String? = null,
        var routineUuid: Long? = null,
        var imageDescription: ImageResourceDataDocument? = null,
        var actions: List<PotentialActionDataDocument>? = null
    ) {

        /**
         * If this is never set, build() substitutes an empty string, so the document never holds
         * null here.
         */
        fun insightMessageTitle(insightMessageTitle: String) =
            apply { this.insightMessageTitle = insightMessageTitle }

        fun insightMessageDescription(insightMessageDescription: String) =
            apply { this.insightMessageDescription = insightMessageDescription }

        /**
         * Optional: a null icon goes through build() unchanged and reaches the document as null.
         */
        fun icon(icon: ImageResourceDataDocument) = apply { this.icon = icon }

        /**
         * Mandatory: build() throws IllegalArgumentException with "title is required" while this
         * is null.
         */
        fun title(title: String) = apply { this.title = title }

        /**
         * Mandatory: build() throws IllegalArgumentException while this is null. An empty string
         * passes.
         */
        fun description(description: String) = apply { this.description = description }

        /**
         * The builder holds this as a nullable Long so an unset value is distinct from any real
         * id, including 0. build() rejects only the unset case.
         */
        fun routineUuid(routineUuid: Long) = apply { this.routineUuid = routineUuid }

        fun imageDescription(imageDescription: ImageResourceDataDocument) =
            apply { this.imageDescription = imageDescription }

        /**
         * Optional: if this is never called, the document's actions is null, not an empty list.
         */
        fun actions(actions: List<PotentialActionDataDocument>) =
            apply { this.actions = actions }

        /**
         * Builds the [ReminderCardRoutineDataDocument].
         *
         * @throws IllegalArgumentException if mandatory fields, [title], [description]
         *  and [routineUuid] are not set.
         */
        fun build() = ReminderCardRoutineDataDocument(
            insightMessageTitle = insightMessageTitle.orEmpty(),
            insightMessageDescription = insightMessageDescription.orEmpty(),
            icon = icon,
            title = requireNotNull(title) { "title is required" },
            description = requireNotNull(description) { "description is required" },
            routineUuid = requireNotNull(routineUuid) { "routine uuid is required" },
            imageDescription = imageDescription,
            actions = actions
        )
    }
}
