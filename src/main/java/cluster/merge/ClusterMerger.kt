/*
 * Merges media clusters into single special-place clusters, first inside each visited area and
 * then by tag matches across the whole list. merge runs mergeInVisitedArea before mergeCluster.
 * Each phase picks a set of clusters, and mergeInPeriod replaces every cluster that starts between
 * the earliest and latest picked start with one MERGED cluster, if the combine condition allows
 * it. Each merge reassigns the working list, so later areas, tag groups and tags see the earlier
 * results. Tags are read from each item's media through MediaGeoTagUtils, which also decides
 * whether a tag count is enough to merge.
 */
package cluster.merge

import app.cluster.AllOfCondition
import app.media.EventLogger
import app.media.SyncTimeCalculator
import app.media2.MediaGeoTagUtils
import app.util.TimeUtils
import app.visits.VisitedAreaWithTime
import com.samsung.android.app.moments.data.entity.policy.MergeStrategy
import app.appsearch.model.PlaceCategory
import app.cluster.ClusterOptions
import cluster.Cluster
import cluster.ClusterItem
import cluster.ClusterType

/**
 * Holds the policy tag lists, the visited areas (walked in list order), the condition that has the
 * final say on combining, and the source of the sync time range that decides whether an area's
 * bounds may widen a merged span.
 */
