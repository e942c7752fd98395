/*
 * Builds a contextual-insight document for a routine device deviation alert, carrying a routine
 * name, its routine actions and optional suggested actions on top of the base
 * AppDomainDataDocument fields. The nested Builder collects values step by step and creates the
 * document in build. It checks two things at different times: list setters reject empty lists when
 * called, and build rejects a missing name or routineActions.
 */
package com.samsung.android.sdk.aisuggestion.schema.routines

import com.samsung.android.sdk.aisuggestion.schema.core.AppDomainDataDocument
import com.samsung.android.sdk.aisuggestion.schema.core.PotentialActionDataDocument

/**
 * The namespace and message fields go to the parent, which also always gets SCHEMA_TYPE_VERSION;
 * name and the two action lists stay as properties here.
 */
class RoutineDeviceDeviationAlertDataDocument(
    namespace: String = "ContextualInsightData",
    reasonDescription: String = "",
    insightMessageTitle: String = "",
    insightMessageDescription: String = "",
    val name: String,
    val routineActions: List<RoutineActionDataDocument>,
    val suggestedActions: List<PotentialActionDataDocument>?
) : AppDomainDataDocument(
    namespace,
    SCHEMA_TYPE_VERSION,
    reasonDescription,
    insightMessageTitle,
    insightMessageDescription
) {

    /**
     * reasonDescription has no fluent setter, so it keeps its empty default unless set through the
     * constructor or the property.
     */
    data class Builder(
        var reasonDescription: String = "",
        var name: String? = null,
        var insightMessageTitle: String? = null,
        var insightMessageDescription: String? = null,
        var routineActions: List<RoutineActionDataDocument>? = null,
        var suggestedActions: List<PotentialActionDataDocument>? = null
    ) {

        fun name(name: String) = apply { this.name = name }
        fun insightMessageTitle(insightMessageTitle: String) = apply { this.insightMessageTitle = insightMessageTitle }
        fun insightMessageDescription(insightMessageDescription: String) =
            apply { this.insightMessageDescription = insightMessageDescription }

        /**
         * Throwing here means a list stored through this method is never empty when build runs.
         */
        fun routineActions(routineActions: List<RoutineActionDataDocument>) = apply {
            if (routineActions.isEmpty()) throw IllegalArgumentException("routineActions is empty!")
            this.routineActions = routineActions
        }

        fun suggestedActions(suggestedActions: List<PotentialActionDataDocument>) = apply {
            if (suggestedActions.isEmpty()) throw IllegalArgumentException("suggestedActions is empty!")
            this.suggestedActions = suggestedActions
        }

        /**
         * A missing title or description becomes an empty string, while a missing name or
         * routineActions throws IllegalArgumentException; suggestedActions may stay null.
         */
        fun build() = RoutineDeviceDeviationAlertDataDocument(
            reasonDescription = reasonDescription,
            insightMessageTitle = insightMessageTitle ?: "",
            insightMessageDescription = insightMessageDescription ?: "",
            name = name ?: throw IllegalArgumentException("name is required"),
            routineActions = routineActions ?: throw IllegalArgumentException("routineActions is required"),
            suggestedActions = suggestedActions //optional
        )
    }

    companion object {
        const val SCHEMA_TYPE_VERSION: Long = 7

        /**
         * The prefix matches the constructor's default namespace, joined to the type name by a
         * colon.
         */
        const val SCHEMA_TYPE: String = "ContextualInsightData:RoutineDeviceDeviationAlert"
    }
}
