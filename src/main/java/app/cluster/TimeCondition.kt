/*
 * Decides whether two items, clusters or visited places are close enough in time to merge, and can
 * refuse a pair that already has locations on both sides. The gap is taken in whole minutes and
 * compared with maxDistanceMin.
 */
package app.cluster

import app.appsearch.model.PlaceCategory
import app.media.EventLogger
import app.media2.MediaGeoTagUtils
import app.util.Logger2
import app.visits.VisitedPlaceWithTime
import cluster.Cluster
import cluster.ClusterItem
import kotlin.math.absoluteValue

class TimeCondition(
    private val maxDistanceMin: Int,
    private val checkLocations: Boolean,
    private val logger: EventLogger
) : CombineCondition {
    override suspend fun canCombine(data1: Any?, data2: Any?, list: List<*>, category: PlaceCategory): Boolean {
        // Only a pair where both sides have a location is rejected; if just one side has a
        // location, the pair still goes on to the time check.
        if (checkLocations) {
            if (hasLocation(data1) && hasLocation(data2)) {
                Logger2.logCanCombine(TAG, "can't combine. both items have locations")
                return false
            }
        }

        val distanceMin = when {
            // Integer division truncates, so a 90,000 ms gap becomes 1 minute and passes when
            // maxDistanceMin is 1.
            data1 is ClusterItem && data2 is ClusterItem -> (data1.media.timeTakenAt - data2.media.timeTakenAt).absoluteValue / (60 * 1000)
            // The gap runs from the first cluster's end to the second's start, and absoluteValue
            // keeps it positive when the clusters overlap.
            data1 is Cluster && data2 is Cluster         -> (data1.endTime - data2.startTime).absoluteValue / (60 * 1000)
            data1 is VisitedPlaceWithTime && data2 is VisitedPlaceWithTime -> (data1.egressTime - data2.ingressTime).absoluteValue / (60 * 1000)
            else -> {
                logger.logError(TAG,"canCombine:TimeCondition","can't combine. unknown class")
                return false
            }
        }.toInt()

        val canCombine = distanceMin <= maxDistanceMin

        if (!canCombine) {
            Logger2.logCanCombine(TAG, "can't combine because distanceMin - $distanceMin is over threshold - ${maxDistanceMin}.")
        }

        return canCombine
    }


    companion object {
        private val TAG = TimeCondition::class.simpleName

        fun hasLocation(data: Any?): Boolean {
            // Any other type, such as VisitedPlaceWithTime, counts as having no location, so the
            // location check never blocks it.
            return when (data) {
                is ClusterItem -> MediaGeoTagUtils.isValidMedia(data.media)
                is Cluster     -> MediaGeoTagUtils.isValidCoordinate(data.latitude, data.longitude)
                else -> false
            }
        }
    }
}
