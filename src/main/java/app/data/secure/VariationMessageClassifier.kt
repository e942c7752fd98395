/*
 * Labels a moment and orders its representative images for captioning, using the variation message
 * policy that a coroutine starts loading at construction. classifyDescriptionType tries GATHERING,
 * MEAL, PET and SCENERY, in that order, on every image of the moment, and falls back to GENERAL.
 * refineDescriptionType rechecks that category against the captioned representative images: it may
 * drop to GENERAL or narrow PET to DOG or CAT. getSentimentalType maps caption keywords to a
 * SentimentType. The two suspend methods join the loading job first, and isEnabled false makes all
 * three skip the policy.
 */
package app.data.secure

import app.appsearch.model.ContentCategory
import app.appsearch.model.SentimentType
import app.db.entity.MomentWithContentAndPeopleDBEntity
import app.db.entity.SubContentWithPeopleDBEntity
import app.media.FaceUtils
import app.media.RepImagesFetcher
import app.media.ThresholdUtils
import app.util.Logger2
import com.samsung.android.app.moments.data.entity.policy.ClassifyPolicy
import com.samsung.android.app.moments.data.entity.policy.Condition
import com.samsung.android.app.moments.data.entity.policy.ConditionDescription
import com.samsung.android.app.moments.data.entity.policy.ConditionType
import com.samsung.android.app.moments.data.entity.policy.VariationMessagePolicy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import repository.FilterRepository
import repository.PolicyRepository
import repository.VariationMessageRepository

/**
 * Classifies a moment as GATHERING, MEAL, PET (DOG, CAT) or SCENERY by the variation message
 * policy's conditions, else GENERAL, and picks a sentiment from the captions.
 */
