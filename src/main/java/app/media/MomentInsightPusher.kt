/*
 * Builds contextual insight documents for a daily or weekly moment and stores them in a local
 * AppSearch database named by DATABASE_NAME, where TARGET_PACKAGE is allowed to read them.
 * createInsightDocument turns content data, a TTL and an SA log record into a
 * ContextualInsightDataDocument, or returns null when the TTL has already passed or building
 * throws. pushInsight and removeAll each open a session through setUpSchema, which registers the
 * schema and its visibility before any write. Each then closes its session in a finally block, so
 * no session is kept between calls and every push repeats the schema setup.
 */
package app.media

import android.content.Context
import android.content.Intent
import android.content.pm.Signature
import androidx.appsearch.app.AppSearchSession
import androidx.appsearch.app.PackageIdentifier
import androidx.appsearch.app.PutDocumentsRequest
import androidx.appsearch.app.SearchSpec
import androidx.appsearch.app.SetSchemaRequest
import androidx.appsearch.platformstorage.PlatformStorage
import androidx.concurrent.futures.await
import app.appsearch.model.AppSearchContentsData
import app.appsearch.model.AppSearchImageData
import analytics.salog.DailySALogData
import analytics.salog.EmptySALogData
import analytics.salog.MomentFailureSALogData
import analytics.salog.MomentSuccessSALogData
import analytics.salog.SALogData
import analytics.salog.WeeklySALogData
import app.util.BuildInfo
import app.util.Logger2 as Logger
import app.util.TimeUtils
import com.samsung.android.sdk.aisuggestion.schema.CoreDocumentClasses
import com.samsung.android.sdk.aisuggestion.schema.core.ContextualInsightDataDocument
import com.samsung.android.sdk.aisuggestion.schema.core.PotentialActionDataDocument
import com.samsung.android.sdk.aisuggestion.schema.core.RankingMetaDataDocument
import com.samsung.android.sdk.aisuggestion.schema.core.TimeDurationDataDocument
import com.samsung.android.sdk.aisuggestion.schema.moment.DailyMomentDataDocument
import com.samsung.android.sdk.aisuggestion.schema.moment.MomentSALogDataDocument

/**
 * Instances hold no state: document building lives in the companion and needs no session, while
 * only the suspending methods that touch storage are on the instance.
 */