internal class ClusterMerger(
    private val mergeStrategy: MergeStrategy,
    private val visitedAreas: List<VisitedAreaWithTime>,
    private val clusterSource: AllOfCondition,
    private val logger: EventLogger,
    private val dataStore: SyncTimeCalculator,
    private val syncRequestType: ClusterOptions,
) : SelvaLiaStep {
    /**
     * Runs the tag-group passes before the single-tag passes, and a null list skips its passes. In
     * each pass a cluster is picked when shouldMergeByTags accepts its item count, and only two or
     * more picks lead to a merge.
     */
    internal suspend fun mergeCluster(
        currentClusters: List<Cluster>,
        mergeStrategyTagList: List<String>?,
        mergeStrategyTagGroupList: List<List<String>>?
    ): List<Cluster> {
        var finalClusters = currentClusters.sortedBy { obj: Cluster -> obj.startTime }
        if (mergeStrategyTagGroupList != null) {
            for (tList in mergeStrategyTagGroupList) {
                val matchingClusters = arrayListOf<Cluster>()
                for (cluster in finalClusters) {
                    // Counts items, not tag hits: an item carrying several tags from the group
                    // adds one.
                    val containerTagCount = cluster.items
                        .count { item ->
                            parseTags(item).any { tag ->
                                tList.contains(tag)
                            }
                        }
                    if (MediaGeoTagUtils.shouldMergeByTags(cluster.items, containerTagCount, logger)) {
                        matchingClusters += cluster
                    }
                }

                if (matchingClusters.size > 1) {
                    logger.logInfo(TAG, "mergeCluster:SpecialPlace", "matching tagGroup: $tList")

                    // The earliest and latest picked starts bound the merge, so clusters between
                    // them that were not picked are absorbed as well, because mergeInPeriod works
                    // on the time range.
                    val firstCluster = matchingClusters.minByOrNull { it.startTime }
                    val lastCluster = matchingClusters.maxByOrNull { it.startTime }
                    // An empty group gives an empty name, since cleanTag maps null to an empty
                    // string.
                    val specialTag = cleanTag(tList.firstOrNull())
                    // mergeInPeriod returns its list newest start first, which does not affect
                    // later passes because first and last are found with min and max.
                    finalClusters = mergeInPeriod(
                        finalClusters,
                        firstCluster,
                        lastCluster,
                        syncRequestType,
                        specialTag,
                        null
                    )
                }
            }
        }

        if (mergeStrategyTagList != null) {
            for (tag in mergeStrategyTagList) {
                val matchingClusters = arrayListOf<Cluster>()
                for (cluster in finalClusters) {
                    val containerTagCount = cluster.items
                        .count { item ->
                            parseTags(item).contains(tag)
                        }
                    if (MediaGeoTagUtils.shouldMergeByTags(cluster.items, containerTagCount, logger)) {
                        matchingClusters += cluster
                    }
                }

                if (matchingClusters.size > 1) {
                    logger.logInfo(
                        TAG,
                        "mergeCluster:SpecialPlace",
                        "matching tag: $tag"
                    )

                    val firstCluster = matchingClusters.minByOrNull { it.startTime }
                    val lastCluster = matchingClusters.maxByOrNull { it.startTime }
                    val specialTag = cleanTag(tag)
                    finalClusters = mergeInPeriod(
                        finalClusters,
                        firstCluster,
                        lastCluster,
                        syncRequestType,
                        specialTag,
                        null
                    )
                }
            }
        }
        logger.logInfo(
            category = TAG,
            functionName = "mergeCluster:SpecialPlace",
            msg = "cluster size: ${currentClusters.size}, " +
                    "mergedCluster size: ${finalClusters.size}"
        )

        return finalClusters
    }

    internal suspend fun mergeInVisitedArea(
        currentClusters: List<Cluster>,
        mergeStrategyTagList: List<String>?,
        mergeStrategyTagGroupList: List<List<String>>?
    ): List<Cluster> {
        // Sorting by end time sets only the starting order; after any merge the list comes back
        // ordered newest start first.
        var finalClusters = currentClusters.sortedBy { obj: Cluster -> obj.endTime }
        // An earlier area's merge can absorb clusters this area picks below, so each area
        // checks the clusters as they stand after the earlier merges.
        for ((s, visitedArea) in visitedAreas.withIndex()) {
            val includedClusters = mutableListOf<Cluster>()
            // Membership is checked against the current clusters, including merged ones
            for (cluster in finalClusters) {
                // Both ends are inclusive. A cluster that starts before ingress and ends after
                // egress passes neither test and is left out.
                val isStartInVa =
                    visitedArea.ingressTime <= cluster.startTime &&
                            cluster.startTime <= visitedArea.egressTime
                val isEndInVa = visitedArea.ingressTime <= cluster.endTime &&
                        cluster.endTime <= visitedArea.egressTime

                if (isStartInVa || isEndInVa) {
                    includedClusters += cluster
                }
            }

            // A single cluster in the area leaves nothing to merge.
            if (includedClusters.size > 1) {
                val includedContents =
                    includedClusters.flatMap { obj: Cluster -> obj.items }
                val firstCluster = includedClusters.minByOrNull { it.startTime }
                val lastCluster = includedClusters.maxByOrNull { it.startTime }
                logger.logInfo(
                    category = TAG,
                    functionName = "mergeInVisitedArea:SpecialPlace",
                    msg = "va[$s]: includedClusters: ${includedClusters.size}, " +
                            "includedContents: ${includedContents.size}"
                )

                // Counts, for each index into the group list, the items that have at least one tag
                // of that group, so one item may count for several groups. The top entry becomes
                // (group, count), and ties go to the index counted first because mutableMapOf
                // keeps insertion order. No hits, or a null list, give (null, 0). Example: 12
                // items with 4 hits on group 0 and 11 hits on group 1 give (group 1, 11), which
                // passes the threshold of 10 below.
                val maxTagGroupCount = includedContents
                    .fold(mutableMapOf<Int, Int>()) { acc, item ->
                        val itemContainerTags = parseTags(item)
                        mergeStrategyTagGroupList?.forEachIndexed { tGroupIdx, tGroup ->
                            if (itemContainerTags.any { it in tGroup }) {
                                acc[tGroupIdx] = acc.getOrDefault(tGroupIdx, 0) + 1
                            }
                        }
                        acc
                    }
                    .maxByOrNull { it.value }
                    ?.let { mergeStrategyTagGroupList?.getOrNull(it.key) to it.value }
                    ?: (null to 0)
                logger.logInfo(
                    category = TAG,
                    functionName = "mergeInVisitedArea:SpecialPlace",
                    msg = "va[$s]: max specialTagGroup: $maxTagGroupCount"
                )

                // A count of 10 or more forces the merge
                if (MediaGeoTagUtils.shouldMergeByTags(
                        includedContents,
                        maxTagGroupCount.second,
                        logger
                    ) || maxTagGroupCount.second >= 10
                ) {
                    // The merged cluster is named after the first tag of the winning group.
                    val specialTag = cleanTag(maxTagGroupCount.first?.firstOrNull())
                    finalClusters = mergeInPeriod(
                        finalClusters,
                        firstCluster,
                        lastCluster,
                        syncRequestType,
                        specialTag,
                        visitedArea
                    )

                } else {
                    // Single tags are tried only when the group test fails. A null tag list gives
                    // an empty set, so the count stays (null, 0).
                    val specialTags = mergeStrategyTagList?.toSet() ?: emptySet()
                    // Unlike the group count, this counts every occurrence of a listed tag, and
                    // the most frequent tag wins.
                    val maxSpecialTagCount = includedContents
                        .fold(mutableMapOf<String, Int>()) { acc, item ->
                            parseTags(item).forEach { tag ->
                                if (tag in specialTags) {
                                    acc[tag] = acc.getOrDefault(tag, 0) + 1
                                }
                            }
                            acc
                        }
                        .maxByOrNull { it.value }
                        ?.toPair()
                        ?: (null to 0)
                    logger.logInfo(
                        category = TAG,
                        functionName = "mergeInVisitedArea:SpecialPlace",
                        msg = "va[$s]: max specialTag: $maxSpecialTagCount"
                    )

                    if (MediaGeoTagUtils.shouldMergeByTags(
                            includedContents,
                            maxSpecialTagCount.second,
                            logger
                        ) || maxSpecialTagCount.second >= 10
                    ) {
                        val specialTag = cleanTag(maxSpecialTagCount.first)
                        // Passing the area lets mergeInPeriod widen the merged span to the area's
                        // ingress and egress.
                        finalClusters = mergeInPeriod(
                            finalClusters,
                            firstCluster,
                            lastCluster,
                            syncRequestType,
                            specialTag,
                            visitedArea
                        )
                    }
                }
            }
        }
        logger.logInfo(
            category = TAG,
            functionName = "mergeInVisitedArea:SpecialPlace",
            msg = "cluster size: ${currentClusters.size}, " +
                    "vaMergedCluster size: ${finalClusters.size}"
        )

        return finalClusters
    }

    /**
     * Returns the input unchanged in three cases: a bound is missing, fewer than two clusters
     * start in the closed range from the first bound's start to the last bound's start, or the
     * combine condition refuses. Otherwise it returns the merged cluster plus all the others,
     * newest start first.
     */
    private suspend fun mergeInPeriod(
        toBeDisperseInPeriodsCluster: List<Cluster>,
        firstForMergeCluster: Cluster?,
        lastForMergeCluster: Cluster?,
        syncRequestType: ClusterOptions,
        specialTag: String?,
        visitedArea: VisitedAreaWithTime?
    ): List<Cluster> {
        if (firstForMergeCluster == null || lastForMergeCluster == null) {
            return toBeDisperseInPeriodsCluster
        }
        // Both filters use the same closed range, so each cluster lands in exactly one of the two
        // lists.
        val originalCluster = toBeDisperseInPeriodsCluster.filter {
            it.startTime in firstForMergeCluster.startTime..lastForMergeCluster.startTime
        }
        val otherCluster = toBeDisperseInPeriodsCluster.filter {
            it.startTime !in firstForMergeCluster.startTime..lastForMergeCluster.startTime
        }
        if (originalCluster.size < 2) {
            return toBeDisperseInPeriodsCluster
        }

        val clusters = originalCluster.sortedBy { it.startTime }
        // The condition receives both bounds and the in-range clusters in start order, and it can
        // veto the whole merge.
        val canCombine = clusterSource.canCombine(
            firstForMergeCluster,
            lastForMergeCluster,
            clusters,
            PlaceCategory.SPECIAL_PLACE
        )
        if (canCombine.not()) {
            return toBeDisperseInPeriodsCluster
        }

        logger.logInfo(
            TAG,
            "mergeInPeriod[${PlaceCategory.SPECIAL_PLACE}]",
            msg = "mergedClusterSize: ${clusters.size}"
        )
        clusters.forEach {
            logger.logInfo(
                TAG,
                "mergeInPeriod",
                "contents: ${it.items.size}, " +
                        "time: ${TimeUtils.getTimeString(it.startTime, "yyyy-MM-dd HH:mm:ss.SSS")} " +
                        "- ${TimeUtils.getTimeString(it.endTime, "yyyy-MM-dd HH:mm:ss.SSS")}"
            )
        }

        // The area widens the span only if both its ingress and egress lie inside the content time
        // range for this sync number. Example: an area of 100–500, clusters spanning 150 to 480
        // and a range of 0–1000 give a span of 100–500. With an egress of 1200 the area is dropped
        // and the span stays 150–480.
        val (lowerBound, upperBound) = dataStore.getContentsTimeRange(syncRequestType.syncNumber)
        val filteredArea = visitedArea?.takeIf {
            lowerBound <= it.ingressTime && it.ingressTime <= upperBound &&
                    lowerBound <= it.egressTime && it.egressTime <= upperBound
        }
        val startTime = filteredArea?.let {
            minOf(it.ingressTime, firstForMergeCluster.startTime)
        } ?: firstForMergeCluster.startTime
        // The end comes from the latest-starting cluster, which need not be the one that ends
        // last.
        val endTime = filteredArea?.let {
            maxOf(it.egressTime, lastForMergeCluster.endTime)
        } ?: lastForMergeCluster.endTime

        // The label and coordinates come from the earliest-starting cluster, items are joined in
        // start order, and tag groups are deduplicated.
        val mergedCluster = Cluster(
            label = clusters.firstOrNull()?.label ?: "",
            items = clusters.flatMap { it.items },
            startTime = startTime,
            endTime = endTime,
            latitude = clusters.firstOrNull()?.latitude,
            longitude = clusters.firstOrNull()?.longitude,
            clusterType = ClusterType.MERGED,
            category = PlaceCategory.SPECIAL_PLACE,
            specialPlaceSubCategory = specialTag,
            tagGroups = clusters.flatMap { it.tagGroups }.distinct()
        )

        // Clusters outside the range keep their place by start time, and the whole list is
        // returned newest first.
        return (listOf(mergedCluster) + otherCluster).sortedByDescending { it.startTime }
    }

    private companion object {
        /**
         * simpleName is nullable, so the tag passed to the logger may be null.
         */
        val TAG = ClusterMerger::class.simpleName

        /**
         * Every tag check in this class goes through this helper, so items are read only by the
         * media tag list parsed in MediaGeoTagUtils.
         */
        private fun parseTags(item: ClusterItem): List<String> {
            return MediaGeoTagUtils.parseTagList(item.media.tags)
        }

        /**
         * Removes every comma, then trims, so " beach, " becomes "beach", and a null tag becomes
         * an empty string.
         */
        fun cleanTag(tag: String?): String {
            return tag?.replace(",", "")?.trim() ?: ""
        }
    }

    /**
     * Empty input returns at once. Otherwise the visited-area result feeds the tag merge, and both
     * use the same policy lists.
     */
    override suspend fun merge(input: List<Cluster>, isRecluster: Boolean): List<Cluster> {
        if (input.isEmpty()) {
            return emptyList()
        }
        val mergeStrategyTagList = mergeStrategy.tagList
        val mergeStrategyTagGroupList = mergeStrategy.tagGroupList
        return mergeInVisitedArea(input, mergeStrategyTagList, mergeStrategyTagGroupList).let {
            mergeCluster(it, mergeStrategyTagList, mergeStrategyTagGroupList)
        }
    }
}
