/*
 * Turns the classified images of one moment into a ranked list of representative paths, plus the
 * paths dropped for each reason. runFilter first keeps the items that isSuitable passes, then
 * walks them in time order, dropping bursts against the last kept item and look-alikes against any
 * kept item within the time interval, and finally sorts the survivors. tagsByPath is built once
 * from the moment and is read by both the tag check and the conditional count.
 */
package app.media

import android.graphics.Bitmap
import app.data.secure.MomentsFilter
import app.db.entity.MomentWithContentAndPeopleDBEntity
import app.util.BitmapUtils
import com.samsung.android.app.moments.data.entity.policy.FilteringPolicy
import repository.FilterRepository

/**
 * Picks a moment's representative images: drops images with unsuitable tags, continuous shots and
 * look-alikes (colour histograms within the policy's similarity interval), then orders the rest by
 * classification and score.
 */
class FilterUseCase(
    private val filterRepository: FilterRepository,
    private val logger: EventLogger?,
    private val moment: MomentWithContentAndPeopleDBEntity
) {
    companion object {
        val TAG = FilterUseCase::class.simpleName

        // Shots taken less than a second apart count as one burst.
        const val CONTINUOUS_SHOOTING_INTERVAL = 1000L
        /**
         * Histograms come from 256×256 rescales, so images of any size are compared over the same
         * pixel count.
         */
        const val HISTOGRAM_SIZE = 256
    }

    /**
     * Missing tags map to an empty string. When two media share a path, associate keeps the later
     * pair.
     */
    private val tagsByPath = moment.contentWithPeople.mapNotNull { it.content.media }.associate { it.path to (it.tags ?: "") }

    suspend fun runFilter(items: List<ClassifiedItem>): RepImagesResult {
        val policy = (filterRepository as MomentsFilter).filteringPolicy
        val continuousShooting = ArrayList<String>()
        val unsuitableTag = ArrayList<String>()
        val similarity = ArrayList<String>()

        val allowed = items.filter { item ->
            isSuitable(policy, items, tagsByPath[item.image] ?: "").also { if (!it) unsuitableTag.add(item.image) }
        }
        val kept = ArrayList<Pair<ClassifiedItem, DoubleArray?>>()
        for (item in allowed.sortedBy { it.timestamp }) {
            val last = kept.lastOrNull()?.first
            // Compared only with the last kept item, not the last one seen: shots at 0, 800 and
            // 1600 ms keep 0, drop 800 (800 < 1000), then keep 1600 because 1600 − 0 ≥ 1000.
            if (last != null && item.timestamp - last.timestamp < CONTINUOUS_SHOOTING_INTERVAL) {
                continuousShooting.add(item.image)
                continue
            }
            val histogram = histogramOf(item.image)
            val imageSimilarity = policy.imageSimilarity
            // Without a similarity policy or a decodable image the check is skipped and the image
            // is kept. Because items arrive in ascending time, the difference against earlier kept
            // items is never negative.
            val similar = imageSimilarity != null && histogram != null && kept.any { (other, otherHistogram) ->
                otherHistogram != null && item.timestamp - other.timestamp <= imageSimilarity.timeInterval &&
                    intersection(histogram, otherHistogram) >= imageSimilarity.score
            }
            if (similar) similarity.add(item.image) else kept.add(item to histogram)
        }
        val repImages = kept.map { it.first }
            .sortedWith(compareBy<ClassifiedItem> { it.peopleType }.thenByDescending { it.mfcScore })
            .map { it.image }
        logger?.logInfo(TAG, "runFilter", "images: ${items.size}, rep: ${repImages.size}")
        return RepImagesResult(repImages, FilteredImages(continuousShooting, unsuitableTag, similarity))
    }

    /**
     * No block tag, and an allow tag: a single one, a whole group of multiAllowTag, or a
     * conditional one when enough of the moment's images carry its condition tags.
     */
    private fun isSuitable(policy: FilteringPolicy, items: List<ClassifiedItem>, tags: String): Boolean {
        val normalized = MomentsFilter.normalizeTags(tags)
        // Block tags are checked before allow tags, so an image carrying both is rejected.
        if ((policy.firstGradeBlockTag + policy.secondGradeBlockTag).any { normalized.contains(it) }) return false
        if (policy.multiSecondGradeBlockTag?.any { group -> group.all { normalized.contains(it) } } == true) return false
        if (policy.allowTag.any { normalized.contains(it) }) return true
        if (policy.multiAllowTag?.any { group -> group.all { normalized.contains(it) } } == true) return true
        return policy.conditionalAllowTag?.any { condition ->
            condition.allowTag.any { normalized.contains(it) } && run {
                val count = items.count { item ->
                    val itemTags = MomentsFilter.normalizeTags(tagsByPath[item.image])
                    condition.conditionTag.any { itemTags.contains(it) }
                }
                // The count runs over all items, not only the allowed ones, and counts every image
                // carrying any condition tag.
                ThresholdUtils.isAboveThreshold(count, ThresholdUtils.resolveThreshold(items, condition.threshold, items.size))
            }
        } == true
    }

    private fun histogramOf(path: String): DoubleArray? {
        val bitmap = BitmapUtils.decodeScaledBitmap(path) ?: return null
        return ColorHistogram.colorHistogram(Bitmap.createScaledBitmap(bitmap, HISTOGRAM_SIZE, HISTOGRAM_SIZE, true))
    }

    /**
     * Sums the bin-wise minima: [0.5, 0.5] and [0.7, 0.3] give 0.5 + 0.3 = 0.8, which is then
     * compared with the policy score.
     */
    private fun intersection(a: DoubleArray, b: DoubleArray): Double = a.indices.sumOf { minOf(a[it], b[it]) }
}
