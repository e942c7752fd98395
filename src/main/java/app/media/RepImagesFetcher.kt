/*
 * Builds one ClassifiedItem per image in the moment, skipping contents without media and any media
 * that is not an image, and passes the list to FilterUseCase. Each item carries a gallery score
 * looked up by secMediaId, which falls back to 0 when there is no id or the query yields null, and
 * a peopleType that decides the ranking.
 */
package app.media

import app.data.repository.SecMediaRepository
import app.data.secure.QueryMfcScoreCoroutine
import app.data.secure.SecMediaIdProvider
import app.db.entity.MomentWithContentAndPeopleDBEntity
import model.MediaType
import repository.FilterRepository

/**
 * Classifies a moment's images (faces, then tags) with their gallery score, and hands them to
 * FilterUseCase, which picks the representative ones.
 */
class RepImagesFetcher(
    private val filterRepository: FilterRepository,
    private val secMediaRepository: SecMediaRepository,
    private val logger: EventLogger?,
    private val moment: MomentWithContentAndPeopleDBEntity
) {
    companion object {
        val TAG = RepImagesFetcher::class.simpleName

        // A face at one meter covers at least 1/25 of the frame; at four meters, 16 times less.
        const val ONE_METER_SIZE_RATIO = 25
        const val FOUR_METER_SIZE_RATIO = 400

        /**
         * FilterUseCase ranks lower values first, so the order of these constants is the ranking
         * order.
         */
        const val TYPE_PEOPLE_CLOSE = 0
        const val TYPE_PEOPLE = 1
        const val TYPE_SUBJECT = 2
        const val TYPE_OTHER = 3
    }

    suspend fun fetch(): RepImagesResult {
        val items = ArrayList<ClassifiedItem>()
        for (content in moment.contentWithPeople) {
            val media = content.content.media ?: continue
            if (media.type != MediaType.IMAGE) continue
            val secMediaId = media.secMediaId
            val score = if (secMediaId.isNullOrEmpty()) null else secMediaRepository.safeProviderQuery {
                QueryMfcScoreCoroutine(secMediaRepository as SecMediaIdProvider, secMediaId).run()
            }
            val people = content.people ?: emptyList()
            val tags = media.tags ?: ""
            val peopleType = when {
                // Checked from strictest to loosest: an image with a face that qualifies at ratio
                // 25 counts as close people even if it also has animal tags. Faces that pass only
                // at 400 give TYPE_PEOPLE.
                FaceUtils.countQualifiedFaces(media.path, ONE_METER_SIZE_RATIO, people) > 0 -> TYPE_PEOPLE_CLOSE
                FaceUtils.countQualifiedFaces(media.path, FOUR_METER_SIZE_RATIO, people) > 0 -> TYPE_PEOPLE
                FaceUtils.matchesAnyTag(FaceUtils.ANIMAL_TAGS, tags) || FaceUtils.matchesAnyTag(FaceUtils.FOOD_TAGS, tags) ||
                    FaceUtils.matchesAnyTag(FaceUtils.SCENE_TAGS, tags) -> TYPE_SUBJECT
                else -> TYPE_OTHER
            }
            items.add(ClassifiedItem(media.path, score ?: 0f, peopleType, media.timeTakenAt))
        }
        return FilterUseCase(filterRepository, logger, moment).runFilter(items)
    }
}
