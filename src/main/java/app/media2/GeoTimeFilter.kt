package app.media2

import app.appsearch.model.PlaceCategory
import app.cluster.AllOfCondition
import cluster.ClusterItem

/**
 * The three condition sets of one clustering strategy: basic joins two located items into a geo
 * group, media joins two adjacent groups on the timeline (last item of the first against first
 * item of the second), and cluster joins two visited places. A null cluster condition joins none.
 */
class GeoTimeFilter(
    private val basicCondition: AllOfCondition,
    private val mediaCondition: AllOfCondition,
    private val clusterCondition: AllOfCondition?,
) {
    suspend fun isSameGeoGroup(previous: ClusterItem, next: ClusterItem): Boolean =
        basicCondition.canCombine(previous, next, emptyList<Any>(), PlaceCategory.UNKNOWN)

    suspend fun isSameTimeGroup(previous: List<ClusterItem>, next: List<ClusterItem>): Boolean =
        mediaCondition.canCombine(previous.last(), next.first(), emptyList<Any>(), PlaceCategory.UNKNOWN)

    suspend fun isSameClusterGroup(previous: Any, next: Any): Boolean =
        clusterCondition?.canCombine(previous, next, emptyList<Any>(), PlaceCategory.UNKNOWN) ?: false
}
