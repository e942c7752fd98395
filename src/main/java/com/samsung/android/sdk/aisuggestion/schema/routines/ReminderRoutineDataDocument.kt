/*
 * Models a reminder-routine insight made of an optional icon, a title, a required list of routine
 * actions and an optional action button, on top of the shared app-domain fields. A chained Builder
 * gathers the values and build() creates the document. The document passes its namespace, the
 * version constant and the message texts up to AppDomainDataDocument. Builder-made documents
 * always keep the default namespace and an empty reason description, because build() sets neither.
 */
package com.samsung.android.sdk.aisuggestion.schema.routines

import com.samsung.android.sdk.aisuggestion.schema.core.AppDomainDataDocument
import com.samsung.android.sdk.aisuggestion.schema.core.ImageResourceDataDocument
import com.samsung.android.sdk.aisuggestion.schema.core.PotentialActionDataDocument

/**
 * The schema version is not a constructor parameter, so every instance reports SCHEMA_TYPE_VERSION
 * to the superclass.
 */
class ReminderRoutineDataDocument(
    namespace: String = "ContextualInsightData",
    reasonDescription: String = "",
    insightMessageTitle: String = "",
    insightMessageDescription: String = "",

    /** Image to be used in CI view. */
    val icon: ImageResourceDataDocument?,

    /** Reminder title */
    val title: String,

    /** List of ReminderRoutines to show in the view */
    val reminderRoutines: List<PotentialActionDataDocument>,

    /** Action to be performed by when user selects CI. */
    val actionButton: PotentialActionDataDocument?
) : AppDomainDataDocument(
    namespace,
    SCHEMA_TYPE_VERSION,
    reasonDescription,
    insightMessageTitle,
    insightMessageDescription
) {

    /**
     * Each setter returns this same builder so calls chain, and as a data class two builders with
     * equal values compare equal.
     */
    data class Builder(
        var insightMessageTitle: String? = null,
        var insightMessageDescription: String? = null,
        var icon: ImageResourceDataDocument? = null,
        var title: String = "",
        var reminderRoutines: List<PotentialActionDataDocument>? = null,
        var actionButton: PotentialActionDataDocument? = null
    ) {

        fun insightMessageTitle(insightMessageTitle: String) = apply {
            this.insightMessageTitle = insightMessageTitle
        }

        fun insightMessageDescription(insightMessageDescription: String) = apply {
            this.insightMessageDescription = insightMessageDescription
        }

        fun icon(icon: ImageResourceDataDocument) = apply { this.icon = icon }

        fun title(title: String) = apply { this.title = title }

        fun reminderRoutines(reminderRoutines: List<PotentialActionDataDocument>) = apply {
            this.reminderRoutines = reminderRoutines
        }

        fun actionButton(actionButtons: PotentialActionDataDocument) = apply {
            this.actionButton = actionButtons
        }

        /**
         * Null message texts become empty strings, and a missing reminderRoutines list throws
         * IllegalArgumentException; icon and actionButton may stay null.
         */
        fun build() = ReminderRoutineDataDocument(
            insightMessageTitle = insightMessageTitle.orEmpty(),
            insightMessageDescription = insightMessageDescription.orEmpty(),
            icon = icon,
            title = title,
            reminderRoutines = requireNotNull(reminderRoutines) { "reminderRoutines is required" },
            actionButton = actionButton
        )
    }

    companion object {
        /**
         * Sent to AppDomainDataDocument as the schema version of each document of this class.
         */
        const val SCHEMA_TYPE_VERSION = 7L
        const val SCHEMA_TYPE = "ContextualInsightData:ReminderRoutine"
    }
}
