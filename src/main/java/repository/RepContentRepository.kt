package repository

import app.db.entity.MomentWithContentAndPeopleDBEntity
import app.media.RepImagesResult

/**
 * Chooses a moment's representative images (implemented by RepContentCollector).
 */
interface RepContentRepository {
    suspend fun getRepContentResult(moment: MomentWithContentAndPeopleDBEntity): RepImagesResult
}
