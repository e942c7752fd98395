/*
 * Holds one workout-result insight: an image, a name, one primary value with its semantic tag,
 * three lists for secondary icons, values and tags, and an optional action. Callers fill a Builder
 * through chained setters and call build(), which checks the required fields and calls the
 * constructor. The constructor passes the namespace, SCHEMA_TYPE_VERSION and the message texts up
 * to AppDomainDataDocument, and its init block stores the workout fields on this class. The
 * companion object holds the schema identifiers and the semantic tag strings.
 */
package com.samsung.android.sdk.aisuggestion.schema.health

import com.samsung.android.sdk.aisuggestion.schema.core.AppDomainDataDocument
import com.samsung.android.sdk.aisuggestion.schema.core.ImageResourceDataDocument
import com.samsung.android.sdk.aisuggestion.schema.core.PotentialActionDataDocument

/**
 * namespace and reasonDescription are never set by Builder, so instances made through build() get
 * "ContextualInsightData" and an empty reason description.
 */
class HealthExerciseWorkoutResultDataDocument(
    namespace: String = "ContextualInsightData",
    reasonDescription: String = "",
    insightMessageTitle: String = "",
    insightMessageDescription: String = "",
    workoutImage: ImageResourceDataDocument,
    workoutName: String,
    workoutPrimaryData: String,
    workoutPrimaryDataSemantic: String,
    workoutSecondaryDataIcon: List<ImageResourceDataDocument>,
    workoutSecondaryData: List<String>,
    workoutSecondaryDataSemantic: List<String>,
    viewRecordButton: PotentialActionDataDocument?
) : AppDomainDataDocument(
    namespace,
    SCHEMA_TYPE_VERSION,
    reasonDescription,
    insightMessageTitle,
    insightMessageDescription
) {
    /**
     * These read-only properties are declared without initializers and set once in the init block
     * from the constructor parameters of the same names.
     */
    val workoutImage: ImageResourceDataDocument
    val workoutName: String
    val workoutPrimaryData: String
    val workoutPrimaryDataSemantic: String
    /**
     * The three secondary lists are read side by side. Nothing here checks that their sizes match,
     * and empty lists are accepted.
     */
    val workoutSecondaryDataIcon: List<ImageResourceDataDocument>
    val workoutSecondaryData: List<String>
    val workoutSecondaryDataSemantic: List<String>
    /**
     * Null means the document has no view-record action; it is the only nullable field, and
     * build() does not require it.
     */
    val viewRecordButton: PotentialActionDataDocument?

    init {
        this.workoutImage = workoutImage
        this.workoutName = workoutName
        this.workoutPrimaryData = workoutPrimaryData
        this.workoutPrimaryDataSemantic = workoutPrimaryDataSemantic
        this.workoutSecondaryDataIcon = workoutSecondaryDataIcon
        this.workoutSecondaryData = workoutSecondaryData
        this.workoutSecondaryDataSemantic = workoutSecondaryDataSemantic
        this.viewRecordButton = viewRecordButton
    }

    /**
     * Every field starts as null so that build() can tell an unset value from a set one. As a data
     * class, two builders with the same values are equal, and copy() can clone a partly filled
     * builder.
     */
    data class Builder(
        var insightMessageTitle: String? = null,
        var insightMessageDescription: String? = null,
        var workoutImage: ImageResourceDataDocument? = null,
        var workoutName: String? = null,
        var workoutPrimaryData: String? = null,
        var workoutPrimaryDataSemantic: String? = null,
        var workoutSecondaryDataIcon: List<ImageResourceDataDocument>? = null,
        var workoutSecondaryData: List<String>? = null,
        var workoutSecondaryDataSemantic: List<String>? = null,
        var viewRecordButton: PotentialActionDataDocument? = null
    ) {
        /**
         * Each setter uses apply to return this same builder, so calls can be chained, and setting
         * a field twice keeps the last value.
         */
        fun insightMessageTitle(insightMessageTitle: String) = apply { this.insightMessageTitle = insightMessageTitle }
        fun insightMessageDescription(insightMessageDescription: String) = apply { this.insightMessageDescription = insightMessageDescription }
        fun workoutImage(workoutImage: ImageResourceDataDocument) = apply { this.workoutImage = workoutImage }
        fun workoutName(workoutName: String) = apply { this.workoutName = workoutName }
        fun workoutPrimaryData(workoutPrimaryData: String) = apply { this.workoutPrimaryData = workoutPrimaryData }
        fun workoutPrimaryDataSemantic(workoutPrimaryDataSemantic: String) = apply { this.workoutPrimaryDataSemantic = workoutPrimaryDataSemantic }
        fun workoutSecondaryDataIcon(workoutSecondaryDataIcon: List<ImageResourceDataDocument>) = apply { this.workoutSecondaryDataIcon = workoutSecondaryDataIcon }
        fun workoutSecondaryData(workoutSecondaryData: List<String>) = apply { this.workoutSecondaryData = workoutSecondaryData }
        fun workoutSecondaryDataSemantic(workoutSecondaryDataSemantic: List<String>) = apply { this.workoutSecondaryDataSemantic = workoutSecondaryDataSemantic }
        fun viewRecordButton(viewRecordButton: PotentialActionDataDocument) = apply { this.viewRecordButton = viewRecordButton }
        /**
         * The title and description fall back to an empty string when unset. Each other required
         * field throws IllegalArgumentException naming the first missing field in argument order.
         * For example, with only workoutImage set, the exception names workoutName.
         */
        fun build() = HealthExerciseWorkoutResultDataDocument(
            insightMessageTitle = insightMessageTitle ?: "",
            insightMessageDescription = insightMessageDescription ?: "",
            workoutImage = workoutImage ?: throw IllegalArgumentException("workoutImage is required"),
            workoutName = workoutName ?: throw IllegalArgumentException("workoutName is required"),
            workoutPrimaryData = workoutPrimaryData ?: throw IllegalArgumentException("workoutPrimaryData is required"),
            workoutPrimaryDataSemantic = workoutPrimaryDataSemantic ?: throw IllegalArgumentException("workoutPrimaryDataSemantic is required"),
            workoutSecondaryDataIcon = workoutSecondaryDataIcon ?: throw IllegalArgumentException("workoutSecondaryDataIcon is required"),
            workoutSecondaryData = workoutSecondaryData ?: throw IllegalArgumentException("workoutSecondaryData is required"),
            workoutSecondaryDataSemantic = workoutSecondaryDataSemantic ?: throw IllegalArgumentException("workoutSecondaryDataSemantic is required"),
            viewRecordButton = viewRecordButton
        )
    }

    companion object {
        /**
         * Passed as the schema version argument of the superclass constructor for every instance.
         */
        const val SCHEMA_TYPE_VERSION = 8L
        /**
         * Starts with the same text as the default namespace, followed by ':' and the type name.
         */
        const val SCHEMA_TYPE =
            "ContextualInsightData:HealthExerciseWorkoutResult"
        /**
         * Tag values for the primary and secondary semantic fields. Those fields are plain
         * strings, and this class does not limit them to these constants.
         */
        const val DATA_SEMANTIC_STEP = "step"
        const val DATA_SEMANTIC_DURATION = "duration"
        const val DATA_SEMANTIC_CALORIE = "calorie"
        const val DATA_SEMANTIC_DISTANCE = "distance"
        const val DATA_SEMANTIC_AVERAGE_PACE = "average pace"
        const val DATA_SEMANTIC_AVERAGE_SPEED = "average speed"
        const val DATA_SEMANTIC_ELEVATION_GAIN = "elevation gain"
        const val DATA_SEMANTIC_REPS = "reps"
        const val DATA_SEMANTIC_SETS = "sets"
    }
}
