/*
 * Defines the sleep-score insight document, an AppDomainDataDocument subclass holding a tracker
 * name, score values, time and duration strings, and a set of ImageResourceDataDocument icons and
 * graphs. The constructor passes namespace, the SCHEMA_TYPE_VERSION constant and the three message
 * strings up to the parent, and keeps the sleep-specific fields itself. The nested Builder gathers
 * nullable values through chained setters or direct property writes. Its build() then checks them,
 * fills defaults and calls the constructor. build() is the only step that validates anything, and
 * it throws IllegalArgumentException on the first required field still null.
 */
package com.samsung.android.sdk.aisuggestion.schema.health

import com.samsung.android.sdk.aisuggestion.schema.core.ImageResourceDataDocument

/** HealthSleepScoreDataDocument Data Type Document */
class HealthSleepScoreDataDocument public constructor(
    namespace: kotlin.String = "ContextualInsightData",
    reasonDescription: kotlin.String = "",
    insightMessageTitle: kotlin.String = "",
    insightMessageDescription: kotlin.String = "",
    val trackerName: kotlin.String,
    val score: kotlin.Long,
    val scoreDiff: kotlin.Long,
    val sleepTypeIcon: com.samsung.android.sdk.aisuggestion.schema.core.ImageResourceDataDocument,
    val characterIcon: com.samsung.android.sdk.aisuggestion.schema.core.ImageResourceDataDocument,
    val bedtimeIcon: com.samsung.android.sdk.aisuggestion.schema.core.ImageResourceDataDocument,
    val bedtime: kotlin.String,
    val wakeupTimeIcon: com.samsung.android.sdk.aisuggestion.schema.core.ImageResourceDataDocument,
    val wakeupTime: kotlin.String,
    val sleepDurationIcon: com.samsung.android.sdk.aisuggestion.schema.core.ImageResourceDataDocument,
    val sleepDuration: kotlin.String,
    val sleepStageGraph: com.samsung.android.sdk.aisuggestion.schema.core.ImageResourceDataDocument,
    val sleepStageGraphSmall: com.samsung.android.sdk.aisuggestion.schema.core.ImageResourceDataDocument,
    val sleepStageGraphMid: com.samsung.android.sdk.aisuggestion.schema.core.ImageResourceDataDocument,
    val sleepStageGraphBig: com.samsung.android.sdk.aisuggestion.schema.core.ImageResourceDataDocument
) : com.samsung.android.sdk.aisuggestion.schema.core.AppDomainDataDocument(
    namespace = namespace,
    schemaTypeVersion = SCHEMA_TYPE_VERSION,
    reasonDescription = reasonDescription,
    insightMessageTitle = insightMessageTitle,
    insightMessageDescription = insightMessageDescription
) {

    // Both constants are compile-time values; the prefix of SCHEMA_TYPE is the same string as the
    // constructor's default namespace and the namespace build() always passes.
    public companion object {
        public const val SCHEMA_TYPE: kotlin.String = "ContextualInsightData:HealthSleepScore"

        /**
         * Every instance hands this value to the parent as schemaTypeVersion, so changing it
         * changes the version of all documents created here, whether through the builder or
         * directly.
         */
        public const val SCHEMA_TYPE_VERSION: kotlin.Long = 7
    }

    // Being a data class, Builder gets equals, hashCode, copy and toString from these properties.
    // score and scoreDiff start at 0 rather than null, so their checks in build() fail only if a
    // caller assigns null to the property directly.
    public data class Builder(
        var insightMessageTitle: kotlin.String? = null,
        var insightMessageDescription: kotlin.String? = null,
        var trackerName: kotlin.String? = null,
        var score: kotlin.Long? = 0,
        var scoreDiff: kotlin.Long? = 0,
        var sleepTypeIcon: com.samsung.android.sdk.aisuggestion.schema.core.ImageResourceDataDocument? = null,
        var characterIcon: com.samsung.android.sdk.aisuggestion.schema.core.ImageResourceDataDocument? = null,
        var bedtimeIcon: com.samsung.android.sdk.aisuggestion.schema.core.ImageResourceDataDocument? = null,
        var bedtime: kotlin.String? = null,
        var wakeupTimeIcon: com.samsung.android.sdk.aisuggestion.schema.core.ImageResourceDataDocument? = null,
        var wakeupTime: kotlin.String? = null,
        var sleepDurationIcon: com.samsung.android.sdk.aisuggestion.schema.core.ImageResourceDataDocument? = null,
        var sleepDuration: kotlin.String? = null,
        var sleepStageGraph: com.samsung.android.sdk.aisuggestion.schema.core.ImageResourceDataDocument? = null,
        var sleepStageGraphSmall: com.samsung.android.sdk.aisuggestion.schema.core.ImageResourceDataDocument? = null,
        var sleepStageGraphMid: com.samsung.android.sdk.aisuggestion.schema.core.ImageResourceDataDocument? =
            null,
        var sleepStageGraphBig: com.samsung.android.sdk.aisuggestion.schema.core.ImageResourceDataDocument? =
            null
    ) {

        /**
         * Each setter takes a non-null argument and returns this same Builder via apply, so calls
         * chain; only a direct property assignment can put a null back.
         */
        public fun insightMessageTitle(insightMessageTitle: kotlin.String): Builder = apply {
            this.insightMessageTitle = insightMessageTitle
        }

        public fun insightMessageDescription(insightMessageDescription: kotlin.String): Builder = apply {
            this.insightMessageDescription = insightMessageDescription
        }

        public fun trackerName(trackerName: kotlin.String): Builder = apply {
            this.trackerName = trackerName
        }

        /**
         * With score never set, build() passes 0; for example, Builder with every required field
         * but score filled yields a document whose score is 0.
         */
        public fun score(score: kotlin.Long): Builder = apply { this.score = score }

        public fun scoreDiff(scoreDiff: kotlin.Long): Builder = apply { this.scoreDiff = scoreDiff }

        public fun sleepTypeIcon(
            sleepTypeIcon: com.samsung.android.sdk.aisuggestion.schema.core.ImageResourceDataDocument
        ): Builder = apply { this.sleepTypeIcon = sleepTypeIcon }

        public fun characterIcon(
            characterIcon: com.samsung.android.sdk.aisuggestion.schema.core.ImageResourceDataDocument
        ): Builder = apply { this.characterIcon = characterIcon }

        public fun bedtimeIcon(
            bedtimeIcon: com.samsung.android.sdk.aisuggestion.schema.core.ImageResourceDataDocument
        ): Builder = apply { this.bedtimeIcon = bedtimeIcon }

        public fun bedtime(bedtime: kotlin.String): Builder = apply { this.bedtime = bedtime }

        public fun wakeupTimeIcon(
            wakeupTimeIcon: com.samsung.android.sdk.aisuggestion.schema.core.ImageResourceDataDocument
        ): Builder = apply { this.wakeupTimeIcon = wakeupTimeIcon }

        public fun wakeupTime(wakeupTime: kotlin.String): Builder = apply { this.wakeupTime = wakeupTime }

        public fun sleepDurationIcon(
            sleepDurationIcon: com.samsung.android.sdk.aisuggestion.schema.core.ImageResourceDataDocument
        ): Builder = apply { this.sleepDurationIcon = sleepDurationIcon }

        public fun sleepDuration(sleepDuration: kotlin.String): Builder = apply { this.sleepDuration = sleepDuration }

        public fun sleepStageGraph(
            sleepStageGraph: com.samsung.android.sdk.aisuggestion.schema.core.ImageResourceDataDocument
        ): Builder = apply { this.sleepStageGraph = sleepStageGraph }

        public fun sleepStageGraphSmall(
            sleepStageGraphSmall: com.samsung.android.sdk.aisuggestion.schema.core.ImageResourceDataDocument
        ): Builder = apply { this.sleepStageGraphSmall = sleepStageGraphSmall }

        public fun sleepStageGraphMid(
            sleepStageGraphMid: com.samsung.android.sdk.aisuggestion.schema.core.ImageResourceDataDocument
        ): Builder = apply { this.sleepStageGraphMid = sleepStageGraphMid }

        public fun sleepStageGraphBig(
            sleepStageGraphBig: com.samsung.android.sdk.aisuggestion.schema.core.ImageResourceDataDocument
        ): Builder = apply { this.sleepStageGraphBig = sleepStageGraphBig }

        /**
         * build() reads the builder without changing it, so it can be called again after more
         * setters to produce another document.
         */
        public fun build(): HealthSleepScoreDataDocument {
            // A missing title or description is not an error; null becomes the empty string here.
            val insightMessageTitle = this.insightMessageTitle ?: ""
            val insightMessageDescription = this.insightMessageDescription ?: ""
            // The checks run in this order and stop at the first failure: with both trackerName
            // and bedtime null, the message is "trackerName is required". The returned values are
            // discarded, and Kotlin does not smart-cast mutable class properties, hence the !! at
            // the constructor call.
            requireNotNull(trackerName) { "trackerName is required" }
            requireNotNull(score) { "score is required" }
            requireNotNull(scoreDiff) { "scoreDiff is required" }
            requireNotNull(sleepTypeIcon) { "sleepTypeIcon is required" }
            requireNotNull(characterIcon) { "characterIcon is required" }
            requireNotNull(bedtimeIcon) { "bedtimeIcon is required" }
            requireNotNull(bedtime) { "bedtime is required" }
            requireNotNull(wakeupTimeIcon) { "wakeupTimeIcon is required" }
            requireNotNull(wakeupTime) { "wakeupTime is required" }
            requireNotNull(sleepDurationIcon) { "sleepDurationIcon is required" }
            requireNotNull(sleepDuration) { "sleepDuration is required" }
            // Only the main stage graph is optional: when it is null, a document built by
            // ImageResourceDataDocument's own Builder with no settings is used in its place.
            val sleepStageGraph = if (this.sleepStageGraph != null) {
                this.sleepStageGraph!!
            } else {
                ImageResourceDataDocument.Builder().build()
            }
            // The small, mid and big graphs stay mandatory even though the main graph has a
            // default.
            requireNotNull(sleepStageGraphSmall) { "sleepStageGraphSmall is required" }
            requireNotNull(sleepStageGraphMid) { "sleepStageGraphMid is required" }
            requireNotNull(sleepStageGraphBig) { "sleepStageGraphBig is required" }
            // The namespace is fixed to "ContextualInsightData" and reasonDescription to the empty
            // string, so documents needing other values must use the constructor directly.
            // Arguments are positional; since many constructor parameters share the types String
            // or ImageResourceDataDocument, reordering them would swap values without a compile
            // error.
            return HealthSleepScoreDataDocument(
                "ContextualInsightData",
                "",
                insightMessageTitle,
                insightMessageDescription,
                trackerName!!,
                score!!,
                scoreDiff!!,
                sleepTypeIcon!!,
                characterIcon!!,
                bedtimeIcon!!,
                bedtime!!,
                wakeupTimeIcon!!,
                wakeupTime!!,
                sleepDurationIcon!!,
                sleepDuration!!,
                sleepStageGraph,
                sleepStageGraphSmall!!,
                sleepStageGraphMid!!,
                sleepStageGraphBig!!
            )
        }
    }
}
