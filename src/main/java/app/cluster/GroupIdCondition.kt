/*
 * Allows two clusters to merge only when the people tagged across their items share at least
 * minGroupCount group ids. Both arguments are cast to Cluster before the check.
 */
package app.cluster

import app.appsearch.model.PlaceCategory
import app.db.entity.SubPeopleEntity
import app.media.EventLogger
import cluster.Cluster

class GroupIdCondition constructor(val minGroupCount: Int, val logger: EventLogger) : CombineCondition {
    companion object {
        val tag = GroupIdCondition::class.simpleName
    }

    override suspend fun canCombine(first: Any?, second: Any?, list: List<*>, parent: PlaceCategory): Boolean {
        return checkCommonGroup(first as Cluster, second as Cluster)
    }

    suspend fun checkCommonGroup(firstCluster: Cluster, secondCluster: Cluster): Boolean {
        val firstPeople = mutableListOf<SubPeopleEntity>()

        firstCluster.items.forEach { item ->
            val t1 = item.people
            firstPeople.addAll(t1)
        }

        // People without a group id map to 0, and the set collapses repeated ids.
        val firstGroupIdList = firstPeople.map { p -> p.groupId ?: 0L }.toSet()

        val secondPeople = mutableListOf<SubPeopleEntity>()

        secondCluster.items.forEach { item ->
            val t1 = item.people
            secondPeople.addAll(t1)
        }

        val secondGroupIdList = secondPeople.map { person -> person.groupId ?: 0L }.toSet()

        // Zero is dropped, so people without a group never count as shared. For example, ids {0,
        // 3, 7} and {0, 7, 9} leave one common id, 7.
        val commonGroupId = firstGroupIdList.intersect(secondGroupIdList).filter { groupId -> groupId != 0L }

        logger.logInfo(tag, "canCombine:GroupIdCondition", "commonGroupId: ${commonGroupId}")

        // A minGroupCount of zero or less allows every pair.
        return commonGroupId.size >= minGroupCount
    }
}
