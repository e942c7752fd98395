/*
 * Works out the time windows for a scheduled sync run from the sync policy held by
 * PolicyRepository, the current clock and the last-processed timestamps stored in AppPreferences.
 * Sync indices are 1-based: sync n reads the schedule entry at n-1, and the index equal to the
 * schedule size marks the last sync of the day. The range builders share helpers that supply
 * today's start, the query end and the stored markers. Each range starts from the later of a
 * stored marker and today's start, and ends at the sync start time. When the policy entry is
 * missing, they log an error and return null or 0L instead of throwing.
 */
package app.media

import android.icu.util.Calendar
import app.cluster.ClusterOptions
import app.cluster.options.ClusterDefaults
import app.util.AiVersionProvider
import app.util.Logger2
import app.util.TimeUtils
import com.samsung.android.app.moments.data.entity.policy.SingleSyncPolicy
import com.samsung.android.app.moments.data.entity.policy.WeeklySyncPolicy
import kotlinx.coroutines.flow.first
import repository.AppPreferences
import repository.PolicyRepository
import java.time.DayOfWeek
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import kotlin.math.absoluteValue
import kotlin.math.max
import kotlin.math.min
import kotlin.time.Duration.Companion.days

/**
 * Holds no mutable state, so every value is recomputed from the repositories and the clock on each
 * call, and results can change between calls made at different times of day.
 */
