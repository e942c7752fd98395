/*
 * Holds one log record about moments: its variation, category, clustering type, failure reason and
 * per-week and per-day counts. Each record is identified by an id under the ContextualInsightData
 * namespace, and the class stores namespace and schemaVersion itself rather than passing them to a
 * base class. The Builder gathers values through chained setters, and build() copies them
 * unchanged.
 */
package com.samsung.android.sdk.aisuggestion.schema.moment

/**
 * schemaVersion defaults to SCHEMA_TYPE_VERSION (8). The Builder sets neither namespace nor
 * schemaVersion, so documents it builds always use these defaults.
 */
class MomentSALogDataDocument(
    val namespace: String = "ContextualInsightData",
    val id: String,
    val schemaVersion: Long = SCHEMA_TYPE_VERSION,
    val variation: String?,
    val category: String?,
    val clusteringType: String?,
    val momentsFailReason: String?,
    val momentsCountPerWeek: Long?,
    val momentsCountPerDay: Long?,
    val dcimImageCountPerDay: Long?,
) {
    companion object {
        const val SCHEMA_TYPE = "ContextualInsightData:MomentSALog"
        const val SCHEMA_TYPE_VERSION : Long = 8
    }

    /**
     * id starts as an empty string, not null, so build() throws only if id was explicitly set to
     * null through the constructor or the var. An untouched builder produces an id of "".
     */
    data class Builder(
        var id: String? = "",
        var variation: String? = null,
        var category: String? = null,
        var clusteringType: String? = null,
        var momentsFailReason: String? = null,
        var momentsCountPerWeek: Long? = null,
        var momentsCountPerDay: Long? = null,
        var dcimImageCountPerDay: Long? = null
    ) {
        fun id(id: String) = apply { this.id = id }
        fun variation(variation: String) = apply { this.variation = variation }
        fun category(category: String) = apply { this.category = category }
        fun clusteringType(clusteringType: String) = apply { this.clusteringType = clusteringType }
        fun momentsFailReason(momentsFailReason: String) = apply { this.momentsFailReason = momentsFailReason }
        /**
         * The count setters take non-null Long values, but a count that is never set reaches the
         * document as null rather than zero.
         */
        fun momentsCountPerWeek(value: Long) = apply { this.momentsCountPerWeek = value }
        fun momentsCountPerDay(value: Long) = apply { this.momentsCountPerDay = value }
        fun dcimImageCountPerDay(value: Long) = apply { this.dcimImageCountPerDay = value }
        fun build() = MomentSALogDataDocument(
            id = id ?: throw IllegalArgumentException("id is required"),
            variation = variation, category = category, clusteringType = clusteringType,
            momentsFailReason = momentsFailReason,
            momentsCountPerWeek = momentsCountPerWeek, momentsCountPerDay = momentsCountPerDay,
            dcimImageCountPerDay = dcimImageCountPerDay,
        )
    }
}
