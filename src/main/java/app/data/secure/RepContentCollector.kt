/*
 * Builds the representative-image result for one moment by running a new RepImagesFetcher over the
 * injected filter, media and content repositories. It logs the result's counts and then returns
 * the result unchanged. Each call makes its own fetcher, so no state carries over between moments.
 */
package app.data.secure

import app.util.Logger2
import app.media.EventLogger
import app.media.RepImagesFetcher
import app.media.RepImagesResult
import app.db.entity.MomentWithContentAndPeopleDBEntity
import repository.FilterRepository
import repository.RepContentRepository
import app.data.repository.SecMediaRepository

/**
 * Collects representative content info for a given MomentWithContentAndPeopleDBEntity
 */
class RepContentCollector(
    val contentRepository: EventLogger?,
    val filterRepository: FilterRepository,
    val secMediaRepository: SecMediaRepository
) : RepContentRepository {
    
    companion object {
        val TAG = RepContentCollector::class.simpleName
    }


    override suspend fun getRepContentResult(moment: MomentWithContentAndPeopleDBEntity): RepImagesResult {
        val result = RepImagesFetcher(
            filterRepository,
            secMediaRepository,
            contentRepository,
            moment
        ).fetch()

        // filteredSize is the sum of the three filter buckets. For example, 2 continuous-shooting,
        // 1 unsuitable-tag and 3 similarity images log as filteredSize: 6.
        val sb =
            "repSize: ${result.repImages.size}, " + "filteredSize: ${result.filteredImages.continuousShooting.size + result.filteredImages.unsuitableTag.size + result.filteredImages.similarity.size}"
        Logger2.logInfo(TAG, "getRepContentResult", sb)
        return result
    }
}
