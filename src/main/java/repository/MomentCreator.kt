package repository

import app.db.entity.MomentWithContentAndPeopleDBEntity
import app.description.ModelResult
import app.media.DescriptionRepository

/**
 * Writes a moment's title and descriptions from its representative images (implemented by
 * MomentsCreator).
 */
interface MomentCreator {
    suspend fun createMoments2(
        momentEntity: MomentWithContentAndPeopleDBEntity,
        repContentPaths: List<String>,
        descriptionRepository: DescriptionRepository,
        isToday: Boolean,
        isListen: Boolean
    ): ModelResult
}
