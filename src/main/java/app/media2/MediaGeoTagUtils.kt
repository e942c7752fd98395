/*
 * Helpers for grouping media by place, time and tags: a haversine distance, coordinate range
 * checks, parsing of a bracketed tag list, a tag-count threshold for merging, and two ways of
 * cutting item lists into runs. The methods keep no shared state. Each can be called on its own,
 * and the merge helpers take the comparison or the ranges from the caller.
 */
package app.media2

import app.db.entity.SubMediaEntity
import app.media.EventLogger
import cluster.ClusterItem
import com.samsung.android.sdk.moneta.lifestyle.common.TimeRange
import kotlin.math.abs
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

object MediaGeoTagUtils {
    @JvmField
    val TAG = MediaGeoTagUtils::class.simpleName

    // Haversine great-circle distance between two coordinates, in meters
    @JvmStatic
    fun distance(
            lat1: Double,
            lon1: Double,
            lat2: Double,
            lon2: Double,
    ): Double {
        // The mean Earth radius makes the result come out in meters, so two points one degree of
        // latitude apart give about 111195.
        val R = 6371000.0 // Earth's radius in meters
        val dlat = Math.toRadians(lat2 - lat1)
        val dlon = Math.toRadians(lon2 - lon1)
        val a = sin(dlat / 2).pow(2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dlon / 2).pow(2)
        return R * 2 * asin(sqrt(a))
    }

    @JvmStatic
    fun isValidMedia(media: SubMediaEntity): Boolean {
        return isValidCoordinate(media.latitude, media.longitude)
    }

    @JvmStatic
    fun isValidCoordinate(lat: Double?, lon: Double?): Boolean {
        // Either value being null gives false, and the bounds are inclusive, so 90 and -180 pass.
        return lat != null && abs(lat) <= 90 && lon != null && abs(lon) <= 180
    }

    @JvmStatic
    fun parseTagList(tagStr: String?): List<String> {
        if (tagStr.isNullOrEmpty()) {
            return emptyList()
        }
        val cleanedStr = tagStr.removePrefix("[").removeSuffix("]")
        // The text is split only on a comma followed by a space, and each part is wrapped in
        // commas, so "[a, b]" yields ",a," and ",b,".
        return cleanedStr.split(", ").map { "," + it + "," }
    }

    suspend fun shouldMergeByTags(items: List<*>, specialTagMaxCount: Int, logger: EventLogger): Boolean {
        val tagContentRatio = specialTagMaxCount.toDouble() / items.size
        // Both limits must hold: 3 of 10 items gives 0.3 and merges, while 2 of 4 gives 0.5 but
        // fails the count.
        val canMerge = tagContentRatio >= 0.3 && specialTagMaxCount >= 3

        if (canMerge) {
            val message = "specialTagMaxCount: $specialTagMaxCount, tagContentRatio: $tagContentRatio"
            // Only a positive decision is logged.
            logger.logInfo(TAG, "canVAMerge", message)
        }

        return canMerge
    }

    // Drops the items taken inside any of the clustered ranges and splits the rest, in time order,
    // into one run for each gap between those ranges
    fun splitToGeoTimeBased(items: List<ClusterItem>, clusteredRanges: List<TimeRange>): List<List<ClusterItem>> =
        items.filter { item -> clusteredRanges.none { item.media.timeTakenAt in it.startTime..it.endTime } }
            .sortedBy { it.media.timeTakenAt }
            .groupBy { item -> clusteredRanges.count { it.endTime < item.media.timeTakenAt } }
            .values.toList()

    // Splits items into runs where each item is merged with the previous one while shouldMerge holds
    suspend fun <T> mergeAdjacentGroups(
            items: List<T>,
            shouldMerge: suspend (T, T) -> Boolean,
    ): List<List<T>> {
        if (items.isEmpty()) return emptyList()

        val result = mutableListOf<List<T>>()
        var currentList = mutableListOf(items.first())

        for (i in 1 until items.size) {
            val prev = currentList.last()
            val curr = items[i]

            if (shouldMerge(prev, curr)) {
                currentList.add(curr)
            } else {
                result.add(currentList)
                currentList = mutableListOf(curr)
            }
        }

        // The last open run is added after the loop, so any non-empty input gives at least one
        // run.
        result.add(currentList)
        return result
    }
}
