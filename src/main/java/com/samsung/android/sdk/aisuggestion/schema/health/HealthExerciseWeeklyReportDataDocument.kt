/*
 * Describes a weekly exercise report card as an app domain data document. The class keeps the card
 * fields and hands the namespace, the fixed schema version and the insight message texts to
 * AppDomainDataDocument. A Builder collects the values step by step, and its build method checks
 * the required fields before it calls the constructor. Instances made through the Builder always
 * get the default namespace and an empty reason description.
 */
package com.samsung.android.sdk.aisuggestion.schema.health

import com.samsung.android.sdk.aisuggestion.schema.core.AppDomainDataDocument

/**
 * The constructor passes SCHEMA_TYPE_VERSION to the base class in place of a caller value, so
 * every instance reports version 7. The workout lists and workoutItemCount are stored as given,
 * and their sizes are not compared with each other.
 */
class HealthExerciseWeeklyReportDataDocument(
    namespace: String = "ContextualInsightData",
    reasonDescription: String = "",
    insightMessageTitle: String = "",
    insightMessageDescription: String = "",
    val cardTitle: String,
    val weekDate: String,
    val totalDuration: Long?,
    val totalSessions: String?,
    val totalCalories: String?,
    val topWorkoutsText: String?,
    val workoutItemCount: Long,
    val workoutName: List<String>,
    val workoutSessions: List<String>,
    val workoutCalories: List<String>,
    val workoutDuration: List<Long>,
) : AppDomainDataDocument(
    namespace,
    SCHEMA_TYPE_VERSION,
    reasonDescription,
    insightMessageTitle,
    insightMessageDescription
) {

    /**
     * Every property is nullable so the builder can start empty and be filled in any order.
     * Because it is a data class, builders with equal fields compare equal and can be duplicated
     * with copy. The required and optional markers are enforced only when build runs.
     */
    data class Builder(
        var insightMessageTitle: String? = null, // optional
        var insightMessageDescription: String? = null, // optional
        var cardTitle: String? = null, // required
        var weekDate: String? = null, // required
        var totalDuration: Long? = null, // optional
        var totalSessions: String? = null, // optional
        var totalCalories: String? = null, // optional
        var topWorkoutsText: String? = null, // optional
        var workoutItemCount: Long? = null, // required
        var workoutName: List<String>? = null, // required
        var workoutSessions: List<String>? = null, // required
        var workoutCalories: List<String>? = null, // required
        var workoutDuration: List<Long>? = null // required
    ) {
        /**
         * Each setter uses apply to return this builder, so calls chain, for example
         * Builder().cardTitle("A").weekDate("W").build().
         */
        fun insightMessageTitle(insightMessageTitle: String) = apply {
            this.insightMessageTitle = insightMessageTitle
        }

        fun insightMessageDescription(insightMessageDescription: String) = apply {
            this.insightMessageDescription = insightMessageDescription
        }

        fun cardTitle(cardTitle: String) = apply { this.cardTitle = cardTitle }

        fun weekDate(weekDate: String) = apply { this.weekDate = weekDate }

        fun totalDuration(totalDuration: Long) = apply { this.totalDuration = totalDuration }

        fun totalSessions(totalSessions: String) = apply { this.totalSessions = totalSessions }

        fun totalCalories(totalCalories: String) = apply { this.totalCalories = totalCalories }

        fun topWorkoutsText(topWorkoutsText: String) = apply {
            this.topWorkoutsText = topWorkoutsText
        }

        fun workoutItemCount(workoutItemCount: Long) = apply {
            this.workoutItemCount = workoutItemCount
        }

        fun workoutName(workoutName: List<String>) = apply { this.workoutName = workoutName }

        fun workoutSessions(workoutSessions: List<String>) = apply {
            this.workoutSessions = workoutSessions
        }

        fun workoutCalories(workoutCalories: List<String>) = apply {
            this.workoutCalories = workoutCalories
        }

        fun workoutDuration(workoutDuration: List<Long>) = apply {
            this.workoutDuration = workoutDuration
        }

        /**
         * Missing title and description become empty strings, and the other optional values stay
         * null. Each required value goes through requireNotNull in the order shown, so the first
         * missing one throws IllegalArgumentException with its own message. For example, a builder
         * with only cardTitle set fails with "weekDate is required".
         */
        fun build(): HealthExerciseWeeklyReportDataDocument {
            val safeInsightMessageTitle = insightMessageTitle ?: ""
            val safeInsightMessageDescription = insightMessageDescription ?: ""
            val localCardTitle = requireNotNull(cardTitle) { "cardTitle is required" }
            val localWeekDate = requireNotNull(weekDate) { "weekDate is required" }
            val localTotalDuration = totalDuration
            val localTotalSessions = totalSessions
            val localTotalCalories = totalCalories
            val localTopWorkoutsText = topWorkoutsText
            val localWorkoutItemCount = requireNotNull(workoutItemCount) { "workoutItemCount is required" }
            val localWorkoutName = requireNotNull(workoutName) { "workoutName is required" }
            val localWorkoutSessions = requireNotNull(workoutSessions) { "workoutSessions is required" }
            val localWorkoutCalories = requireNotNull(workoutCalories) { "workoutCalories is required" }
            val localWorkoutDuration = requireNotNull(workoutDuration) { "workoutDuration is required" }

            // The call does not pass namespace or reasonDescription, so the constructor defaults
            // "ContextualInsightData" and "" are used.
            return HealthExerciseWeeklyReportDataDocument(
                insightMessageTitle = safeInsightMessageTitle,
                insightMessageDescription = safeInsightMessageDescription,
                cardTitle = localCardTitle,
                weekDate = localWeekDate,
                totalDuration = localTotalDuration,
                totalSessions = localTotalSessions,
                totalCalories = localTotalCalories,
                topWorkoutsText = localTopWorkoutsText,
                workoutItemCount = localWorkoutItemCount,
                workoutName = localWorkoutName,
                workoutSessions = localWorkoutSessions,
                workoutCalories = localWorkoutCalories,
                workoutDuration = localWorkoutDuration,
            )
        }
    }

    companion object {
        /**
         * SCHEMA_TYPE joins the default namespace and the report name with a colon. It is not
         * passed to the base constructor in this class.
         */
        const val SCHEMA_TYPE = "ContextualInsightData:HealthExerciseWeeklyReport"
        /**
         * The constructor passes this value as the schema version for every instance.
         */
        const val SCHEMA_TYPE_VERSION = 7L
    }
}
