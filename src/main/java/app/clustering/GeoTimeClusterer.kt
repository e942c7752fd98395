/*
 * Groups media items into location-and-time clusters and adds them to clusters that already exist.
 * cluster splits the target items using the existing clusters' time ranges. For each piece,
 * groupByGeoAndTime builds location groups from geotagged items, folds untagged items into groups
 * whose time span covers them, merges time-adjacent groups and keeps only qualifying ones. Unless
 * a creation is ongoing, new clusters that end within an hour of the sync time of day are then
 * dropped. The result is the given clusters plus the new ones, ordered by start time.
 */
package app.clustering

import app.cluster.ClusterOptions
import app.media.EventLogger
import app.media.SyncTimeCalculator
import app.media2.GeoTimeFilter
import app.media2.MediaGeoTagUtils
import app.util.Logger2
import app.util.TimeUtils
import app.visits.VisitedPlaceWithTime
import cluster.Cluster
import cluster.ClusterItem
import cluster.ClusterType
import com.samsung.android.sdk.moneta.lifestyle.common.TimeRange
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import kotlin.math.abs
import kotlin.random.Random

/**
 * Location and time adjacency rules come from geoTimeFilter; the sync hour and minute come from
 * syncPolicyProvider.
 */
class GeoTimeClusterer(
    private val geoTimeFilter: GeoTimeFilter,
    private val logger: EventLogger,
    private val syncPolicyProvider: SyncTimeCalculator,
) : ClusterStrategy {

    companion object {
        @JvmField
        val TAG = GeoTimeClusterer::class.simpleName
    }

    /**
     * Only the newly built clusters pass through the sync-policy check. The incoming clusters are
     * kept as they are, and the combined list is re-sorted by startTime.
     */
    override suspend fun cluster(
        scope: ClusterOptions, visitedPlaces: List<VisitedPlaceWithTime>,
        clusters: List<Cluster>, targetItems: List<ClusterItem>,
        ongoingCreate: Boolean
    ): List<Cluster> =
        MediaGeoTagUtils
            .splitToGeoTimeBased(targetItems, clusters.map { TimeRange(it.startTime, it.endTime) })
            .flatMap { groupByGeoAndTime(it) }
            .also {
                Logger2.logInfo(TAG, "cluster:GeoTimeBased", "geoAndTimeCluster size : ${it.size}")
                if (it.isEmpty()) logger.logInfo(TAG, "cluster:GeoTimeBased", "geo time cluster size : 0")
            }
            .filterBySyncPolicy(
                syncNumber = scope.syncNumber,
                ongoingCreate = ongoingCreate
            )
            .let { clusters + it }
            .sortedBy(Cluster::startTime)

    /**
     * Only times of day are compared, so a cluster's date plays no part in whether it is kept.
     */
    private suspend fun List<Cluster>.filterBySyncPolicy(syncNumber: Int, ongoingCreate: Boolean): List<Cluster> {
        if (ongoingCreate) return this

        // When no policy exists for syncNumber, the error is logged and every cluster is kept.
        val syncPolicy = syncPolicyProvider.getSyncPolicy2(syncNumber) ?: run { logger.logError(TAG, "filter", "filter error. syncPolicy is null. syncNumber : $syncNumber"); return this }

        val minimumPastMinutesInterval = 60
        val syncTime = TimeUtils.localTimeOf(syncPolicy.syncHour, syncPolicy.syncMinute, 0)
        // The cluster's end time is converted to a time of day in the system default zone before
        // comparing.
        return this.filter { cluster ->
            val clusterTime = Instant.ofEpochMilli(cluster.endTime)
                .atZone(ZoneId.systemDefault())
                .toLocalDateTime()
                .toLocalTime()
            val diffMinutes = abs(Duration.between(syncTime, clusterTime).toMinutes().toInt())
            // The distance is measured around the 24-hour clock. With sync at 00:20 and cluster
            // end at 23:50, diffMinutes is 1410, and min(1410, 30) = 30 is under 60, so the
            // cluster is dropped as ongoing.
            val isPast = minOf(diffMinutes, 24 * 60 - diffMinutes) >= minimumPastMinutesInterval
            if (!isPast) {
                logger.logInfo(TAG, "filter", "filtering ongoing cluster. cluster time: ${TimeUtils.getTimeString(cluster.startTime, "yyyy-MM-dd HH:mm:ss.SSS")} - ${TimeUtils.getTimeString(cluster.endTime, "yyyy-MM-dd HH:mm:ss.SSS")}")
            }
            isPast
        }
    }

    private suspend fun groupByGeoAndTime(contents: List<ClusterItem>): List<Cluster> {

        if (contents.isEmpty()) return emptyList()

        // isValidMedia decides which items can seed location groups. Both lists are sorted by
        // capture time because the adjacency merging and the span matching below depend on time
        // order.
        val validGeoTagItems = contents.filter { MediaGeoTagUtils.isValidMedia(media = it.media) }.sortedBy { it.media.timeTakenAt }
        val invalidGeoTagItems = contents.filterNot { MediaGeoTagUtils.isValidMedia(media = it.media) }.sortedBy { it.media.timeTakenAt }

        //1. geo 그룹: 인접한 이미지들을 geo 기준으로 그룹짓는다.
        //2. no geo 그룹: 경계를 기준으로 타임라인에 들어가면 그 그룹에 포함하고 그 이외에는 단일 그룹짓는다.
        //3. 1과 2에서 geo 그룹과 no geo 그룹을 전체 타임라인 순서에 맞게 재정렬한다.
        //4. 3의 인접한 그룹은 조건에 맞으면 합친다.

        val geoGroups = groupByGeo(validGeoTagItems)
        // This step adds untagged items into the mutable geoGroups in place, so it has to run
        // before the groups are combined on the next line.
        val noGeoLeftover = invalidGeoTagItems.combineNoGeoImagesIntoGeoGroups(geoGroups)

        val timeBasedGroups = (geoGroups + noGeoLeftover).flattenGeoGroups()
        return timeBasedGroups
            .filterGeoTimeBasedCluster()
            .map { content ->
                val representativeItem = content.firstOrNull { it.media.latitude != null && it.media.longitude != null }
                val latitude = representativeItem?.media?.latitude
                val longitude = representativeItem?.media?.longitude

                Cluster(
                    id = "${System.currentTimeMillis()}_${Random.nextInt(1000)}",
                    items = content,
                    startTime = content.minOfOrNull { it.media.timeTakenAt } ?: 0L,
                    endTime = content.maxOfOrNull { it.media.timeTakenAt } ?: 0L,
                    latitude = latitude,
                    longitude = longitude,
                    clusterType = ClusterType.GEO_AND_TIME
                )
            }
            .also { logger.logInfo(TAG, "getGeoTimeBasedCluster", "contents time : ${TimeUtils.getTimeString(contents.first().media.timeTakenAt, "yyyy-MM-dd HH:mm:ss.SSS")} - ${TimeUtils.getTimeString(contents.last().media.timeTakenAt,
                "yyyy-MM-dd HH:mm:ss.SSS")}, geo group : ${geoGroups.size}, noGeoLeftOver : ${noGeoLeftover.size}, groupByTime(geoGroups + noGeoLeftover) : ${timeBasedGroups.size}, filtered geoTime cluster : ${it.size}") }
            .also { clusters ->
                clusters.mapIndexed { i, cluster ->
                    "[$i] contents:${cluster.items.size}, start: ${TimeUtils.getTimeString(cluster.startTime, "yyyy-MM-dd HH:mm:ss.SSS")} - end : ${TimeUtils.getTimeString(cluster.endTime, "yyyy-MM-dd HH:mm:ss.SSS")}"
                }.also { results -> logger.logInfo(TAG, "getGeoTimeBasedCluster", "$results") }
            }
    }

    /**
     * Walks the time-sorted items and merges neighbours that isSameGeoGroup accepts. Each group is
     * turned into a mutable list so that untagged items can be added to it later.
     */
    private suspend fun groupByGeo(geoTagItems: List<ClusterItem>): List<MutableList<ClusterItem>> =
        MediaGeoTagUtils.mergeAdjacentGroups(geoTagItems) { previous, next ->
            geoTimeFilter.isSameGeoGroup(previous, next)
        }
            .mapIndexed { i, group ->
                "geo group[$i]. contents: ${group.size}, start: ${TimeUtils.getTimeString(group.first().media.timeTakenAt, "yyyy-MM-dd HH:mm:ss.SSS")} - end: ${TimeUtils.getTimeString(group.last().media.timeTakenAt, "yyyy-MM-dd HH:mm:ss.SSS")}"
                    .also { s -> Logger2.logDebug(TAG, "groupByGeo", s) }
                group.toMutableList()
            }

    /**
     * Returns the untagged items that fall outside every geo group's time span, each as its own
     * single-item group.
     */
    private suspend fun List<ClusterItem>.combineNoGeoImagesIntoGeoGroups(geoGroups: List<MutableList<ClusterItem>>): MutableList<List<ClusterItem>> {
        val noGeoGroups = mutableListOf<List<ClusterItem>>()
        this.forEach { noGeoTagItem ->
            val timeTakenAt = noGeoTagItem.media.timeTakenAt
            // find stops at the first group whose span matches, so an item falling in overlapping
            // spans goes only to the earliest listed group.
            val matchedGeoGroup = geoGroups.find { geoGroup ->
                val firstTime = geoGroup.minOfOrNull { it.media.timeTakenAt } ?: 0L
                val lastTime = geoGroup.maxOfOrNull { it.media.timeTakenAt } ?: 0L
                // The span is inclusive: for a group running 10:00–10:30, an item at 10:30 joins
                // it, while one at 10:31 is returned as a separate group.
                timeTakenAt in firstTime..lastTime
            }
            if (matchedGeoGroup != null) {
                Logger2.logDebug(TAG, "combineNoGeoImagesIntoGeoGroups", "find the matched geo group. content - timeTaken: ${TimeUtils.getTimeString(timeTakenAt, "yyyy-MM-dd HH:mm:ss.SSS")}, path: ${noGeoTagItem.media.path}")
                matchedGeoGroup.add(noGeoTagItem)
                // Re-sorting keeps the group in time order after the append, since the start and
                // end of its span are read from its items.
                if (matchedGeoGroup.size > 1) matchedGeoGroup.sortBy { it.media.timeTakenAt }
            } else {
                noGeoGroups.add(mutableListOf(noGeoTagItem))
            }
        }
        return noGeoGroups
    }

    /**
     * Sorts each group and orders the groups by their first capture time, with empty groups
     * counted as 0. It then merges neighbouring groups that isSameTimeGroup accepts and flattens
     * each merged run into one list.
     */
    private suspend fun List<List<ClusterItem>>.flattenGeoGroups() = this
        .map { group -> group.sortedBy { it.media.timeTakenAt } }
        .sortedBy { group -> group.firstOrNull()?.media?.timeTakenAt ?: 0L }
        .let { sortedGroup ->
            MediaGeoTagUtils.mergeAdjacentGroups(sortedGroup) { previous, next ->
                geoTimeFilter.isSameTimeGroup(previous, next)
            }
        }.map { it.flatten() }

    private fun List<List<ClusterItem>>.filterGeoTimeBasedCluster(): List<List<ClusterItem>> =
        this.filter {
            // Because && binds tighter than ||, a group is kept when both its first and last items
            // are valid, or when it has at least 6 items regardless of its ends.
            val isGeoTimeBased = MediaGeoTagUtils.isValidMedia(media = it.first().media) &&
                MediaGeoTagUtils.isValidMedia(media = it.last().media) || it.size >= 6
            if (!isGeoTimeBased) {
                Logger2.logInfo(TAG, "filterGeoTimeBasedCluster", "removed non geo group. contents size : ${it.size}")
            }
            isGeoTimeBased
        }
}
