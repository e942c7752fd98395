/*
 * Merges time-ordered clusters of one place category in a single left-to-right pass. merge ignores
 * isRecluster and hands the list to mergeClusters, which asks the predicate whether the running
 * cluster can absorb its next neighbour and calls mergeTwoClusters when it can. The logger records
 * the cluster count before and after, and each pair that is combined.
 */
package selvalia

import cluster.Cluster
import cluster.ClusterType
import app.appsearch.model.PlaceCategory
import app.cluster.AllOfCondition
import app.media.EventLogger
import app.util.TimeUtils
import cluster.merge.SelvaLiaStep

internal class ClusterMerger(
    private val placeCategory: PlaceCategory,
    private val predicate: AllOfCondition,
    private val logger: EventLogger
) : SelvaLiaStep {

    private val name = this::class.simpleName

    override suspend fun merge(
        clusters: List<Cluster>,
        isRecluster: Boolean
    ): List<Cluster> {
        return mergeClusters(clusters)
    }

    // Walks the sorted clusters and folds each one into the current cluster while the predicate allows it.
    private suspend fun mergeClusters(clusters: List<Cluster>): List<Cluster> {
        if (clusters.isEmpty()) return emptyList()

        // Only adjacent pairs are compared, so order matters: clusters starting at 30, 10 and 20
        // are checked as 10 then 20 then 30.
        val sortedClusters = clusters.sortedBy { it.startTime }
        val mergedClusters = mutableListOf<Cluster>()
        var currentCluster = sortedClusters.first()

        for (nextCluster in sortedClusters.drop(1)) {
            // The running cluster may already hold several merged inputs, so each test compares
            // the accumulated cluster, not the original neighbour.
            if (predicate.canCombine(currentCluster, nextCluster, emptyList<Cluster>(), placeCategory)) {
                currentCluster = mergeTwoClusters(currentCluster, nextCluster)
            } else {
                mergedClusters.add(currentCluster)
                currentCluster = nextCluster
            }
        }
        // The loop only appends a cluster when a break occurs, so the final running cluster is
        // added here. If all three of three inputs combine, the result has one cluster.
        mergedClusters.add(currentCluster)
        logger.logInfo(
            name,
            "merge",
            "mergePolicy: $placeCategory. cluster size: ${clusters.size}, mergedCluster size: ${mergedClusters.size}"
        )
        return mergedClusters
    }

    private suspend fun mergeTwoClusters(firstCluster: Cluster, secondCluster: Cluster): Cluster {
        logger.logInfo(
            name,
            "mergeTwoClusters[$placeCategory]",
            "firstCluster. contents: ${firstCluster.items.size}, time: ${formatTime(firstCluster.startTime)} - ${
                formatTime(
                    firstCluster.endTime
                )
            }"
        )
        logger.logInfo(
            name,
            "mergeTwoClusters[$placeCategory]",
            "secondCluster. contents: ${secondCluster.items.size}, time: ${formatTime(secondCluster.startTime)} - ${
                formatTime(
                    secondCluster.endTime
                )
            }"
        )
        // Keeps the first cluster's id, scores and start, and takes the second's end. Items are
        // concatenated without deduplication. Tags are deduplicated, keeping first-seen order.
        return Cluster(
            id = firstCluster.id,
            items = firstCluster.items + secondCluster.items,
            clusterType = ClusterType.MERGED,
            category = placeCategory,
            tags = (firstCluster.tags + secondCluster.tags).toSet().toList(),
            lowScore = firstCluster.lowScore,
            highScore = firstCluster.highScore,
            startTime = firstCluster.startTime,
            endTime = secondCluster.endTime
        )
    }

    private fun formatTime(time: Long) = TimeUtils.getTimeString(time, "yyyy-MM-dd HH:mm:ss.SSS")
}
