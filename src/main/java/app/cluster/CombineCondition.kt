package app.cluster

import app.appsearch.model.PlaceCategory

/**
 * Decides whether two items, clusters or visited places may join, for a merge into parent.
 */
interface CombineCondition {
    suspend fun canCombine(first: Any?, second: Any?, list: List<*>, parent: PlaceCategory): Boolean
}