class VariationMessageClassifier(
    ioDispatcher: CoroutineDispatcher,
    val policyRepository: PolicyRepository,
    private val filterRepository: FilterRepository
) : VariationMessageRepository {
    companion object {
        val TAG = VariationMessageClassifier::class.simpleName
    }

    /**
     * This is read by every method that consults the policy. The suspend ones wait for
     * policyInitJob before reading it.
     */
    lateinit var variationMessagePolicy: VariationMessagePolicy
    var isEnabled = true
    private val policyInitJob: Job

    init {
        // The job runs on ioDispatcher in a scope of its own, so loading starts at construction
        // rather than at the first call.
        policyInitJob = CoroutineScope(ioDispatcher).launch { VariationMessagePolicyInitCoroutine(this@VariationMessageClassifier)() }
    }

    /** One image as the conditions see it: tags, face count and, once captioned, its caption. */
    private class Sample(val path: String, val tags: String?, val faceCount: Int, val caption: String? = null)

    private fun classifyPolicyOf(category: ContentCategory): ClassifyPolicy? = when (category) {
        ContentCategory.GATHERING -> variationMessagePolicy.gathering
        ContentCategory.MEAL -> variationMessagePolicy.meal
        /**
         * DOG and CAT share the pet policy. GENERAL and any other category have none and give
         * null, which callers treat as "keep the type" or NONE.
         */
        ContentCategory.PET, ContentCategory.DOG, ContentCategory.CAT -> variationMessagePolicy.pet
        ContentCategory.SCENERY -> variationMessagePolicy.scenery
        else -> null
    }

    private fun sampleOf(content: SubContentWithPeopleDBEntity, caption: String? = null): Sample? {
        // Content without media gives null and is left out. The face count is the number of linked
        // people, or 0 when there are none.
        val media = content.content.media ?: return null
        return Sample(media.path, media.tags, content.people?.size ?: 0, caption)
    }

    /** The filter's checks tell when an image has an exclude tag (keyword) or lacks every include one. */
    private fun matches(condition: Condition, sample: Sample): Boolean = when (condition.type) {
        // The filter reports a failing image, so the negation makes a match mean the image passes.
        ConditionType.TAG -> !filterRepository.matchesTags(sample.tags, condition.includeTags, condition.excludeTags)
        // Keyword conditions need a caption, so before captioning they never match.
        ConditionType.KEYWORD -> sample.caption != null &&
            !filterRepository.matchesDescription(sample.caption, condition.includeKeywords, condition.excludeKeywords)
        ConditionType.TAG_KEYWORD -> sample.caption != null &&
            !filterRepository.matchesTags(sample.tags, condition.includeTags, condition.excludeTags) &&
            !filterRepository.matchesDescription(sample.caption, condition.includeKeywords, condition.excludeKeywords)
        // Both bounds are inclusive. A missing minimum counts as 0 and a missing maximum as
        // unbounded. For example, with min 2 and no max, an image with 3 faces matches.
        ConditionType.FACE_ID -> sample.faceCount >= (condition.minFaceCount ?: 0) &&
            sample.faceCount <= (condition.maxFaceCount ?: Int.MAX_VALUE)
    }

    /** Enough of the samples meet the condition, by its count and percent thresholds. */
    private fun isSatisfied(condition: Condition, samples: List<Sample>): Boolean {
        // No samples means the condition is not met, so a moment without media images can only be
        // GENERAL.
        if (samples.isEmpty()) return false
        val count = samples.count { matches(condition, it) }
        // The threshold is resolved against the samples and their count, and then compared with
        // how many matched.
        return ThresholdUtils.isAboveThreshold(count, ThresholdUtils.resolveThreshold(samples, condition.threshold, samples.size))
    }

    override suspend fun classifyDescriptionType(
        moment: MomentWithContentAndPeopleDBEntity,
        repContentPaths: List<String>,
        isToday: Boolean
    ): Pair<ContentCategory, List<String>> {
        policyInitJob.join()
        if (!isEnabled) return ContentCategory.GENERAL to repContentPaths
        val samples = moment.contentWithPeople.mapNotNull { sampleOf(it) }
        // The first category, in list order, whose all-image conditions are non-empty and all met
        // wins. If both GATHERING and MEAL hold, the result is GATHERING. An empty condition list
        // never selects its category.
        val category = listOf(ContentCategory.GATHERING, ContentCategory.MEAL, ContentCategory.PET, ContentCategory.SCENERY)
            .firstOrNull { category -> classifyPolicyOf(category)!!.allImageCondition.let { it.isNotEmpty() && it.all { c -> isSatisfied(c, samples) } } }
            ?: ContentCategory.GENERAL
        Logger2.logInfo(TAG, "classifyDescriptionType", "category: $category")
        val repContents = if (category == ContentCategory.GATHERING) {
            // Images with the most (then the nearest) faces are captioned first.
            repContentPaths.map { path ->
                val content = moment.contentWithPeople.find { it.content.media?.path == path }
                // A path with no stored content gets no people and null tags, so its qualified
                // face counts rest on an empty list.
                val people = content?.people ?: emptyList()
                ImageInfo(path, FaceUtils.countQualifiedFaces(path, RepImagesFetcher.ONE_METER_SIZE_RATIO, people),
                    FaceUtils.countQualifiedFaces(path, RepImagesFetcher.FOUR_METER_SIZE_RATIO, people), content?.content?.media?.tags)
            }.sortedWith(compareBy({ NegateFaceCount.NEGATE_ONE_METER.invoke(it) as Int }, { NegateFaceCount.NEGATE_FOUR_METER.invoke(it) as Int }))
                .map { it.path }
        } else {
            // Images meeting one of the category's tag conditions are captioned first.
            val tagConditions = classifyPolicyOf(category)?.allImageCondition?.filter { it.type == ConditionType.TAG && !it.includeTags.isNullOrEmpty() }
            // Descending on a boolean puts matching paths first. The sort is stable, so each group
            // keeps its input order. Paths without a sample fall into the non-matching group.
            repContentPaths.sortedByDescending { path ->
                val sample = moment.contentWithPeople.find { it.content.media?.path == path }?.let { sampleOf(it) }
                sample != null && tagConditions?.any { matches(it, sample) } == true
            }
        }
        return category to repContents
    }

    override suspend fun refineDescriptionType(
        descriptionType: ContentCategory,
        moment: MomentWithContentAndPeopleDBEntity,
        repContentPaths: List<String>,
        captions: List<String>
    ): ContentCategory {
        policyInitJob.join()
        // With no policy for the type, or when disabled, the given type is returned unchanged.
        val policy = (if (isEnabled) classifyPolicyOf(descriptionType) else null) ?: return descriptionType
        // zip pairs paths and captions by position and stops at the shorter list. For example, 3
        // paths and 2 captions give at most 2 samples. Paths without media are dropped.
        val samples = repContentPaths.zip(captions).mapNotNull { (path, caption) ->
            moment.contentWithPeople.find { it.content.media?.path == path }?.let { sampleOf(it, caption) }
        }
        val refining = listOf(ConditionDescription.DOG_TAG_KEYWORD.value, ConditionDescription.CAT_TAG_KEYWORD.value)
        // The dog and cat keyword conditions are split off. Every other representative-image
        // condition must hold, or the moment becomes GENERAL.
        val (kinds, required) = policy.repImageCondition.partition { it.description in refining }
        if (!required.all { isSatisfied(it, samples) }) return ContentCategory.GENERAL
        // A category other than PET is kept as it is once the required conditions pass.
        if (descriptionType != ContentCategory.PET) return descriptionType
        // The first dog or cat condition that holds, in policy order, decides DOG or CAT. If none
        // holds, the moment stays PET.
        return when (kinds.firstOrNull { isSatisfied(it, samples) }?.description) {
            ConditionDescription.DOG_TAG_KEYWORD.value -> ContentCategory.DOG
            ConditionDescription.CAT_TAG_KEYWORD.value -> ContentCategory.CAT
            else -> ContentCategory.PET
        }
    }

    override fun getSentimentalType(descriptionType: ContentCategory, captions: List<String>): SentimentType {
        val policy = (if (isEnabled) classifyPolicyOf(descriptionType) else null) ?: return SentimentType.NONE
        // Captions are normalized before the keyword search. The first sentimental entry, in
        // policy order, with any keyword contained in any caption is chosen.
        val texts = captions.map { MomentsFilter.normalizeText(it) }
        val sentimental = policy.sentimental.firstOrNull { s -> s.keywordList.any { keyword -> texts.any { it.contains(keyword) } } }
            ?: return SentimentType.NONE
        // An expression matching no constant gives NONE here, whereas SentimentType.Companion.get
        // would throw.
        return SentimentType.values().firstOrNull { it.value == sentimental.expression } ?: SentimentType.NONE
    }
}