class SyncTimeCalculator(
    private val logger: EventLogger,
    private val appPreferencesRepository: AppPreferences,
    private val policyRepository: PolicyRepository,
) {
    //싱크 실행 가능 하고 마지막 싱크여부 확인
    suspend fun isWeeklyWindowOpen(
        syncIndex: Int,
        policyRepository: PolicyRepository,
        logger: EventLogger,
    ): Boolean {
        // All four conditions below must hold, so the weekly window opens only for the last sync
        // of the day, on the locale's first day of the week, with a supported AI version and
        // before the weekly app-search end hour.
        val isWeeklyAvailable: Boolean = isWeeklyFeatureAvailable(logger)
        val isLastSync: Boolean = hasCompleteSyncSchedule(syncIndex, policyRepository)
        val isWeekStartDay: Boolean = LocalDate.now().dayOfWeek == getWeekStartDay()
        val isWeekly = LocalTime.now().isBefore(TimeUtils.localTimeOf(
            WeeklySyncPolicy.default().appSearchEndHour, 0, 14))
                && isWeeklyAvailable
                && isLastSync
                && isWeekStartDay
        return isWeekly
    }

    //싱크 정책에서 들어있는 sync 실행 시간 범위 불러오기
    suspend fun getSyncTimeRange(syncIndex: Int): Pair<LocalTime, LocalTime>? {
        val tag = TAG
        val method = "getAllowSyncTimeRange"
        val logger = logger
        val policy = policyRepository.getSyncPolicy().syncSchedule
        // syncIndex is 1-based, so entry syncIndex-1 is this sync; index 0 or an index past the
        // schedule gives null and falls to the error branch below.
        val pastSyncPolicy: SingleSyncPolicy? = policy.getOrNull(syncIndex - 1)
        pastSyncPolicy?.let {
            val nextSyncPolicy: SingleSyncPolicy? = policy.getOrNull(syncIndex)
            // A missing next entry is allowed because the last sync has none, but an invalid next
            // entry rejects the whole range.
            if (it.isValid() && (nextSyncPolicy == null || nextSyncPolicy.isValid())) {
                val pastSyncStartTime = TimeUtils.toLocalTime(it.syncHourToMin)
                val nextSyncStartTime =
                    nextSyncPolicy?.let { TimeUtils.toLocalTime(it.syncHourToMin) }
                val needStartSyncRange =
                    if (nextSyncStartTime == null)
                        // The last sync has no following sync to bound it, so its window runs from
                        // 30 minutes before to 120 minutes after its start, e.g. 22:00 gives 21:30
                        // to 00:00.
                        Pair(pastSyncStartTime.minusMinutes(30), pastSyncStartTime.plusMinutes(120))
                    else {
                        // The difference is negative when the next sync is earlier on the clock,
                        // e.g. 23:00 then 00:30 gives -1350, which absoluteValue treats as 1350
                        // minutes.
                        val timeDiff = Duration.between(pastSyncStartTime, nextSyncStartTime)
                            .toMinutes().toInt()
                        // With close syncs the window ends 30 minutes before the next one so the
                        // two do not overlap, e.g. 09:00 and 10:00 give 08:50 to 09:30. With 09:00
                        // and 13:00 the gap is 240, so the window is 08:30 to 10:00.
                        if (timeDiff.absoluteValue < 120)
                            Pair(
                                pastSyncStartTime.minusMinutes(10),
                                nextSyncStartTime.minusMinutes(30)
                            )
                        else
                            Pair(
                                pastSyncStartTime.minusMinutes(30),
                                pastSyncStartTime.plusMinutes(60)
                            )
                    }
                return needStartSyncRange
            } else {
                val logMsg = "[$syncIndex sync] sync policy is not valid. $policy"
                logger.logError(tag, method, logMsg)
                return null
            }

        } ?: run {
            val logMsg =
                "[$syncIndex sync], Fail to find the sync time from policy" //sync time 불러오기 실패
            logger.logError(tag, method, logMsg)
            return null
        }
    }

    //sync 콘텐츠 쿼리 종료 시간 불러오기
    suspend fun getContentsQueryEndTime(syncIndex: Int): Long {
        val tag = TAG
        val method = "getContentsAndContextQueryEndTime"
        val logger = logger
        val syncPolicy: SingleSyncPolicy? = getSyncPolicy2(syncIndex)
        val syncTime = if (syncPolicy != null) {
            val syncStartTime = TimeUtils.localTimeOf(syncPolicy.syncHour, syncPolicy.syncMinute, 12)
            // sync가 00:00을 넘어서 실행되는 경우 종료 시간을 하루 당김
            val minTime = TimeUtils.toLocalTime(ClusterDefaults.queryStartTime)
            val currentTime = LocalTime.now()
            var endDate = TimeUtils.todayAtEpochMillis(syncStartTime.hour, syncStartTime.minute, 12)
            // The condition holds only when the sync is scheduled after the query start but the
            // clock is already before it, meaning the run crossed midnight. For example, if the
            // query start were 04:00, a 23:00 sync still running at 01:00 ends at yesterday 23:00,
            // not today.
            if (minTime < syncStartTime && currentTime < minTime) {
                val logMsg =
                    "sync time is running over 00:00. adjust end time(-1 day)" //sync 시간이 00:00이 넘어가므로 end 시간을 재조정합니다.(-1 days)
                Logger2.logInfo(tag, method, logMsg)
                endDate -= 1.days.inWholeMilliseconds
            }
            endDate
        } else {
            val errorMessage =
                "error. Fail to find ${syncIndex} syncPolicy. policy version : ${appPreferencesRepository.getPolicyVersion().first()}"
            logger.logError(tag, method, errorMessage)
            // 0L signals a missing policy, and callers use it directly as a range end.
            0L
        }
        return syncTime
    }

    //컨텐츠 쿼리 범위 불러오기
    suspend fun getContentsTimeRange(syncIndex: Int): Pair<Long, Long> {
        // The +1 excludes the item at the stored timestamp, which the previous sync already
        // consumed.
        val lastUsedContentsTime = getLastSyncTimestamp() + 1
        val syncStartTime = getTodaySyncStartTimestamp(syncIndex)
        val contentsQueryEndDate = getContentsQueryEndTime(syncIndex)
        // Taking the later value keeps a stale or missing marker (0) from reaching back before
        // today's start.
        val contentsStartTime = max(lastUsedContentsTime, syncStartTime)
        return Pair(contentsStartTime, contentsQueryEndDate)
    }

    fun getWeekStartDay(): DayOfWeek {
        val firstDayOfWeek = Calendar.getInstance().firstDayOfWeek
        // Android: 1 = Sunday, 2 = Monday, 3 = Tuesday, ..., 7 = Saturday
        // java.time.DayOfWeek: 1 = Monday, 2 = Tuesday, 3 = Wednesday, ..., 7 = Sunday
        val startDayOfWeek = when (firstDayOfWeek) {
            1 -> {
                Logger2.logInfo(TAG, "getFirstDayOfWeek", "firstDayOfWeek is Sunday.")
                DayOfWeek.SUNDAY
            }

            2 -> {
                Logger2.logInfo(TAG, "getFirstDayOfWeek", "firstDayOfWeek is Monday.")
                DayOfWeek.MONDAY
            }

            else -> {
                Logger2.logWarning(
                    TAG,
                    "getFirstDayOfWeek",
                    "firstDayOfWeek is not Monday or Sunday. Set to Monday."
                )
                DayOfWeek.MONDAY
            }
        }
        return startDayOfWeek
    }

    //컨텍스트 영역 쿼리 시간 범위 불러오기
    suspend fun getContextAreaTimeRange(syncIndex: Int): Pair<Long, Long> {
        val tag = TAG
        val method = "getContextAreaTimeRange"
        val contextStartDateTime: Long
        // The first sync ignores stored markers and always starts one day before today's context
        // start time.
        if (syncIndex == 1) {
            contextStartDateTime =
                TimeUtils.todayAtEpochMillis(ClusterDefaults.contextStartTime.first, ClusterDefaults.contextStartTime.second, 0) - 1.days.inWholeMilliseconds
        } else {
            val lastUsedContentsTime = getLastUsedContentsTime()
            val todayStartTime = getTodaySyncStartTimestamp(syncIndex)
            val lastSyncedContentsTime = getLastSyncTimestamp()
            // The earlier of the two markers is taken so nothing newer than either is skipped,
            // then clamped to today's start, e.g. markers 10:00 and 12:00 with a 04:00 start give
            // 10:00.
            contextStartDateTime = max(
                min(lastUsedContentsTime, lastSyncedContentsTime),
                todayStartTime
            )
            val logMsg =
                "getContextAreaTimeRange : ${
                    TimeUtils.getTimeString(
                        lastUsedContentsTime,
                        "yyyy-MM-dd HH:mm:ss.SSS"
                    )
                }, todayStartTime : ${
                    TimeUtils.getTimeString(
                        todayStartTime,
                        "yyyy-MM-dd HH:mm:ss.SSS"
                    )
                }, lastUsedContentsTime : ${
                    TimeUtils.getTimeString(
                        lastSyncedContentsTime,
                        "yyyy-MM-dd HH:mm:ss.SSS"
                    )
                }"
            Logger2.logDebug(tag, method, logMsg)
        }
        val contextQueryEndTime = getContentsQueryEndTime(syncIndex)
        val queryTimeRangeMsg =
            "[$syncIndex sync] start: ${
                TimeUtils.getTimeString(
                    contextStartDateTime,
                    "yyyy-MM-dd HH:mm:ss.SSS"
                )
            }, end: ${TimeUtils.getTimeString(contextQueryEndTime, "yyyy-MM-dd HH:mm:ss.SSS")}"
        logger.logInfo(tag, method, queryTimeRangeMsg)
        return Pair(contextStartDateTime, contextQueryEndTime)
    }

    //컨텍스트 쿼리 시간 범위 불러오기
    suspend fun getContextTimeRange(syncIndex: Int): Pair<Long, Long> {
        val tag = TAG
        val method = "getContextTimeRange"
        val contextStartDateTime: Long
        if (syncIndex == 1) {
            contextStartDateTime =
                TimeUtils.todayAtEpochMillis(ClusterDefaults.contextStartTime.first, ClusterDefaults.contextStartTime.second, 0) - 1.days.inWholeMilliseconds
        } else {
            // Unlike getContextAreaTimeRange, this range starts from the visited-place check
            // marker rather than the content marker.
            val lastCheckedContextTime = getLastSyncedTime()
            val todayStartTime = getTodaySyncStartTimestamp(syncIndex)
            val lastSyncedContentsTime = getLastSyncTimestamp()
            val startDateTime =
                max(
                    min(lastCheckedContextTime, lastSyncedContentsTime),
                    todayStartTime
                )
            val logMsg =
                "lastCheckedContextTime : ${TimeUtils.getTimeString(lastCheckedContextTime, "yyyy-MM-dd HH:mm:ss.SSS")}, todayStartTime : ${
                    TimeUtils.getTimeString(
                        todayStartTime, "yyyy-MM-dd HH:mm:ss.SSS"
                    )
                }, lastUsedContentsTime : ${
                    TimeUtils.getTimeString(
                        lastSyncedContentsTime, "yyyy-MM-dd HH:mm:ss.SSS"
                    )
                }"
            Logger2.logDebug(tag, method, logMsg)
            contextStartDateTime = startDateTime
        }
        val contextQueryEndTime = getContentsQueryEndTime(syncIndex)
        val queryTimeRangeMsg =
            "[$syncIndex sync] start: ${
                TimeUtils.getTimeString(
                    contextStartDateTime,
                    "yyyy-MM-dd HH:mm:ss.SSS"
                )
            }, end: ${TimeUtils.getTimeString(contextQueryEndTime, "yyyy-MM-dd HH:mm:ss.SSS")}"
        logger.logInfo(tag, method, queryTimeRangeMsg)
        return Pair(contextStartDateTime, contextQueryEndTime)
    }

    suspend fun getLastUsedContentsTime(): Long {
        // A missing stored value becomes 0, which every caller's max() with today's start turns
        // into today's start.
        return appPreferencesRepository.getLastUsedContentsTime().first() ?: 0
    }

    suspend fun getLastSyncedTime(): Long {
        val lastCheckedContextTime = appPreferencesRepository.getLastCheckedVisitedPlaceTime().first() ?: 0
        return lastCheckedContextTime
    }

    suspend fun getLastSyncTimestamp(): Long {
        val lastUsedContentsTime = appPreferencesRepository.getLastUsedContentsTime().first() ?: 0
        return lastUsedContentsTime
    }

    suspend fun getMomentsAppSearchEndMillis(options: ClusterOptions): Long {
        val tag = TAG
        val method = "getMomentsAppSearchEndMillis"
        // Weekly clustering takes its end hour from the weekly policy and ignores the per-sync
        // schedule.
        if (options.isWeekly()) {
            val weeklyPolicy = policyRepository.getWeeklySyncPolicy()
            return TimeUtils.todayAtEpochMillis(weeklyPolicy.appSearchEndHour, 0, 14)
        } else {
            val syncIndex = options.syncNumber
            val syncPolicy: SingleSyncPolicy? = getSyncPolicy2(syncIndex)
            if (syncPolicy != null) {
                val isWeekly = isWeeklyWindowOpen(syncIndex, policyRepository, logger)
                val appSearchEndMillis = if (isWeekly) {
                    TimeUtils.todayAtEpochMillis(
                        34, 0, 0
                    )
                } else {
                    // The per-sync end time gets one extra day, so the app search runs up to that
                    // hour on the following day.
                    TimeUtils.todayAtEpochMillis(syncPolicy.appSearchEndHour, syncPolicy.appSearchEndMinute, 0)
                } + 1.days.inWholeMilliseconds // + 하루
                val isLastSync = hasCompleteSyncSchedule(syncIndex, policyRepository)// true : 정규 싱크 중 마지막
                if (isLastSync) {
                    val currentTime = LocalTime.now()
                    val minTime = LocalTime.of(6, 0)
                    if (currentTime >= minTime) {
                        val logMsg =
                            "Last sync is running over the start day of today. adjust app search end time" // 마지막 싱크가 오늘 시작일을 넘어갑니다. 앱 검색 종료 시간을 조정합니다.
                        Logger2.logInfo(tag, method, logMsg)
                    }
                }
                return appSearchEndMillis
            }
            val errorMessage =
                "error. Fail to find ${syncIndex} syncPolicy. policy version : ${appPreferencesRepository.getPolicyVersion().first()}"
            logger.logError(tag, method, errorMessage)
            // 0L is returned when the schedule has no entry for this index, matching
            // getContentsQueryEndTime.
            return 0L
        }
    }

    //해당 정책에서 syncIndex에 해당하는 싱크 정책 불러오기
    suspend fun getSyncPolicy2(syncIndex: Int): SingleSyncPolicy? {
        return policyRepository.getSyncPolicy().getSyncPolicy(syncIndex)
    }

    suspend fun getTodaySyncStartTimestamp(syncIndex: Int): Long {
        // By default the window starts at today's query start time.
        var timestamp = TimeUtils.todayAtEpochMillis(ClusterDefaults.queryStartTime.first, ClusterDefaults.queryStartTime.second, 0)
        if (hasCompleteSyncSchedule(syncIndex, policyRepository)) {
            val currentTime = LocalTime.now()
            val minTime = LocalTime.of(6, 0)
            // When the last sync is still running at 06:00 or later, its start moves back a full
            // day, e.g. at 07:00 it becomes yesterday's query start.
            if (currentTime >= minTime) {
                val logMsg =
                    "Last sync is running over the start day of today. adjust time" //  last sync가 오늘의 시작일을 넘어갑니다. 시간을 조정합니다.
                Logger2.logInfo(TAG, "getTodaySyncStartTimestamp", logMsg)
                timestamp -= 1.days.inWholeMilliseconds
            }
        }
        return timestamp
    }

    //어제 12:00부터 어제 날짜 기준 첫 싱크 시간 30분 전까지
    suspend fun getSyncWindowRange(): Pair<LocalDateTime, LocalDateTime> {
        val today = LocalDate.now()
        val yesterday = today.minusDays(1)

        val policy = policyRepository.getSyncPolicy()
        // first() throws NoSuchElementException when the schedule is empty.
        val firstSyncPolicy = policy.syncSchedule.first()
        // 조건: 어제 12시
        val windowStart = yesterday.atTime(12, 0)
        // 조건: 어제(+) 첫 싱크 시간 - 30분
        val windowEnd = yesterday.atTime(0, 0)
            .plusHours(firstSyncPolicy.syncHour.toLong())
            .plusMinutes(firstSyncPolicy.syncMinute.toLong())
            .minusMinutes(30)
            .let { if (it.isBefore(windowStart)) it.plusDays(1) else it }

        return Pair(windowStart, windowEnd)
    }

    // syncIndex가 스케줄의 마지막 싱크인지 확인
    suspend fun hasCompleteSyncSchedule(
        syncIndex: Int, repository: PolicyRepository
    ): Boolean {
        val policy = repository.getSyncPolicy()
        // With 1-based indices this is true only for the last scheduled sync. An empty schedule
        // with index 0 also returns true.
        return syncIndex == policy.syncSchedule.size
    }

    suspend fun isWeeklyFeatureAvailable(logger: EventLogger): Boolean {
        val tag = TAG
        val method = "isWeeklyFeatureAvailable"

        val commonAiVersion = "20253"
        // A null version becomes "0", which fails the check below and logs the unavailable
        // message.
        val aiVersion = AiVersionProvider.commonAiVersion() ?: "0"
        val isWeeklyAvailable = commonAiVersion <= aiVersion // AI 버전 체크하는 부분
        if (!isWeeklyAvailable) {
            val logMsg =
                "not available. isDevApp: false, commonAiVersion: $aiVersion"
            logger.logInfo(tag, method, logMsg)
        }
        return isWeeklyAvailable
    }

    companion object {
        @JvmField
        val TAG = SyncTimeCalculator::class.simpleName
    }
}
