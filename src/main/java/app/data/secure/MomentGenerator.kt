/*
 * Turns clustered media into moment records with generated text, and returns a SyncBuffer that
 * holds the accepted moments plus counters for each kind of rejection. generateMoments runs
 * clusterAndFilter, which builds clusters with ClusterGenerator and passes them to createMoments.
 * A second clusterAndFilter pass runs only on the last sync, when nothing was accepted and no
 * scheduled moment exists in the current noon-to-noon window; the two buffers are then summed.
 * createMoments handles clusters in order: it builds an entity, picks representative content,
 * checks the content policy, then asks MomentCreator for text. Each outcome is counted and
 * reported to PolicySyncListener.
 */
package app.data.secure

import android.content.Context
import android.text.TextUtils
import analytics.salog.MomentsFailReason
import app.appsearch.model.ContentCategory
import app.appsearch.model.MomentType
import app.appsearch.model.PlaceCategory
import app.appsearch.model.PlaceType
import app.appsearch.model.SentimentType
import app.cluster.ClusterOptions
import app.cluster.ScheduledOptions
import app.cluster.TestOptions
import app.data.policy.PolicySyncListener
import app.database2.MomentDaoProvider
import app.db.entity.LocationModel
import app.db.entity.MomentDBEntity
import app.db.entity.MomentWithContentAndPeopleDBEntity
import app.db.entity.SubActDBEntity
import app.db.entity.SubContentDBEntity
import app.db.entity.SubContentWithPeopleDBEntity
import app.db.entity.SubMediaEntity
import app.description.ErrorResult
import app.description.FirstGradeError
import app.description.SecondGradeError
import app.description.Success
import app.media.ContentsPolicyChecker
import app.media.DescriptionRepository
import app.media.EventLogger
import app.media.MediaEntryFetcher
import app.media.SyncTimeCalculator
import app.media2.ClusterGenerator
import app.util.Logger2
import app.util.TimeUtils
import app.visits.VisitedAreaWithTime
import app.visits.VisitedPlaceWithTime
import cluster.Cluster
import cluster.ClusterItem
import java.time.LocalDate
import kotlin.random.Random
import kotlinx.coroutines.flow.firstOrNull
import mediastore.ValidationResult
import model.MediaType
import repository.MomentCreator
import repository.MomentFactory
import repository.PolicyRepository
import repository.RepContentRepository
import types.ActType
import types.ContentType

/**
 * Implements MomentFactory using only the injected collaborators and keeps no mutable state of its
 * own between calls, so each generateMoments call starts with fresh buffers.
 */