class MomentInsightPusher {
    companion object {
        val TAG = MomentInsightPusher::class.simpleName

        private const val DATABASE_NAME = "moments"
        private const val TARGET_PACKAGE = "com.samsung.android.smartsuggestions"
        private const val SCHEMA_VERSION = 1
        private const val ACTION_NAME = "Suggests a daily moment"
        private const val MOMENT_ID_PREFIX = "moments_"
        private const val WEEKLY_MOMENT_ID_PREFIX = "weekly_moments_"
        private const val DATE_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS"

        fun createInsightDocument(
            context: Context,
            contentsData: AppSearchContentsData,
            time: String,
            ttlMillis: Long,
            isWeeklyMoment: Boolean,
            weekOfYear: Int,
            salog: SALogData
        ): ContextualInsightDataDocument? {
            // Declared var because weekly moments later replace it with a TimeUtils value, which
            // becomes both the creation timestamp and the base for the remaining TTL.
            var currentTimeMillis = System.currentTimeMillis()
            // A TTL already in the past yields null and nothing is built; a TTL equal to the
            // current time passes this check.
            if (currentTimeMillis > ttlMillis) {
                Logger.logError(TAG, "createInsightData", "create error. invalid ttlMillis : ${TimeUtils.getTimeString(ttlMillis, DATE_FORMAT)}")
                return null
            }
            // The id depends only on the prefix and time, so two pushes with the same time and
            // type produce the same id. For example, time "X" gives "moments_X" for a daily moment
            // and "weekly_moments_X" for a weekly one.
            val id = if (isWeeklyMoment) WEEKLY_MOMENT_ID_PREFIX + time else MOMENT_ID_PREFIX + time
            val packageName = context.packageName
            // The tap action is an ACTION_MAIN intent limited to this app's own package,
            // serialized to an intent: URI string so it can be stored in the document.
            val potentialAction = PotentialActionDataDocument.Builder()
                .setName(ACTION_NAME)
                .setUri(Intent().apply {
                    action = Intent.ACTION_MAIN
                    setPackage(packageName)
                }.toUri(Intent.URI_INTENT_SCHEME))
                .build()

            // The optional nested sources (music, video, location, video file) are read with safe
            // calls, so any that are absent leave their fields null instead of failing the build.
            val dailyMomentDataDocument = DailyMomentDataDocument.Builder().apply {
                insightMessageTitle = contentsData.title
                insightMessageDescription = contentsData.description
                momentId = contentsData.momentId
                startAt = contentsData.startAt
                endAt = contentsData.endAt
                imagePathList = contentsData.image.toImagePaths()
                title = contentsData.title
                description = contentsData.description
                listenDescription = contentsData.listenDescription
                mediaSessionMusicTitle = contentsData.mediaSessionMusic?.title
                mediaSessionMusicDuration = contentsData.mediaSessionMusic?.duration
                mediaSessionVideoTitle = contentsData.mediaSessionVideo?.title
                mediaSessionVideoDuration = contentsData.mediaSessionVideo?.duration
                repLocationLatitude = contentsData.repLocation?.latitude
                repLocationLongitude = contentsData.repLocation?.longitude
                videoPath = contentsData.video?.path
                videoDuration = contentsData.video?.duration
                this.isWeeklyMoment = isWeeklyMoment
                momentSaEventId = salog.eventId.name
                // The SA log document's id comes from the clock at build time. Each subtype fills
                // only its own fields before build, and an unrecognised subtype is built with just
                // the id.
                momentSaLog = MomentSALogDataDocument.Builder().run {
                    this.id = "moments_salog_${System.currentTimeMillis()}"

                    when (salog) {
                        is MomentSuccessSALogData -> {
                            variation = salog.variation.name
                            category = salog.category
                            clusteringType = salog.clusteringType?.name
                            build()
                        }
                        is MomentFailureSALogData -> {
                            momentsFailReason = salog.momentsFailReason.name
                            build()
                        }
                        is WeeklySALogData -> {
                            momentsCountPerWeek = salog.momentsCountPerWeek.toLong()
                            build()
                        }
                        is DailySALogData -> {
                            momentsCountPerDay = salog.momentsCountPerDay.toLong()
                            dcimImageCountPerDay = salog.dcimImageCountPerDay.toLong()
                            build()
                        }
                        // An empty entry attaches no SA log document
                        is EmptySALogData -> null
                        else -> build()
                    }
                }
            }.build()

            // The locale is read here, before the try block, and getCurrentLocale never throws.
            val currentLocale = getCurrentLocale(context)
            // Weekly moments are timestamped at a fixed time instead of now
            if (isWeeklyMoment) {
                currentTimeMillis = getEndOfDayMillis(weekOfYear)
            }
            // For a daily moment with ttlMillis equal to now plus 86,400,000, this gives
            // 86,400,000. For a weekly moment the base is the getEndOfDayMillis value instead of
            // now.
            val millisUntilTtl: Long = ttlMillis - currentTimeMillis

            Logger.logInfo(TAG, "createInsightData", "DailyMomentDataDocument : " +
                "momentId(${contentsData.momentId}), " +
                "startAt(${contentsData.startAt}}), " +
                "endAt(${contentsData.endAt}}), " +
                "title(length:${contentsData.title.length}), " +
                "description(length:${contentsData.description.length}), " +
                "listenDescription(length:${contentsData.listenDescription?.length ?: 0}), " +
                "mediaSessionMusic(${contentsData.mediaSessionMusic?.title ?: ""}, ${contentsData.mediaSessionMusic?.duration ?: ""}), " +
                "mediaSessionVideo(${contentsData.mediaSessionVideo?.title ?: ""}, ${contentsData.mediaSessionVideo?.duration ?: ""}), " +
                "repLocation(has:${contentsData.repLocation != null}), " +
                "video(${contentsData.video?.path ?: ""}, ${contentsData.video?.duration ?: ""}), " +
                "image(${contentsData.image.toImagePaths()})" +
                ", saLog : [${salog.toStringForLog()}]" +
                ", isWeeklyMoment($isWeeklyMoment)"
            )
            Logger.logInfo(TAG, "createInsightData", "ttl : ${TimeUtils.getTimeString(ttlMillis, DATE_FORMAT)}, millis until ttl : $millisUntilTtl")

            return try {
                // Builder exceptions are caught and turned into null, which pushInsight logs as a
                // create error. The important time frame starts at a fresh clock reading rather
                // than the weekly-adjusted currentTimeMillis, and it ends at ttlMillis.
                val tzMoment = ContextualInsightDataDocument.Builder()
                    .setId(id)
                    .setCreationTimestampMillis(currentTimeMillis)
                    .setDocumentTtlMillis(millisUntilTtl)
                    .setAppDomain(dailyMomentDataDocument)
                    .setRankingMetaData(
                        RankingMetaDataDocument.Builder()
                            .setImportantTimeFrames(
                                listOf(
                                    TimeDurationDataDocument.Builder()
                                        .setStartTimeMillis(System.currentTimeMillis())
                                        .setEndTimeMillis(ttlMillis)
                                        .build()
                                )
                            )
                            .build()
                    )
                    .setCurrentLocale(currentLocale)
                    .setTapAction(potentialAction)
                    .build()
                tzMoment
            } catch (e: Exception) {
                Logger.logError(TAG, "createInsightData", "create error $e")
                null
            }
        }

        /**
         * A null list maps to an empty list, so callers always get a list; for example, images
         * with paths a and b give [a, b].
         */
        fun List<AppSearchImageData>?.toImagePaths() = this?.map { it.path } ?: emptyList()

        /**
         * Uses the first configured locale. Any exception while reading it is swallowed and yields
         * an empty string instead of failing the document.
         */
        private fun getCurrentLocale(context: Context): String {
            return runCatching {
                        context.resources.configuration.locales.get(0).toString()
                    }
                    .getOrNull() ?: ""
        }

        /**
         * Delegates to TimeUtils with the given week of year and fixed arguments; only weekly
         * moments call it.
         */
        private fun getEndOfDayMillis(weekOfYear: Int) = TimeUtils.todayAtEpochMillis(weekOfYear, 0, 14)

        /**
         * Wraps the single document in a put request, so each push writes exactly one document.
         */
        fun toDocumentSet(tzMomentDocument: ContextualInsightDataDocument): PutDocumentsRequest {
            return PutDocumentsRequest.Builder()
                .addDocuments(tzMomentDocument)
                .build()
        }
    }

