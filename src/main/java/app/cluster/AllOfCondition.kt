/*
 * Joins several conditions with a logical AND: they are checked in list order, the first refusal
 * stops the loop, and an empty list allows any merge.
 */
package app.cluster

import app.appsearch.model.PlaceCategory

class AllOfCondition(val conditions: List<CombineCondition>) : CombineCondition {
    override suspend fun canCombine(first: Any?, second: Any?, list: List<*>, parent: PlaceCategory): Boolean {
        if (conditions.isEmpty()) return true

        for (condition in conditions) {
            val ok = condition.canCombine(first, second, list, parent)
            if (!ok) return false
        }

        return true
    }
}
