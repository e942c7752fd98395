/*
 * Decides whether two adjacent clusters may be merged, based on the tags on their media.
 * canCombine casts both inputs to Cluster and passes them to canCombineClusters. That method
 * rejects the pair when no merge tags are set or the target is not nearby, then gathers each
 * cluster's tags into a set. Without tag groups, a merge tag in either cluster is enough. With tag
 * groups, the pair merges if both clusters satisfy the same group per shouldMergeByTags, or else
 * if they share a tag that is also a merge tag.
 */
package app.cluster

import app.appsearch.model.PlaceCategory
import app.media.EventLogger
import app.media2.MediaGeoTagUtils
import app.util.Logger2
import app.util.TimeUtils
import cluster.Cluster

class TagCondition(
    private val useTagGroups: Boolean,
    private val isTargetNearby: Boolean,
    private val mergeTags: List<String>?,
    private val tagGroups: List<List<String>>?,
    private val logger: EventLogger
) : CombineCondition {

    override suspend fun canCombine(data1: Any?, data2: Any?, list: List<*>, category: PlaceCategory): Boolean {
        // The list and category arguments are ignored, and an input that is not a Cluster, null
        // included, fails this cast with an exception rather than returning false.
        return canCombineClusters(data1 as Cluster, data2 as Cluster)
    }

    private suspend fun canCombineClusters(
        prevCluster: Cluster,
        nextCluster: Cluster
    ): Boolean {
        val mergeTags = this.mergeTags
        if (mergeTags == null || mergeTags.isEmpty()) {
            return false
        }

        if (!isTargetNearby) {
            Logger2.logWarning(TAG, "canCombine:TagCondition", "should not be called when isTargetNearby is false")
            return false
        }

        // Tags from every item are unioned, so a single tagged item is enough for the whole
        // cluster to carry that tag.
        val prevClusterTags = prevCluster.items.flatMap { item ->
            MediaGeoTagUtils.parseTagList(item.media.tags)
        }.toSet()

        val nextClusterTags = nextCluster.items.flatMap { item ->
            MediaGeoTagUtils.parseTagList(item.media.tags)
        }.toSet()

        logger.logInfo(TAG, "canCombine:TagCondition", "prevClusterTags: $prevClusterTags" +
                ", nextClusterTags: $nextClusterTags")

        if (!useTagGroups) {
            // combine if either cluster has one of the merge tags
            val mergeTagsInPrevCluster = prevClusterTags intersect mergeTags.toSet()
            val mergeTagsInNextCluster = nextClusterTags intersect mergeTags.toSet()

            logger.logInfo(TAG, "canCombine:TagCondition", "mergeTagsInPrevCluster: $mergeTagsInPrevCluster" +
                    ", mergeTagsInNextCluster: $mergeTagsInNextCluster")

            // Example: with mergeTags ["beach"], prev tags {beach} and next tags {park}, this
            // returns true even though the clusters share no tag.
            return mergeTagsInPrevCluster.isNotEmpty() || mergeTagsInNextCluster.isNotEmpty()
        }

        // Check if both prev and next cluster matches the same tag group
        if (canCombineTagGroups(prevCluster, nextCluster)) {
            return true
        }

        // check if common tag is there
        val commonTags = (prevClusterTags intersect nextClusterTags) intersect mergeTags.toSet()

        logger.logInfo(TAG, "canCombine:TagCondition", "commonTags: $commonTags")

        return commonTags.isNotEmpty()
    }

    private suspend fun canCombineTagGroups(prevCluster: Cluster, nextCluster: Cluster): Boolean {
        tagGroups ?: return false

        // Groups are tried in order and the first one that both clusters satisfy wins; a null
        // tagGroups list never matches.
        for (groupIndex in tagGroups.indices) {
            val group = tagGroups[groupIndex]
            val prevItemsWithTag = countMatchingTagGroups(prevCluster, group)

            val nextItemsWithTag = countMatchingTagGroups(nextCluster, group)

            if (MediaGeoTagUtils.shouldMergeByTags(prevCluster.items, prevItemsWithTag, logger) && MediaGeoTagUtils.shouldMergeByTags(nextCluster.items, nextItemsWithTag, logger)) {
                logger.logInfo(TAG, "canCombine:TagCondition", "can combine tag group index: $groupIndex." +
                        "mergedCluster: ${TimeUtils.getTimeRangeString(prevCluster.startTime, nextCluster.endTime)}"
                )
                return true
            }
        }
        return false
    }

    companion object {
        private val TAG = TagCondition::class.simpleName

        /**
         * Counts items, not tags: an item with two tags from the group still adds one, so the
         * result runs from zero up to the item count.
         */
        private fun countMatchingTagGroups(otherCluster: Cluster, group: List<String>): Int {
            var count = 0
            otherCluster.items.forEach { it ->
                val tags = MediaGeoTagUtils.parseTagList(it.media.tags)
                val matchedTags = tags.filter { group.contains(it) }

                // if media has one or more tag in a tag group, then  count media.
                if (matchedTags.isNotEmpty()) {
                    count++
                }
            }
            return count
        }
    }
}
