/*
 * Runs the scheduled moment pipeline and serves reads of the stored moments. syncMoments reads the
 * images and videos of MediaStore in the sync's content window. It turns them into cluster items,
 * fetches visited places and areas, and has the moment factory generate moments. It then stores
 * and pushes each moment, records its progress in preferences and deletes moments older than the
 * kept week. syncLifetimeMoments pushes one weekly insight. getMoments, getWeeklyMoments and dump
 * read the stored moments back, and requestWhoAmITestSync builds moments from one activity's
 * media. Database reads go through loadMoments on the IO dispatcher.
 */
package app.data.secure

import analytics.salog.MomentSuccessSALogData
import analytics.salog.WeeklySALogData
import android.content.ContentUris
import android.content.Context
import android.provider.MediaStore
import android.util.Printer
import androidx.room.CoroutinesRoom
import app.appsearch.model.AppSearchContentsData
import app.appsearch.model.AppSearchImageData
import app.appsearch.model.AppSearchRepLocationData
import app.appsearch.model.MomentsProviderData
import app.appsearch.model.WeeklyMomentsData
import app.cluster.ClusterOptions
import app.cluster.ScheduledOptions
import app.cluster.TestOptions
import app.data.policy.PolicySyncListener
import app.data.repository.MediaStoreRepository
import app.data.repository.SecMediaRepository
import app.database.QueryCallable
import app.database2.MomentDaoProvider
import app.db.entity.MomentWithContentAndPeopleDBEntity
import app.db.entity.SubContentPeopleCrossRefDBEntity
import app.media.EventLogger
import app.media.MediaDbEntityMapper
import app.media.MediaEntryFetcher
import app.media.MomentInsightPusher
import app.media.ProviderDataMapper
import app.media.SyncTimeCalculator
import app.util.Logger2
import app.util.TimeUtils
import cluster.ClusterItem
import com.samsung.android.app.moments.data.datasource.local.database.AppDatabase_Impl
import com.samsung.android.sdk.moneta.memory.entity.content.Media
import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.SyncRequest
import model.WhoAmIResult
import repository.AppPreferences
import repository.EventLogRepository
import repository.MomentFactory
import repository.PolicyRepository
import repository.RepContentRepository

/**
 * The moments: each scheduled sync clusters the media taken in its window into moments
 * (MomentGenerator), stores them, pushes them as insights and prunes the old ones.
 */
