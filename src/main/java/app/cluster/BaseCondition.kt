package app.cluster

import app.appsearch.model.PlaceCategory
import cluster.Cluster

/**
 * Two clusters join only when neither already belongs to another category than parent.
 */
class BaseCondition : CombineCondition {
    override suspend fun canCombine(first: Any?, second: Any?, list: List<*>, parent: PlaceCategory): Boolean {
        if (first !is Cluster || second !is Cluster) return true
        return listOf(first, second).all { it.category == PlaceCategory.UNKNOWN || it.category == parent }
    }
}
