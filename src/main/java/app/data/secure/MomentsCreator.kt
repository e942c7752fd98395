/*
 * Turns a moment's representative photos into generated description text. For each chosen photo,
 * createMoments2 decodes the bitmap, runs tag and text-length filters and OCR, and asks the
 * multimodal model for a caption. It stops after three captions, or returns early once first-grade
 * or second-grade error counts reach their limits. It then checks the minimum-content policy, tops
 * up the list of representative paths, and refines the category and sentiment. generateDescription
 * then either requests a model summary or builds a templated response from the description
 * repository, whose weekly index it advances.
 */
package app.data.secure

import android.content.Context
import app.appsearch.model.ContentCategory
import app.appsearch.model.SentimentType
import app.moments.textutil.SharedUtils
import app.media.ContentsPolicyChecker
import app.media.DescriptionRepository
import app.db.entity.MomentWithContentAndPeopleDBEntity
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.yield
import app.description.DescriptionGenerator
import app.description.ErrorResult
import app.description.FirstGradeError
import app.description.ModelResponse
import app.description.ModelResult
import app.description.SecondGradeError
import app.description.Success
import model.MediaType
import repository.FilterRepository
import repository.MomentCreator
import repository.PolicyRepository
import repository.VariationMessageRepository
import app.util.BitmapUtils
import app.util.Logger2
import app.util.TimeUtils
import mediastore.ValidationResult
import vision.text.TextBlock
import vision.text.TextElement
import vision.text.TextLine