    /**
     * Opens a session on the named database and registers the core classes plus
     * DailyMomentDataDocument. On success the caller owns the returned session and must close it,
     * as pushInsight and removeAll do in finally.
     */
    suspend fun setUpSchema(
        context: Context
    ): AppSearchSession {
        val searchSession = PlatformStorage.createSearchSessionAsync(
            PlatformStorage.SearchContext.Builder(context, DATABASE_NAME).build()
        ).await()
        // If setting the schema fails, the session is closed before rethrowing, because the caller
        // never receives it and could not close it.
        try {
            searchSession.setSchemaAsync(
                SetSchemaRequest.Builder().apply {
                    addDocumentClasses(CoreDocumentClasses.INSTANCE.classes)
                    addDocumentClasses(DailyMomentDataDocument::class.java)
                    setVersion(SCHEMA_VERSION)
                    // Force override makes AppSearch accept incompatible schema changes, dropping
                    // stored documents that no longer fit, rather than rejecting the request.
                    setForceOverride(true)
                    // Only the suggestions package signed with the matching certificate may read the insights
                    setSchemaTypeVisibilityForPackage(
                        "ContextualInsightData:ContextualInsight",
                        true,
                        PackageIdentifier(TARGET_PACKAGE, Signature(getSignatureHash()).toByteArray())
                    )
                }.build()
            ).await()
        } catch (e: Throwable) {
            searchSession.close()
            throw e
        }
        return searchSession
    }

    /**
     * Debuggable and test builds select the secondary value and all other builds the primary; the
     * result is turned into the certificate bytes for the visibility grant.
     */
    private fun getSignatureHash(): String {
        val signatureHashPrimary = "C8A2E9BCCF597C2FB6DC66BEE293FC13F2FC47EC77BC6B2B0D52C11F51192AB8"
        val signatureHashSecondary = "34DF0E7A9F1CF1892E45C056B4973CD81CCF148A4050D11AEA4AC5A65F900A42"
        return if (BuildInfo.isDebuggable() || BuildInfo.isTestBuild) signatureHashSecondary else signatureHashPrimary
    }

    suspend fun pushInsight(
        context: Context,
        contentsData: AppSearchContentsData,
        time: String,
        ttlMillis: Long,
        salog: SALogData,
        isWeeklyMoment: Boolean,
        weekOfYear: Int
    ) {
        // setUpSchema runs before the try block, so a schema failure propagates from here without
        // reaching the finally block, which is safe because that session is already closed.
        val searchSession = setUpSchema(context)
        try {
            val document = createInsightDocument(context, contentsData, time, ttlMillis, isWeeklyMoment, weekOfYear, salog)
            if (document != null) {
                // A failed put is only logged with its failure entries; nothing is thrown to the
                // caller.
                val result = searchSession.putAsync(toDocumentSet(document)).await()
                if (result.isSuccess) {
                    Logger.logInfo(TAG, "push", "success. putAsync ${result.successes.entries}")
                } else {
                    Logger.logWarning(TAG, "push", "failed. putAsync ${result.failures.entries}")
                }
            } else {
                Logger.logError(TAG, "push", "push fail. create insightData error")
            }
        } finally {
            searchSession.close()
            Logger.logInfo(TAG, "push", "close")
        }
    }

    /**
     * Opens its own session and removes documents matching the query and spec, then closes the
     * session even if removal throws.
     */
    suspend fun removeAll(
        context: Context
    ) {
        val searchSession = setUpSchema(context)
        try {
            val searchSpec = SearchSpec.Builder()
                .setRankingStrategy(SearchSpec.RANKING_STRATEGY_NONE)
                .setTermMatch(SearchSpec.TERM_MATCH_PREFIX)
                .build()
            searchSession.removeAsync("", searchSpec).await()
            Logger.logInfo(TAG, "removeAll", "removeAsync")
        } finally {
            searchSession.close()
            Logger.logInfo(TAG, "removeAll", "close")
        }
    }
}
