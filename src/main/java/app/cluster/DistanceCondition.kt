/*
 * Decides whether two items, two clusters or two visited places are close enough to merge. It
 * takes one coordinate pair from each side, measures the distance between them and compares it
 * with a meter threshold. A missing coordinate or an unsupported pair of types refuses the merge.
 */
package app.cluster

import app.appsearch.model.PlaceCategory
import app.media.EventLogger
import app.media2.MediaGeoTagUtils
import app.util.Logger2
import app.visits.VisitedPlaceWithTime
import cluster.Cluster
import cluster.ClusterItem

class DistanceCondition constructor(val maxDistanceMeters: Int, val logger: EventLogger) : CombineCondition {
    companion object {
        val tag = DistanceCondition::class.simpleName

        /**
         * Returns null when either coordinate is missing, and each caller turns that into a
         * refusal.
         */
        fun toPoint(latitude: Double?, longitude: Double?): Pair<Double, Double>? {
            if (latitude == null || longitude == null) return null
            return Pair<Double, Double>(latitude, longitude)
        }
    }

    override suspend fun canCombine(first: Any?, second: Any?, list: List<*>, parent: PlaceCategory): Boolean {
        // Both arguments must have the same type, and the branch is chosen by that type.
        if (first is ClusterItem && second is ClusterItem) {
            val firstPoint = toPoint(first.media.latitude, first.media.longitude) ?: return false
            val secondPoint = toPoint(second.media.latitude, second.media.longitude) ?: return false

            val dist = MediaGeoTagUtils.distance(firstPoint.first, firstPoint.second, secondPoint.first, secondPoint.second)
            // The distance is truncated to whole meters before the inclusive comparison, so 100.9
            // m still passes a threshold of 100.
            val result = (dist.toInt() <= maxDistanceMeters)
            if (!result) Logger2.logCanCombine(tag, "can't combine because distanceMeter - ${dist.toInt()} is over threshold - $maxDistanceMeters.")

            return result
        } else if (first is Cluster && second is Cluster) {
            // Dining compares the earliest item of the first cluster, other categories its latest one
            val firstItem = if (parent == PlaceCategory.DINING) first.items.filter { MediaGeoTagUtils.isValidCoordinate(it.media.latitude, it.media.longitude) }.minByOrNull { item -> item.media.timeTakenAt }
                    else first.items.filter { MediaGeoTagUtils.isValidCoordinate(it.media.latitude, it.media.longitude) }.maxByOrNull { item -> item.media.timeTakenAt }

            // Items whose coordinates fail the validity check are skipped, and a cluster with no
            // valid item refuses the merge.
            val firstPoint = firstItem?.let { toPoint(it.media.latitude, it.media.longitude) } ?: return false

            // The second cluster is measured from its earliest valid item. Outside dining, the gap
            // therefore runs from the end of the first cluster to the start of the second.
            val secondItem = second.items.filter { MediaGeoTagUtils.isValidCoordinate(it.media.latitude, it.media.longitude) }.minByOrNull { item -> item.media.timeTakenAt }
            val secondPoint = secondItem?.let { toPoint(it.media.latitude, it.media.longitude) } ?: return false

            val dist = MediaGeoTagUtils.distance(firstPoint.first, firstPoint.second, secondPoint.first, secondPoint.second)
            val result = (dist.toInt() <= maxDistanceMeters)
            if (!result) Logger2.logCanCombine(tag, "can't combine because distanceMeter - ${dist.toInt()} is over threshold - $maxDistanceMeters.")

            return result
        } else if (first is VisitedPlaceWithTime && second is VisitedPlaceWithTime) {
            // Visited places carry their own coordinates, so there is no item selection here.
            val firstPoint = toPoint(first.latitude, first.longitude) ?: return false
            val secondPoint = toPoint(second.latitude, second.longitude) ?: return false

            val dist = MediaGeoTagUtils.distance(firstPoint.first, firstPoint.second, secondPoint.first, secondPoint.second)
            val result = (dist.toInt() <= maxDistanceMeters)
            if (!result) Logger2.logCanCombine(tag, "can't combine because distanceMeter - ${dist.toInt()} is over threshold - $maxDistanceMeters.")

            return result
        } else {
            // Null arguments and mixed or other types fall through to here and are logged as
            // errors rather than through the combine log.
            logger.logError(tag, "canCombine:GeoCondition", "can't combine. unknown class")
            return false
        }
    }

}