class MomentsCreator(
    private val context: Context,
    private val llmRepository: DescriptionGenerator,
    private val filterRepository: FilterRepository,
    private val ocrExtractorRepository: OcrExtractorRepository,
    private val variationMessageRepository: VariationMessageRepository,
    private val policyRepository: PolicyRepository
) : MomentCreator {

    companion object {
        private val TAG = MomentsCreator::class.simpleName
    }

    /**
     * The image count is the size of the given list, which createMoments2 fills with captioned
     * photos, not raw paths. The video count comes from the whole moment, and the location count
     * is one whenever a representative location is set.
     */
    suspend fun isContentValid(
        momentEntity: MomentWithContentAndPeopleDBEntity,
        repContentPaths: List<Pair<String, String?>>
    ): Boolean {
        val policy = policyRepository.getContentsPolicy()
        val imageCount = repContentPaths.size
        val videoCount = momentEntity.contentWithPeople.count { it.content.media?.type == MediaType.VIDEO }
        val locationCount = if (momentEntity.moment.repLocation == null) 0 else 1
        return ContentsPolicyChecker.checkMinimumContents(policy, imageCount, videoCount, locationCount) == ValidationResult.VALID
    }

    /**
     * Creates moments from a list of representative photos.
     * Return ModelResponse containing the created moments
     */
    override suspend fun createMoments2(
        momentEntity: MomentWithContentAndPeopleDBEntity,
        repContentPaths: List<String>,
        descriptionRepository: DescriptionRepository,
        isToday: Boolean,
        isListen: Boolean
    ): ModelResult {
        // Without language info for the image model, nothing is decoded or sent to the model.
        if (SharedUtils.createLanguageInfo(context, "MomentsImage") == null) {
            return ErrorResult("Moments Not supported")
        }
        val startAt = System.currentTimeMillis()

        // Each pair holds a caption and its capture time as HH:mm:ss, or null when formatting
        // gives null; these pairs feed both the policy check and the summary.
        val generatedTitles = mutableListOf<Pair<String, String?>>()
        // Paths rejected here are excluded again in the top-up pass after the loop, together with
        // the accepted paths in the next list.
        val filteredContentPaths = mutableListOf<String>()
        val internalContentPaths = mutableListOf<String>()
        val errorReason = StringBuilder()

        // Only the returned repContents are walked in the loop. The original repContentPaths are
        // used later for the top-up.
        val (descriptionType, repContents) =
            variationMessageRepository.classifyDescriptionType(momentEntity, repContentPaths, isToday)

        // first grade errors
        var constraintCnt = 0
        // second grade errors
        var errorCnt = 0

        // Photos are processed in classifier order, so the index in each logged reason refers to
        // repContents, not to repContentPaths.
        for ((index, contentPaths) in repContents.withIndex()) {
            yield()
            val content = momentEntity.contentWithPeople.find { it.content.media?.path == contentPaths }
            val media = content?.content?.media
            val hasPeople = filterRepository.hasPeople(content)
            // A photo that fails to decode is skipped without counting as an error or being marked
            // filtered, so the top-up pass may still consider it.
            val bitmap = BitmapUtils.decodeScaledBitmap(contentPaths) ?: continue

            val tags = media?.tags

            // curation error
            val (grade, blockTag) = filterRepository.findFirstGradeTag(tags)
            // A single grade-1 tag on any photo fails the whole moment at once, before OCR or
            // model calls.
            if (grade == 1) {
                return FirstGradeError("First grade tag error. blockTag : $blockTag")
            }

            val ocrText = ocrExtractorRepository.extractTextFromImage(bitmap)
            // The OCR-length limit only applies to photos without people, and the cast assumes the
            // filter is a MomentsFilter.
            if (!hasPeople) {
                val ocrLength = ocrExtractorRepository.getTextByteLength(ocrText)
                if (ocrLength >= (filterRepository as MomentsFilter).filteringPolicy.ocrLength) {
                    Logger2.logInfo(TAG, "generateBrief", "filter out too long ocr : $ocrLength bytes")
                    errorReason.append("[$index] filter out too long ocr : $ocrLength bytes,")
                    filteredContentPaths.add(contentPaths)
                    continue
                }
            }

            // Text near the top or bottom edge of the image is left out
            val ocrBuilder = StringBuilder()
            // An element is dropped when its box ends in the top 14% or starts in the bottom 14%.
            // For a height of 1000, a bottom of 130 gives 0.13, so it is skipped. A top of 870
            // gives 0.87, so it is skipped too.
            if (ocrText != null) {
                (ocrText.textBlocks as List<TextBlock>).forEach { block ->
                    (block.lines as List<TextLine>).forEach { line ->
                        (line.elements as List<TextElement>).forEach { element ->
                            if (element.boundingBox.bottom / bitmap.height.toFloat() < 0.14 || element.boundingBox.top / bitmap.height.toFloat() > 0.86) {
                                return@forEach
                            }
                            // Each kept element becomes one line with the four corners in order,
                            // top-left, top-right, bottom-right, bottom-left, then its text, all
                            // tab-separated.
                            ocrBuilder
                                .append(element.boundingBox.left).append("\t")
                                .append(element.boundingBox.top).append("\t")
                                .append(element.boundingBox.right).append("\t")
                                .append(element.boundingBox.top).append("\t")
                                .append(element.boundingBox.right).append("\t")
                                .append(element.boundingBox.bottom).append("\t")
                                .append(element.boundingBox.left).append("\t")
                                .append(element.boundingBox.bottom).append("\t")
                                .append(element.getText()).append("\n")
                        }
                    }
                }
            }

            val newOcr = ocrBuilder.toString()
            // A missing capture time becomes epoch 0 before formatting.
            val takenTime = media?.timeTakenAt ?: 0L
            val takenHour = TimeUtils.getTimeString(takenTime, "HH:mm:ss")
            yield()
            val descriptionResponse = llmRepository.requestMultiModalDescription(bitmap, newOcr)
            Logger2.logVerbose(TAG, "generateBrief", "responseMultiModalDescription: $descriptionResponse")
            when (descriptionResponse) {
                is Success -> {
                    Logger2.logInfo(TAG, "generateBrief", "responseMultiModalDescription")
                    val imageCaptioning = descriptionResponse.result.imageCaptioning
                    if (!imageCaptioning.isNullOrEmpty()) {
                        // Reason 0 accepts the photo, 1 counts toward the first-grade limit, and 2
                        // counts toward the second-grade limit. Any other value neither marks the
                        // path nor skips the caption.
                        val (reason, reason2) = filterRepository.filterUnsuitableKeyword(imageCaptioning, tags)
                        if (reason == 0) {
                            internalContentPaths.add(contentPaths)
                        } else if (reason == 1) {
                            filteredContentPaths.add(contentPaths)
                            Logger2.logInfo(TAG, "generateBrief", "[$index] 1st keyword filter($reason2)")
                            errorReason.append("[$index] 1st keyword filter($reason2),")
                            constraintCnt++
                            continue
                        } else if (reason == 2) {
                            errorCnt++
                            filteredContentPaths.add(contentPaths)
                            Logger2.logInfo(TAG, "generateBrief", "[$index] 2nd keyword filter($reason2)")
                            errorReason.append("[$index] 2nd keyword filter($reason2),")
                            continue
                        }
                    }
                    // An empty but non-null caption is still added as a title, even though it
                    // skipped the keyword filter.
                    if (imageCaptioning != null) {
                        generatedTitles.add(Pair(imageCaptioning, takenHour))
                    }

                    // Three captions are enough. For example, after photos 0, 1 and 2 all succeed,
                    // the loop ends and later photos are only seen by the top-up pass.
                    if (generatedTitles.size >= 3) {
                        Logger2.logInfo(TAG, "generateBrief", "imageDescriptionList size is maximum: ${generatedTitles.size}")
                        break
                    }
                    // Both limits are tested only here, after a photo that reaches this point.
                    // Counts raised by the branches below are judged on the next such photo.
                    if (constraintCnt >= 2) {
                        return FirstGradeError("First grade error has exceeded the threshold : $errorReason")
                    }

                    if (errorCnt >= 4) {
                        return SecondGradeError("Second grade error has exceeded the threshold : $errorReason")
                    }
                }
                is FirstGradeError -> {
                    // A first-grade model result rejects only this photo. The moment fails only
                    // when the count reaches two.
                    filteredContentPaths.add(contentPaths)
                    errorReason.append("[$index] NSFW error,")
                    Logger2.logInfo(TAG, "generateBrief", "NSFW error")
                    constraintCnt++
                }

                is SecondGradeError -> {
                    // A second-grade result does not stop the loop by itself. It fails the moment
                    // only once four such errors have been seen.
                    errorCnt++
                    filteredContentPaths.add(contentPaths)
                    errorReason.append("[$index] Not enough english characters in image description,")
                    Logger2.logInfo(TAG, "generateBrief", "Not enough english characters in image description")
                }

                else -> {
                    // Any other model outcome is treated as a second-grade failure for counting
                    // purposes.
                    errorCnt++
                    filteredContentPaths.add(contentPaths)
                    Logger2.logInfo(TAG, "generateBrief", "responseMultiModalDescription is error")
                    errorReason.append("[$index] ai error,")
                }
            }
        }

        // The policy sees how many captions were produced, so a moment with many photos but few
        // captions can still fail here.
        if (!isContentValid(momentEntity, generatedTitles)) {
            return ErrorResult("Not enough contents. repContents size: ${internalContentPaths.size}, filter reason : $errorReason")
        }

        // ordered by taken time
        val sortedTitles = generatedTitles.sortedBy { it.second }
        // Sorting works on the HH:mm:ss strings, which order correctly within a day. Null times
        // sort first.
        yield()

        // Fill the representative contents up with the unprocessed contents that pass the filters
        val remainingContentPaths = repContentPaths.filter { it !in filteredContentPaths && it !in internalContentPaths }
        // The accepted, captioned paths come first, and extra paths are appended after them up to
        // a total of 15.
        val repContents2 = ArrayList<String>()
        repContents2.addAll(internalContentPaths)
        for (contentPaths in remainingContentPaths) {
            // For example, with 3 accepted paths, at most 12 more are added.
            if (repContents2.size >= 15) {
                break
            }
            val content = momentEntity.contentWithPeople.find { it.content.media?.path == contentPaths }
            val media = content?.content?.media
            val tags = media?.tags
            val (grade, _) = filterRepository.findFirstGradeTag(tags)
            // The top-up repeats the tag and OCR-length checks but makes no model call. Photos
            // with people skip decoding, while photos without people that fail to decode are left
            // out.
            if (grade != 1) {
                if (!filterRepository.hasPeople(content)) {
                    val bitmap = BitmapUtils.decodeScaledBitmap(contentPaths)
                    if (bitmap != null) {
                        val ocrLength = ocrExtractorRepository.getTextByteLength(ocrExtractorRepository.extractTextFromImage(bitmap))
                        if (ocrLength < (filterRepository as MomentsFilter).filteringPolicy.ocrLength) {
                            repContents2.add(contentPaths)
                        }
                    }
                } else {
                    repContents2.add(contentPaths)
                }
            }
        }

        val extraRepContents = repContents2.toMutableList()

        val generatedTitles2 = generatedTitles.map { it.first }

        // The refinement sees only the accepted paths and the caption texts.
        val descriptionType2 = variationMessageRepository.refineDescriptionType(
            descriptionType, momentEntity, internalContentPaths, generatedTitles2
        )
        Logger2.logInfo(
            TAG,
            "generateBrief",
            "This moments is classified as the ${descriptionType2.dbValue} moments."
        )
        val sentimentalType = variationMessageRepository.getSentimentalType(descriptionType2, generatedTitles2)

        // The value passed on to generateDescription is recomputed from the moment's start in the
        // system zone, so the isToday parameter only influences the initial classification.
        val isToday = Instant.ofEpochMilli(momentEntity.moment.startAt).atZone(ZoneId.systemDefault()).toLocalDate().isEqual(LocalDate.now())
        Logger2.logInfo(
            TimeUtils.TAG,
            "isToday",
            "timestamp: ${TimeUtils.getTimeString(momentEntity.moment.startAt, "yyyy-MM-dd HH:mm:ss.SSS")}, isToday: ${isToday}"
        )
        val result = generateDescription(
            sortedTitles, descriptionRepository, descriptionType2, sentimentalType, isToday, isListen
        )
        // The top-up list and the accumulated reasons are attached only to a successful result.
        // Error results come back unchanged.
        if (result is Success) {
            result.result.suitableRepContentPaths = extraRepContents
            result.result.filterReason = errorReason.toString()
        }

        // The reported image count is the number of captions, not the number of photos examined.
        TimeUtils.performancePrint(startAt, "createMoments(img count: ${sortedTitles.size})")
        return result
    }

    /**
     * Titles are expected in display order; here they arrive sorted by capture time. They are only
     * used when the summary model is available.
     */
    suspend fun generateDescription(
        titles: List<Pair<String, String?>>,
        descriptionRepository: DescriptionRepository,
        descriptionType: ContentCategory,
        sentimentalType: SentimentType,
        isToday: Boolean,
        isListen: Boolean
    ): ModelResult {
        // When language info exists, the model summary is returned and none of the templated logic
        // below runs.
        val languageInfo = SharedUtils.createLanguageInfo(context, "Moments")
        if (languageInfo != null) {
            return llmRepository.requestSummary(titles, languageInfo)
        }

        // isToday와 isListen, ContentCategory.GENERAL을 모두 확인하여 listen의 경우 반드시 diary 생성
        val isDiary = isListen && !isToday && descriptionType == ContentCategory.GENERAL
        // A diary is chosen only for a listened, general-category moment that did not start today.
        // Every other case takes the next description for the category and sentiment.
        val description = if (isDiary) {
            descriptionRepository.getDiaryDescription()
        } else {
            descriptionRepository.getNextDescription(descriptionType, sentimentalType)
        }

        // listenMessage 생성 로직
        val listenMessage = if (isDiary) {
            // The third argument is false only for diary moments.
            descriptionRepository.getListenDescription(descriptionType, sentimentalType, false)
        } else {
            descriptionRepository.getListenDescription(descriptionType, sentimentalType, true)
        }

        // Non-general categories reuse the main description. General moments rotate through the
        // weekly list.
        val weeklyDescription = if (descriptionType != ContentCategory.GENERAL) {
            description
        } else if (descriptionRepository.weeklyDescriptions.isNotEmpty()) {
            // The stored index is post-incremented and wrapped by the list size. With four entries
            // and an index of 5, entry 1 is used and the index becomes 6.
            val index = descriptionRepository.weeklyIndex++
            descriptionRepository.weeklyDescriptions[index % descriptionRepository.weeklyDescriptions.size] as String
        } else ""

        // Mask 1 leaves imageCaptioning at its default.
        var result = ModelResponse(null, "", descriptionType, sentimentalType, description, weeklyDescription, listenMessage, 1)
        return Success(result)
    }
}
