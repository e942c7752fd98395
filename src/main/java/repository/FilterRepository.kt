package repository

import app.data.secure.FilterResult
import app.db.entity.SubContentWithPeopleDBEntity

/**
 * Checks images and their captions against the filtering policy (implemented by MomentsFilter).
 */
interface FilterRepository {
    fun hasPeople(content: SubContentWithPeopleDBEntity?): Boolean

    fun findFirstGradeTag(tags: String?): FilterResult

    /** filterResult 1 for a first-grade keyword, 2 for a second-grade one, else 0. */
    fun filterUnsuitableKeyword(description: String, tags: String?): FilterResult

    /**
     * True when the description holds an exclude keyword, or include keywords are given and it holds
     * none of them.
     */
    fun matchesDescription(description: String, includeKeywords: List<String>?, excludeKeywords: List<String>?): Boolean

    /** The same rule as matchesDescription, for an image's tags. */
    fun matchesTags(tags: String?, includeTags: List<String>?, excludeTags: List<String>?): Boolean
}