class MomentGenerator constructor(
    private val context: Context,
    private val appDatabase: MomentDaoProvider,
    private val logRepository: EventLogger,
    private val genAiRepository: MomentCreator,
    private val repImageRepository: RepContentRepository,
    private val mediaEntryFetcher: MediaEntryFetcher,
    private val policyRepository: PolicyRepository,
    private val syncTimeCalculator: SyncTimeCalculator,
    private val saLogRepository: PolicySyncListener
) : MomentFactory {
    companion object {
        /**
         * simpleName is nullable, so every log call here receives a String? tag.
         */
        private val TAG = MomentGenerator::class.simpleName
    }

    /**
     * Feeds the minimum-contents check with three numbers: the size of the representative list
     * passed in, the count of videos among all of the moment's contents (not only the
     * representatives), and 1 when the moment has a repLocation, otherwise 0.
     */
    private suspend fun evaluatePolicy(
        momentWithContent: MomentWithContentAndPeopleDBEntity,
        contents: List<*>
    ): ValidationResult {
        return ContentsPolicyChecker.checkMinimumContents(
            policyRepository.getContentsPolicy(),
            contents.size,
            momentWithContent.contentWithPeople
                .count { it.content.media?.type == MediaType.VIDEO },
            momentWithContent.moment.repLocation?.let{ 1 } ?: 0
        )
    }

    /**
     * Builds one moment per cluster and sorts each into a result: pendingCount counts too few
     * images, retryCount counts other policy failures, startIndex counts first- and second-grade
     * errors, endIndex counts ErrorResult and empty descriptions, and skipCount counts first-grade
     * errors.
     */
    private suspend fun createMoments(
        groupedMedia: List<Cluster>,
        availableNotificationPush: Int,
        descriptionRepository: DescriptionRepository,
        isLastSync: Boolean,
        syncRequestType: ClusterOptions
    ): SyncBuffer {
        val filterResultAnalyzer = SyncBuffer(groupedMedia.size)
        // This is a when expression with no else branch, so it compiles only while
        // ScheduledOptions and TestOptions are the only ClusterOptions subtypes.
        val momentType =
            when (syncRequestType) {
                is ScheduledOptions -> MomentType.SCHEDULED
                is TestOptions -> MomentType.TEST
            }

        // Collects a per-cluster trace that is logged once after the loop. The early return on a
        // second first-grade error skips that log.
        val filterReasonInfo = StringBuilder()
        for ((index, item) in groupedMedia.withIndex()) {
            filterReasonInfo.append("[$index] => contentSize: ${item.items.size}, ")

            // Checked before a cluster is processed, so accepted items never exceed the budget.
            // With a budget of 2 and five clusters, the loop stops at the first cluster reached
            // after two successes. Rejected clusters do not use up the budget.
            if (filterResultAnalyzer.items.size >= availableNotificationPush) {
                filterReasonInfo.append("over push limit($availableNotificationPush)")
                Logger2.logInfo(TAG, "filterMoments", "push count reached. count: ${filterResultAnalyzer.items.size}")
                break
            }
            // Start and end are the earliest and latest timeTakenAt in the cluster. An empty
            // cluster gives 0L for both.
            val momentStartTime = item.items.minByOrNull { it.media.timeTakenAt }?.media?.timeTakenAt ?: 0L
            val momentEndTime = item.items.maxByOrNull { it.media.timeTakenAt }?.media?.timeTakenAt ?: 0L
            // The random suffix lies in 0..999. This id prefixes every sub-content id of the
            // moment, and the media id is appended to it.
            val actId = "MOMENT_TAKING_PICTURE_" + System.currentTimeMillis() + "_" + Random.nextInt(1000)

            // Read separately from the time in actId, so the two values can differ slightly. It
            // fills the moment's creation-time slot.
            val currentTimeMillis = System.currentTimeMillis()
            // One SubActDBEntity is shared by every SubContentDBEntity built for this moment.
            val momentData = SubActDBEntity(actId, ActType.TAKING_PICTURES, momentStartTime,
                momentEndTime, item.latitude, item.longitude)

            // A location is stored only when both coordinates are present. Otherwise the moment
            // has none.
            val locationModel = if(item.latitude != null && item.longitude != null) {
                LocationModel(item.latitude, item.longitude)
            } else null
            // Each known category maps to itself and UNKNOWN maps to null. As an exhaustive when
            // expression, it stops compiling if PlaceCategory gains a value.
            val placeType = when (item.category) {
                PlaceCategory.SPECIAL_PLACE -> PlaceCategory.SPECIAL_PLACE
                PlaceCategory.DINING -> PlaceCategory.DINING
                PlaceCategory.OUTDOOR -> PlaceCategory.OUTDOOR
                PlaceCategory.SOCIAL -> PlaceCategory.SOCIAL
                PlaceCategory.UNKNOWN -> null
            }
            // The moment reuses the cluster id. Text fields start null, with UNKNOWN category and
            // NONE sentiment, and are filled only on Success below.
            val momentEntity = MomentDBEntity(item.id, momentStartTime, momentEndTime, currentTimeMillis, null, null,
                ContentCategory.UNKNOWN, SentimentType.NONE, null, emptyList(), momentType, placeType, locationModel )
            val momentWithContent = MomentWithContentAndPeopleDBEntity(
                momentEntity,
                item.items.map { mediaAndPeople ->
                    SubContentWithPeopleDBEntity(
                        SubContentDBEntity(
                            momentData.actId + "_" + mediaAndPeople.media.googleMediaId.toString(),
                            ContentType.MEDIA,
                            item.id,
                            momentData,
                            mediaAndPeople.media,
                            null
                        ),
                        mediaAndPeople.people
                    )
                }
            )
            // These two cluster properties are copied after construction, because the constructor
            // call above has no slot for them.
            momentWithContent.moment.clusterType = item.clusterType
            momentWithContent.moment.specialPlaceSubCategory = item.specialPlaceSubCategory
            Logger2.logInfoMasked(
                MediaEntryFetcher.TAG,
                "toMomentDBEntity",
                "momentEntity : $momentWithContent"
            )
            // Returns the representative contents plus the items dropped for continuous shooting,
            // unsuitable tags or similarity. Only the counts go into the trace.
            val (repImages, filteredByReason) = repImageRepository.getRepContentResult(momentWithContent)
            filterReasonInfo.append(
                "repSize: ${repImages.size}(filter reason: "+
                "continuousShooting: ${filteredByReason.continuousShooting.size}, " +
                "unsuitableTag: ${filteredByReason.unsuitableTag.size}, " +
                "similarity: ${filteredByReason.similarity.size})"+
                ", "
            )
            val contentMediaEntities = repImages
            // The policy sees only the representative count, so a large cluster can still fail if
            // filtering leaves few representatives.
            val filtered = evaluatePolicy(
                momentWithContent = momentWithContent,
                contents = contentMediaEntities
            )
            if (filtered != ValidationResult.VALID) {
                filterReasonInfo.append("invalid 1, " )
                // MINIMUM_IMAGE_INSUFFICIENT goes to pendingCount and every other non-VALID result
                // goes to retryCount. Either way, continue skips text generation for this cluster.
                when(filtered) {
                    ValidationResult.MINIMUM_IMAGE_INSUFFICIENT -> {
                        Logger2.logWarning(TAG, "filterMoments", "invalid moment. not meet minimum image requirements")
                        filterResultAnalyzer.pendingCount++
                        saLogRepository.syncPolicy(MomentsFailReason.MINIMUM_IMAGE_INSUFFICIENT)
                    }

                    else -> {
                        Logger2.logWarning(TAG, "filterMoments", "invalid moment. not meet minimum content requirements")
                        filterResultAnalyzer.retryCount++
                        saLogRepository.syncPolicy(MomentsFailReason.MINIMUM_CONTENTS_INSUFFICIENT)
                    }
                }
                continue
            }
            // Home is detected by comparing against PlaceType.HOME.value in the cluster's
            // placeTypes.
            val isHomeMoment = item.placeTypes.contains(PlaceType.HOME.value)
            // The representatives are handed over as a List<String> along with the home flag and
            // isLastSync. The result is handled as one of four outcome types.
            val cloudMoment = genAiRepository.createMoments2(momentWithContent, repImages as List<String>, descriptionRepository, isHomeMoment, isLastSync)
            when (cloudMoment) {
                is SecondGradeError -> {
                    filterReasonInfo.append("2 error(${cloudMoment.message}), ")
                    Logger2.logWarning(TAG, "filterMoments", "2ndGradeError. not Allowed : ${cloudMoment.message}")
                    // A second-grade error is counted but does not stop the loop, unlike repeated
                    // first-grade errors.
                    filterResultAnalyzer.startIndex++
                    saLogRepository.syncPolicy(MomentsFailReason.FILTERED)
                }

                is ErrorResult -> {
                    filterReasonInfo.append("etc error(${cloudMoment.message}), " )
                    Logger2.logWarning(TAG, "filterMoments", "Error. not Allowed : ${cloudMoment.message}")
                    // Generic errors share endIndex with the empty-description case below, and
                    // both report ON_DEVICE_FAIL.
                    filterResultAnalyzer.endIndex++
                    saLogRepository.syncPolicy(MomentsFailReason.ON_DEVICE_FAIL)
                }

                is FirstGradeError -> {
                    filterReasonInfo.append("1 error(${cloudMoment.message}), ")
                    filterResultAnalyzer.startIndex++
                    filterResultAnalyzer.skipCount++
                    saLogRepository.syncPolicy(MomentsFailReason.FILTERED)
                    // skipCount is incremented before this check. The first first-grade error
                    // makes it 1, so the loop only logs and moves on. The second makes it 2 and
                    // returns at once, leaving any later clusters unprocessed.
                    if (filterResultAnalyzer.skipCount < 2) {
                        Logger2.logWarning(TAG, "filterMoments", "1stGradeError count less than 2")
                    } else return filterResultAnalyzer
                }

                is Success -> {
                    // TextUtils.isEmpty is true for both a null and a zero-length description, so
                    // either case rejects the moment.
                    if (TextUtils.isEmpty(cloudMoment.result.description)) {
                        Logger2.logInfo(TAG, "filterMoments", "description is empty. skip moment")
                        filterReasonInfo.append("invalid 2, ")
                        filterResultAnalyzer.endIndex++
                        saLogRepository.syncPolicy(MomentsFailReason.ON_DEVICE_FAIL)
                        continue
                    } else {
                        filterReasonInfo.append("suitableRepSize : ${cloudMoment.result.suitableRepContentPaths.size}, " +
                                "valid, filter reason : ${cloudMoment.result.filterReason}")
                    }
                    // Copies the generated fields onto the moment. repContentIds comes from the
                    // result's suitable paths, which can be fewer than the representatives sent.
                    momentWithContent.moment.run {
                        title = cloudMoment.result.title
                        description = cloudMoment.result.description
                        descriptionType = cloudMoment.result.descriptionType
                        descriptionSentimentalType = cloudMoment.result.sentimentalType
                        weeklyDescription = cloudMoment.result.weeklyDescription
                        listenDescription = cloudMoment.result.listenDescription
                        repContentIds = cloudMoment.result.suitableRepContentPaths as List<String>
                    }
                    // Only this line adds to items, and items.size is what the push-limit check
                    // compares.
                    filterResultAnalyzer.items.add(momentWithContent)
                }
            }
        }

        logRepository.logInfo(
            TAG, "filterMoments",
            "groupedContents: ${groupedMedia.size}, AI result : $filterReasonInfo"
        )
        return filterResultAnalyzer
    }

    /**
     * Counts SCHEDULED moments in a 24-hour window that starts at noon. At 09:00, today's noon is
     * still ahead, so the window runs from yesterday 12:00 to today 12:00. At 15:00, it runs from
     * today 12:00 to tomorrow 12:00.
     */
    private suspend fun getTodayPushCount(): Int {
        val now = TimeUtils.toEpochMillis(LocalDate.now().atTime(12, 0, 0, 0))
        val needToAdjustSyncTime = now > System.currentTimeMillis()

        // push counting day runs from noon to noon
        val startTime = if(needToAdjustSyncTime) now - 86_400_000L
            else now

        val endTime = startTime + 86_400_000L

        // The DAO returns a Flow of counts, and only its first emission is read.
        val moments = appDatabase
            .momentDao
            .countMomentsByType(startTime, endTime, MomentType.SCHEDULED)

        // A Flow that ends with no emission gives null, which becomes 0.
        val count = moments.firstOrNull() as Int? ?: 0
        val startTimeString = TimeUtils.getTimeString(startTime, "yyyy-MM-dd HH:mm:ss.SSS")
        val endTimeString = TimeUtils.getTimeString(endTime, "yyyy-MM-dd HH:mm:ss.SSS")
        // Both window bounds are logged in readable form, so the chosen noon boundary can be
        // checked in logs.
        logRepository.logInfo(
            TAG, "getTodayPushCount",
            "count: $count, startTime: $startTimeString, endTime : $endTimeString"
        )
        return count
    }

    private suspend fun needDailyIntegratedMoment(
        isLastSync: Boolean,
        filterResultAnalyzer: SyncBuffer
    ): Boolean {
        val momentSize = filterResultAnalyzer.items.size
        val todayPushMomentCount = getTodayPushCount()
        Logger2.logInfo(TAG, "needDailyIntegratedMoment",
            "isLastSync: $isLastSync, momentsToPushCount: $momentSize, todayPushCount: $todayPushMomentCount")
        // All three must hold: last sync, no accepted moments in the first pass, and zero
        // scheduled moments in the current window.
        return isLastSync && momentSize == 0 && todayPushMomentCount == 0
    }

    /**
     * 1. 먼저 모든 타입의 moment 를 생성한다.
     * 2. 그 후 마지막 동기화이고, 생성된 Moment 갯수가 0개이면 통합 moment 생성을 시도한다.
     * @param availableNotificationPush 사용 가능한 푸시 갯수
     */
    override suspend fun generateMoments(
        requestParams: GenerateRequestParameters,
        availableNotificationPush: Int
    ) : SyncBuffer {
        // One DescriptionRepository is shared by both passes.
        val descriptionRepository = DescriptionRepository(context, appDatabase)

        // 1. 먼저 모든 타입의 moment 를 생성한다.
        val filterResultAnalyzer = clusterAndFilter(requestParams, availableNotificationPush, descriptionRepository,false)

        // 2. 그 후 마지막 동기화이고, 생성된 Moment 갯수가 0개이면 통합 moment 생성을 시도한다.
        if( !needDailyIntegratedMoment(requestParams.isLastSync, filterResultAnalyzer) ) {
            return filterResultAnalyzer
        }
        // Reuses the full push budget. This is sound here because the first pass accepted zero
        // items, which the condition above requires.
        val integrationAnalyzer = clusterAndFilter(requestParams, availableNotificationPush, descriptionRepository,true)

        // Capacity and every counter are summed field by field. The first pass's items list is
        // empty here, so the combined items are just the second pass's.
        val totalSize = filterResultAnalyzer.maxSize + integrationAnalyzer.maxSize
        val totalAnalyzer = SyncBuffer(totalSize)
        totalAnalyzer.items.addAll(filterResultAnalyzer.items + integrationAnalyzer.items)
        totalAnalyzer.startIndex = filterResultAnalyzer.startIndex + integrationAnalyzer.startIndex
        totalAnalyzer.endIndex = filterResultAnalyzer.endIndex + integrationAnalyzer.endIndex
        totalAnalyzer.pendingCount = filterResultAnalyzer.pendingCount + integrationAnalyzer.pendingCount
        totalAnalyzer.retryCount = filterResultAnalyzer.retryCount + integrationAnalyzer.retryCount
        totalAnalyzer.skipCount = filterResultAnalyzer.skipCount + integrationAnalyzer.skipCount
        return totalAnalyzer
    }

    private suspend fun clusterAndFilter(
        requestParams: GenerateRequestParameters,
        availableNotificationPush: Int,
        descriptionRepository: DescriptionRepository,
        disableDailyIntegration: Boolean
    ) :SyncBuffer {
        // A zero or negative budget returns an empty SyncBuffer without clustering or calling any
        // service.
        if(availableNotificationPush <= 0) {
            logRepository.logInfo(TAG, "generateMoments", "push limit reached. finish clusterAndFilter")
            return SyncBuffer(0)
        }
        // 1. content grouping
        val cluster = ClusterGenerator(
            policyRepository,
            logRepository,
            syncTimeCalculator
        ).generateClusters(
            requestParams.syncRequestType,
            requestParams.visitedPlaces as List<VisitedPlaceWithTime>,
            requestParams.visitedAreas as List<VisitedAreaWithTime>,
            requestParams.contents as List<ClusterItem>,
            requestParams.isLastSync,
            disableDailyIntegration
        )

        // 2. moment process
        val filterResultAnalyzer = createMoments(
            cluster,
            availableNotificationPush,
            descriptionRepository,
            requestParams.isLastSync,
            requestParams.syncRequestType
        )
        // The buffer from createMoments is returned unchanged, so any early stop inside it shows
        // up here as fewer processed clusters.
        return filterResultAnalyzer
    }
}
