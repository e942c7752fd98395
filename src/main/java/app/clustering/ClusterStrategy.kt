package app.clustering

import app.cluster.ClusterOptions
import app.visits.VisitedPlaceWithTime
import cluster.Cluster
import cluster.ClusterItem

/**
 * One clustering pass: takes the clusters built so far and returns them with the new ones.
 */
interface ClusterStrategy {
    suspend fun cluster(
        scope: ClusterOptions, visitedPlaces: List<VisitedPlaceWithTime>,
        clusters: List<Cluster>, targetItems: List<ClusterItem>,
        ongoingCreate: Boolean
    ): List<Cluster>
}