class MomentRepositoryImpl(
    private val context: Context,
    val database: MomentDaoProvider,
    val activityRepository: ActivityMemoryRepository,
    private val contextEngineRepository: ContextEngineRepository,
    private val mediaDbEntityMapper: MediaDbEntityMapper,
    private val appPreferences: AppPreferences,
    private val eventLogger: EventLogger,
    private val repContentCollector: RepContentRepository,
    private val mediaStoreRepository: MediaStoreRepository,
    private val secMediaRepository: SecMediaRepository,
    private val mediaEntryFetcher: MediaEntryFetcher,
    private val momentGenerator: MomentFactory,
    private val policyRepository: PolicyRepository,
    private val syncTimeCalculator: SyncTimeCalculator,
    private val policySyncListener: PolicySyncListener,
) : EventLogRepository {

    companion object {
        @JvmField
        val TAG = MomentRepositoryImpl::class.simpleName

        /**
         * These are the result codes of requestWhoAmITestSync.
         */
        const val WHOAMI_SUCCESS = 0
        const val WHOAMI_NO_ACTIVITY = 101
        const val WHOAMI_NO_MOMENT = 102

        /** Moments are kept one week, the span the weekly moment looks back on. */
        private val KEEP_MILLIS = 7.days.inWholeMilliseconds
    }

    /**
     * One pusher is shared by push and syncLifetimeMoments.
     */
    private val insightPusher = MomentInsightPusher()

    override suspend fun getMoments(momentId: String): MomentsProviderData? {
        // Loads every stored moment, from 0 to Long.MAX_VALUE, and scans for the id. The cost
        // therefore grows with the table.
        val entity = withContext(Dispatchers.IO) { loadMoments(0L, Long.MAX_VALUE) }
            .firstOrNull { it.moment.momentId == momentId }
        if (entity == null) {
            Logger2.logInfo(TAG, "getMoments", "no moment of that id")
            return null
        }
        // Passes false where getWeeklyMoments passes true.
        return ProviderDataMapper.toProviderData(entity, false)
    }

    override suspend fun getWeeklyMoments(): WeeklyMomentsData? {
        // The window runs from the start of the kept week up to now.
        val moments = withContext(Dispatchers.IO) { loadMoments(weekStartMillis(), System.currentTimeMillis()) }
        // Only moments with a weekly description map; the others give null and are left out.
        val weekly = moments.mapNotNull { ProviderDataMapper.toProviderData(it, true) }
        // When no moment maps, the caller gets null, not an empty WeeklyMomentsData.
        if (weekly.isEmpty()) {
            Logger2.logInfo(TAG, "getWeeklyMoments", "no weekly moment")
            return null
        }
        return WeeklyMomentsData(weekly)
    }

    override suspend fun dump(printer: Printer) {
        val moments = withContext(Dispatchers.IO) { loadMoments(0L, Long.MAX_VALUE) }
        printer.println("moments: ${moments.size}")
        for (entity in moments) {
            val moment = entity.moment
            printer.println(
                "${moment.momentId} ${TimeUtils.getTimeRangeString(moment.startAt, moment.endAt)} " +
                    "type: ${moment.generationType}, contents: ${entity.contentWithPeople.size}, title: ${moment.title}"
            )
        }
    }

    override suspend fun syncMoments(request: SyncRequest) {
        val syncNumber = request.syncNumber
        // Both the content window and the context windows below are derived from the same sync
        // number.
        val (startTime, endTime) = syncTimeCalculator.getContentsTimeRange(syncNumber)
        val items = readClusterItems(startTime, endTime)
        eventLogger.logInfo(
            TAG, "syncMoments",
            "[$syncNumber sync] contents: ${items.size}, ${TimeUtils.getTimeRangeString(startTime, endTime)}"
        )
        // A failed context query gives an empty list, so generation still runs without places or
        // areas.
        val places = visits(syncTimeCalculator.getContextTimeRange(syncNumber), false)
        val areas = visits(syncTimeCalculator.getContextAreaTimeRange(syncNumber), true)
        val options = ScheduledOptions(syncNumber, request.isLifetime)
        val isLastSync = syncTimeCalculator.hasCompleteSyncSchedule(syncNumber, policyRepository)
        // This is the push limit of this sync's policy, or 0 when no policy covers this sync
        // number.
        val availablePush = syncTimeCalculator.getSyncPolicy2(syncNumber)?.maxCount ?: 0
        val result = momentGenerator.generateMoments(
            GenerateRequestParameters(options, places, areas, items, isLastSync), availablePush
        )
        // The factory's result items are treated as moment entities ready to store.
        @Suppress("UNCHECKED_CAST")
        val moments = result.items as List<MomentWithContentAndPeopleDBEntity>
        // Every moment is stored before the first one is pushed.
        moments.forEach { store(it) }
        // The expiry is worked out once from the options and shared by every push of this sync.
        val ttlMillis = syncTimeCalculator.getMomentsAppSearchEndMillis(options)
        moments.forEach { push(it, ttlMillis, options, 0) }
        // The push count and time change only when at least one moment was made.
        if (moments.isNotEmpty()) {
            appPreferences.setLastPushCount(moments.size)
            appPreferences.setLastPushTime(System.currentTimeMillis())
        }
        // The next sync starts after the newest content this one looked at.
        if (items.isNotEmpty()) {
            // Stores the newest capture time seen. For example, with items taken at 1000, 3000 and
            // 2000, it stores 3000.
            appPreferences.setLastUsedContentsTime(items.maxOf { it.media.timeTakenAt })
        }
        // Both checked times move to the end of the content window even when no place or area was
        // found.
        appPreferences.setLastCheckedVisitedPlaceTime(endTime)
        appPreferences.setLastCheckedVisitedAreaTime(endTime)
        eventLogger.logInfo(TAG, "syncMoments", "[$syncNumber sync] stored moments: ${moments.size}")
        // Pruning runs at the end of each scheduled sync, after the new moments are stored.
        removeExpired()
    }

    override suspend fun syncEvents(request: SyncRequest) {
        // The memory service is only asked by activity id (see requestWhoAmITestSync); it has no
        // query by time, so a scheduled sync has no events to add.
        Logger2.logInfo(TAG, "syncEvents", "[${request.syncNumber} sync] no event source for a time range")
    }

    override suspend fun syncLifetimeMoments(request: SyncRequest) {
        // Only moments with a non-empty weekly description can make the weekly insight.
        val moments = withContext(Dispatchers.IO) { loadMoments(weekStartMillis(), System.currentTimeMillis()) }
            .filter { !it.moment.weeklyDescription.isNullOrEmpty() }
        if (moments.isEmpty()) {
            eventLogger.logInfo(TAG, "syncLifetimeMoments", "[${request.syncNumber} sync] no moment this week")
            return
        }
        // The weekly insight shows the latest moment of the week, and counts all of them.
        val options = ScheduledOptions(request.syncNumber, true)
        val ttlMillis = syncTimeCalculator.getMomentsAppSearchEndMillis(options)
        val startHour = policyRepository.getWeeklySyncPolicy().appSearchStartHour
        // The insight uses the last moment in the order the DAO returns. Its start time, as a
        // string, is the insight's id, and the hour comes from the weekly sync policy.
        insightPusher.pushInsight(
            context, contentsData(moments.last(), true), moments.last().moment.startAt.toString(), ttlMillis,
            WeeklySALogData(moments.size), true, startHour
        )
        eventLogger.logInfo(TAG, "syncLifetimeMoments", "weekly moment pushed. moments: ${moments.size}")
    }

    override suspend fun requestWhoAmITestSync(activityId: String): WhoAmIResult {
        val activities = activityRepository.getActivity(activityId)
        // No activity for the id gives code 101 without generating anything.
        if (activities.isEmpty()) {
            return WhoAmIResult(WHOAMI_NO_ACTIVITY, "activity not found")
        }
        // Each activity is cast to the memory service's Activity type. Contents that are not
        // Media, and media the mapper cannot turn into an entity, are dropped.
        val items = activities.flatMap { (it as com.samsung.android.sdk.moneta.memory.entity.activity.Activity).contents }
            .filterIsInstance<Media>()
            .mapNotNull { clusterItem(it) }
        val options = TestOptions(0)
        // This is a test run: it has no places or areas, it is not the last sync, and it may make
        // up to one moment per item.
        val result = momentGenerator.generateMoments(
            GenerateRequestParameters(options, emptyList<Any>(), emptyList<Any>(), items, false), items.size
        )
        @Suppress("UNCHECKED_CAST")
        val moments = result.items as List<MomentWithContentAndPeopleDBEntity>
        // Test moments are stored but not pushed.
        moments.forEach { store(it) }
        if (moments.isEmpty()) {
            return WhoAmIResult(WHOAMI_NO_MOMENT, "no moment created. contents: ${items.size}")
        }
        return WhoAmIResult(WHOAMI_SUCCESS, "moments created: ${moments.size}")
    }

    /** The images and videos of MediaStore taken from [startTime] to [endTime], with their people. */
    private suspend fun readClusterItems(startTime: Long, endTime: Long): List<ClusterItem> {
        // Only the ids are read, on the IO dispatcher. SQL BETWEEN includes both ends, and rows
        // come in capture order. A null cursor gives an empty list, and use closes the cursor.
        val ids = withContext(Dispatchers.IO) {
            val list = mutableListOf<Long>()
            context.contentResolver.query(
                MediaStoreReader.FILES_URI, arrayOf("_id"),
                "(media_type = ? OR media_type = ?) AND datetaken BETWEEN ? AND ?",
                arrayOf(
                    MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString(),
                    MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString(),
                    startTime.toString(), endTime.toString()
                ),
                "datetaken"
            )?.use { cursor ->
                while (cursor.moveToNext()) list.add(cursor.getLong(0))
            }
            list
        }
        return ids.mapNotNull { id ->
            val uri = ContentUris.withAppendedId(MediaStoreReader.FILES_URI, id).toString()
            // The MediaStore id serves both as the Media's string id and as its numeric media id.
            clusterItem(Media(id.toString(), uri, id))
        }
    }

    private suspend fun clusterItem(media: Media): ClusterItem? {
        // Media the mapper cannot turn into an entity gives null and is skipped by the callers.
        // Missing entries become an empty list.
        val entity = mediaDbEntityMapper.getMediaEntity(media) ?: return null
        return ClusterItem(entity, mediaEntryFetcher.fetchEntries(media.mediaId) ?: emptyList())
    }

    /** The visited places (or areas) in [range]; a failed query gives none. */
    private suspend fun visits(range: Pair<Long, Long>, areas: Boolean): List<Any?> {
        // The areas flag picks the alternate context-engine query, which is used for the area
        // window.
        val result = if (areas) {
            contextEngineRepository.fetchContextEngineDataAlt(range.first, range.second)
        } else {
            contextEngineRepository.fetchContextEngineData(range.first, range.second)
        }
        result.exceptionOrNull()?.let { Logger2.logWarning(TAG, "visits", "context engine error. $it") }
        // A missing list counts as no visits.
        return (result.getOrNull() as List<*>?) ?: emptyList<Any?>()
    }

    /** Stores the moment with its sub-contents, their people and the links between them. */
    private suspend fun store(entity: MomentWithContentAndPeopleDBEntity) {
        val db = database.momentDao.db as AppDatabase_Impl
        // The moment row is written first. For each sub-content, the content goes in through
        // CoroutinesRoom.execute, then its people, then a cross-ref row naming a content and a
        // person already inserted.
        database.momentDao.insertMoment(entity.moment)
        for (content in entity.contentWithPeople) {
            CoroutinesRoom.execute(db, true, QueryCallable(2, db.getSubContentDao(), content.content))
            for (people in content.people.orEmpty()) {
                db.getSubPeopleDao().insertPeople(people)
                db.getCrossRefDao().insertCrossRef(
                    SubContentPeopleCrossRefDBEntity(content.content.subContentId, people.subPeopleId)
                )
            }
        }
    }

    private suspend fun push(entity: MomentWithContentAndPeopleDBEntity, ttlMillis: Long, options: ClusterOptions, hour: Int) {
        val moment = entity.moment
        // The SA log carries the description type, the category name (empty when there is no
        // category) and the cluster type.
        val salog = MomentSuccessSALogData(moment.descriptionType, moment.category?.name ?: "", moment.clusterType)
        insightPusher.pushInsight(
            context, contentsData(entity, false), moment.startAt.toString(), ttlMillis, salog, options.isWeekly(), hour
        )
    }

    private fun contentsData(entity: MomentWithContentAndPeopleDBEntity, isWeekly: Boolean): AppSearchContentsData {
        val moment = entity.moment
        val location = moment.repLocation
        // A representative location is sent only when both latitude and longitude are present.
        val repLocation = if (location?.latitude != null && location.longitude != null) {
            AppSearchRepLocationData(location.latitude, location.longitude)
        } else {
            null
        }
        // The weekly flag picks which description is sent, and a missing one becomes an empty
        // string. Representative content ids become image entries.
        val description = (if (isWeekly) moment.weeklyDescription else moment.description) ?: ""
        return AppSearchContentsData(
            moment.momentId, moment.startAt, moment.endAt, moment.title ?: "", description,
            moment.listenDescription, null, null, repLocation, null,
            moment.repContentIds.orEmpty().map { AppSearchImageData(it) }
        )
    }

    /** Deletes the moments created before the week the weekly moment looks back on. */
    private suspend fun removeExpired() {
        // The upper bound is one millisecond before the kept week starts, so a moment loaded at
        // the boundary itself stays.
        val expired = withContext(Dispatchers.IO) { loadMoments(0L, weekStartMillis() - 1) }
        expired.forEach { database.momentDao.deleteMoment(it.moment.momentId) }
        if (expired.isNotEmpty()) {
            eventLogger.logInfo(TAG, "removeExpired", "removed moments: ${expired.size}")
        }
    }

    /**
     * This is todayAtEpochMillis(0, 0, 0) minus KEEP_MILLIS, which is 604,800,000 ms, or seven
     * days.
     */
    private fun weekStartMillis() = TimeUtils.todayAtEpochMillis(0, 0, 0) - KEEP_MILLIS

    /**
     * The DAO call runs on the caller's thread, which is why every caller wraps it in
     * Dispatchers.IO. Its result is cast without a check.
     */
    @Suppress("UNCHECKED_CAST")
    private fun loadMoments(startTime: Long, endTime: Long) =
        database.momentDao.getMomentsBetween(startTime, endTime) as List<MomentWithContentAndPeopleDBEntity>
}
