package repository

import app.appsearch.model.ContentCategory
import app.appsearch.model.SentimentType
import app.db.entity.MomentWithContentAndPeopleDBEntity

/**
 * Picks the kind of message a moment gets (implemented by VariationMessageClassifier).
 */
interface VariationMessageRepository {
    /** The moment's category and the representative paths to caption first. */
    suspend fun classifyDescriptionType(
        moment: MomentWithContentAndPeopleDBEntity,
        repContentPaths: List<String>,
        isToday: Boolean
    ): Pair<ContentCategory, List<String>>

    suspend fun refineDescriptionType(
        descriptionType: ContentCategory,
        moment: MomentWithContentAndPeopleDBEntity,
        repContentPaths: List<String>,
        captions: List<String>
    ): ContentCategory

    fun getSentimentalType(descriptionType: ContentCategory, captions: List<String>): SentimentType
}
