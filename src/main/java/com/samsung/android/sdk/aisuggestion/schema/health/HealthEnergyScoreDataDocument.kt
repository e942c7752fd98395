/*
 * Describes one health energy score reading, with the character icon and message shown alongside
 * it, as a document built on AppDomainDataDocument. The parent receives the namespace, the shared
 * insight title and description, and this type's schema version. Instances come either from the
 * constructor directly or from filling a mutable Builder and calling build(). build() turns
 * missing optional text into empty strings and rejects any other missing value. Every Builder
 * setter returns the same Builder, so calls can be chained in any order before build().
 */
package com.samsung.android.sdk.aisuggestion.schema.health

import com.samsung.android.sdk.aisuggestion.schema.core.AppDomainDataDocument
import com.samsung.android.sdk.aisuggestion.schema.core.ImageResourceDataDocument

/**
 * Only namespace and the three message texts have defaults: namespace is "ContextualInsightData"
 * and the texts are empty strings. Every health field must be passed, and the parent always gets
 * SCHEMA_TYPE_VERSION, never a caller value.
 */
class HealthEnergyScoreDataDocument(
    namespace: String = "ContextualInsightData",
    reasonDescription: String = "",
    insightMessageTitle: String = "",
    insightMessageDescription: String = "",

    /** 건강 에너지 점수를 제공하는 트래커의 이름 */
    val trackerName: String,

    /** 측정된 건강 에너지 점수 */
    val score: Long,

    /** 직전 측정에 대한 건강 에너지 점수 변화량 */
    val scoreDiff: Long,

    /** 건강 에너지 등급 */
    val grade: String,

    /** 건강 에너지 캐릭터의 uri */
    val characterUri: String,

    /** 데이터 측정 시간 */
    val measurementDate: Long,

    /** 캐릭터 아이콘 리소스 */
    val characterIcon: ImageResourceDataDocument,

    /** 캐릭터 메시지 제목 */
    val healthInsightMessageTitle: String,

    /** 캐릭터 메시지 본문 */
    val healthInsightMessageDescription: String,

    /** LLM으로 생성되었는지 여부 */
    val isByLLM: Boolean
): AppDomainDataDocument(
    namespace = namespace,
    schemaTypeVersion = SCHEMA_TYPE_VERSION,
    reasonDescription = reasonDescription,
    insightMessageTitle = insightMessageTitle,
    insightMessageDescription = insightMessageDescription
) {
    companion object {

        /**
         * Joins the default namespace and the type name with a colon.
         */
        const val SCHEMA_TYPE: String = "ContextualInsightData:HealthEnergyScore"
        /**
         * Every instance hands this value to the parent constructor, so changing it changes the
         * version that all of these documents report.
         */
        const val SCHEMA_TYPE_VERSION: Long = 7
    }

    /**
     * As a data class, Builder compares and copies all twelve nullable fields. It has no namespace
     * or reasonDescription, so built documents always keep those constructor defaults. isByLLM
     * starts as true, not null, so its required check fails only if null is assigned to the public
     * var.
     */
    @Suppress("UNUSED", "unused")
    data class Builder(
        var insightMessageTitle: String? = null,
        var insightMessageDescription: String? = null,
        var trackerName: String? = null,
        var score: Long? = null,
        var scoreDiff: Long? = null,
        var grade: String? = null,
        var characterUri: String? = null,
        var measurementDate: Long? = null,
        var characterIcon: ImageResourceDataDocument? = null,
        var healthInsightMessageTitle: String? = null,
        var healthInsightMessageDescription: String? = null,
        var isByLLM: Boolean? = true
    ) {
        /**
         * Each setter stores one value and returns this Builder through apply. Setting a field
         * twice keeps the last value.
         */
        fun insightMessageTitle(insightMessageTitle: String) = apply { this.insightMessageTitle = insightMessageTitle }
        fun insightMessageDescription(insightMessageDescription: String) = apply { this.insightMessageDescription = insightMessageDescription }
        fun trackerName(trackerName: String) = apply { this.trackerName = trackerName }
        fun score(score: Long) = apply { this.score = score }
        fun scoreDiff(scoreDiff: Long) = apply { this.scoreDiff = scoreDiff }
        fun grade(grade: String) = apply { this.grade = grade }
        fun characterUri(characterUri: String) = apply { this.characterUri = characterUri }
        fun measurementDate(measurementDate: Long) = apply { this.measurementDate = measurementDate }
        fun characterIcon(characterIcon: ImageResourceDataDocument) = apply { this.characterIcon = characterIcon }
        fun healthInsightMessageTitle(healthInsightMessageTitle: String) = apply { this.healthInsightMessageTitle = healthInsightMessageTitle }
        fun healthInsightMessageDescription(healthInsightMessageDescription: String) = apply { this.healthInsightMessageDescription = healthInsightMessageDescription }
        fun isByLLM(isByLLM: Boolean) = apply { this.isByLLM = isByLLM }

        /**
         * The two insight texts and characterUri fall back to "". The other nine fields throw
         * IllegalArgumentException, and only the first missing one in argument order is reported.
         * For example, Builder().score(80).build() throws "trackerName is required" even though
         * scoreDiff and others are also unset.
         */
        fun build(): HealthEnergyScoreDataDocument = HealthEnergyScoreDataDocument(
            insightMessageTitle = insightMessageTitle ?: "",
            insightMessageDescription = insightMessageDescription ?: "",
            trackerName = trackerName ?: throw IllegalArgumentException("trackerName is required"),
            score = score ?: throw IllegalArgumentException("score is required"),
            scoreDiff = scoreDiff ?: throw IllegalArgumentException("scoreDiff is required"),
            grade = grade ?: throw IllegalArgumentException("grade is required"),
            characterUri = characterUri ?: "",
            measurementDate = measurementDate ?: throw IllegalArgumentException("measurementDate is required"),
            characterIcon = characterIcon ?: throw IllegalArgumentException("characterIcon is required"),
            healthInsightMessageTitle = healthInsightMessageTitle ?: throw IllegalArgumentException("healthInsightMessageTitle is required"),
            healthInsightMessageDescription = healthInsightMessageDescription ?: throw IllegalArgumentException("healthInsightMessageDescription is required"),
            isByLLM = isByLLM ?: throw IllegalArgumentException("isByLLM is required")
        )
    }
}
