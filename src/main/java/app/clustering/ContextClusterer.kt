/*
 * Adds clusters built around visited places to the clusters that already exist. The places, sorted
 * by ingress time, are merged into stays wherever geoTimeFilter joins neighbours. Each stay then
 * takes the target items taken during it that no earlier cluster holds. The result is the old and
 * new clusters together, ordered by start time, and the logger records the counts.
 */
package app.clustering

import app.cluster.ClusterOptions
import app.media.EventLogger
import app.media.SyncTimeCalculator
import app.media2.GeoTimeFilter
import app.media2.MediaGeoTagUtils
import app.visits.VisitedPlaceWithTime
import cluster.Cluster
import cluster.ClusterItem
import cluster.ClusterType

/**
 * Clusters around visited places: adjacent visits that the cluster condition joins become one
 * stay, and the items taken from its ingress to its egress, not yet in a cluster, become one
 * cluster at the place of its first visit.
 */
class ContextClusterer(
    private val geoTimeFilter: GeoTimeFilter,
    private val logger: EventLogger,
    private val syncPolicyProvider: SyncTimeCalculator,
) : ClusterStrategy {

    companion object {
        @JvmField
        val TAG = ContextClusterer::class.simpleName
    }

    override suspend fun cluster(
        scope: ClusterOptions, visitedPlaces: List<VisitedPlaceWithTime>,
        clusters: List<Cluster>, targetItems: List<ClusterItem>,
        ongoingCreate: Boolean
    ): List<Cluster> {
        // Items of the incoming clusters are left out of the new ones, so an item already
        // clustered is not taken again.
        val clustered = clusters.flatMap { it.items }.toSet()
        val stays = MediaGeoTagUtils.mergeAdjacentGroups(visitedPlaces.sortedBy { it.ingressTime }) { previous, next ->
            geoTimeFilter.isSameClusterGroup(previous, next)
        }
        val newClusters = stays.mapNotNull { stay ->
            val ingress = stay.minOf { it.ingressTime }
            val egress = stay.maxOf { it.egressTime }
            // The range is inclusive at both ends. For example, with ingress 1000 and egress 5000,
            // an item taken at 5000 still joins.
            val items = targetItems.filter { it.media.timeTakenAt in ingress..egress && it !in clustered }
                .sortedBy { it.media.timeTakenAt }
            // A stay with no free items in its time span makes no cluster.
            if (items.isEmpty()) return@mapNotNull null
            // The times come from the first and last items, not from the stay's visits. The
            // position comes from the visit with the earliest ingress.
            Cluster(
                items = items,
                startTime = items.first().media.timeTakenAt,
                endTime = items.last().media.timeTakenAt,
                latitude = stay.first().latitude,
                longitude = stay.first().longitude,
                clusterType = ClusterType.GEO_AND_TIME,
                placeTypes = stay.map { it.label }.distinct(),
            )
        }
        logger.logInfo(TAG, "cluster:Context", "visitedPlaces: ${visitedPlaces.size}, stays: ${stays.size}, context cluster size: ${newClusters.size}")
        // Sorting by start time places the new clusters among the old ones.
        return (clusters + newClusters).sortedBy(Cluster::startTime)
    }
}
