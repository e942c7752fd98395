package com.samsung.android.sdk.aisuggestion.schema.moment

import com.samsung.android.sdk.aisuggestion.schema.core.AppDomainDataDocument

/**
 * Unit data document for [com.samsung.android.sdk.aisuggestion.schema.core.ContextualInsight] with
 * daily moment type sent from App
 *
 * @property namespace Set this value to "ContextualInsightData"
 * @property reasonDescription The detail description of reason to provide ContextualInsight
 * @property momentId Daily moment id
 * @property startAt Start time in epoch milli.
 * @property endAt End time in epoch milli.
 * @property imagePathList Path list of image used for creating daily moment
 * @property title Daily moment title to display
 * @property description Daily moment description to display
 * @property listenDescription Daily moment listen description. Allows null
 * @property mediaSessionMusicTitle Music title of representative media session.
 * @property mediaSessionMusicDuration Music duration of representative media session.
 * @property mediaSessionVideoTitle Video title of representative media session.
 * @property mediaSessionVideoDuration Video duration of representative media session.
 * @property repLocationLatitude Latitude of representative location of daily moment.
 * @property repLocationLongitude Longitude of representative location of daily moment.
 * @property videoPath Path of video used for creating daily moment.
 * @property videoDuration Video duration used for creating daily moment.
 * @property filteredCount Filtered count used for creating daily moment.
 * @property failedOnDeviceCount Failed on device count used for creating daily moment.
 * @property failedMinimumImageCount Failed on minimum image count used for creating daily moment.
 * @property failedMinimumContentsCount Failed on minimum contents count used for creating daily moment.
 * @property isWeeklyMoment Indicate if this moment is weekly moment.
 * @property momentSaEventId SA event id for present moment.
 * @property momentSaLog SA log of present moment.
 */
class DailyMomentDataDocument(
    namespace: String = "ContextualInsightData",
    reasonDescription: String = "",
    insightMessageTitle: String = "",
    insightMessageDescription: String = "",
    val momentId: String,
    val startAt: Long,
    val endAt: Long,
    val imagePathList: List<String>?,
    val title: String,
    val description: String,
    val listenDescription: String?,
    val mediaSessionMusicTitle: String?,
    val mediaSessionMusicDuration: Long?,
    val mediaSessionVideoTitle: String?,
    val mediaSessionVideoDuration: Long?,
    val repLocationLatitude: Double?,
    val repLocationLongitude: Double?,
    val videoPath: String?,
    val videoDuration: Long?,
    val filteredCount: Long?,
    val failedOnDeviceCount: Long?,
    val failedMinimumImageCount: Long?,
    val failedMinimumContentsCount: Long?,
    val isWeeklyMoment: Boolean?,
    val momentSaEventId: String?,
    val momentSaLog: MomentSALogDataDocument?
) : AppDomainDataDocument(
    namespace,
    SCHEMA_TYPE_VERSION,
    reasonDescription,
    insightMessageTitle,
    insightMessageDescription
) {

    /**
     * Being a data class, two builders with the same field values are equal, and copy() can fork a
     * half-filled builder. All fields are public vars. reasonDescription has no chained setter, so
     * it can only be set through the constructor or by assigning the property.
     */
    data class Builder(
        var insightMessageTitle: String? = null,
        var insightMessageDescription: String? = null,
        var reasonDescription: String = "",
        var momentId: String? = null,
        var startAt: Long? = null,
        var endAt: Long? = null,
        var imagePathList: List<String>? = null,
        var title: String? = null,
        var description: String? = null,
        var listenDescription: String? = null,
        var mediaSessionMusicTitle: String? = null,
        var mediaSessionMusicDuration: Long? = null,
        var mediaSessionVideoTitle: String? = null,
        var mediaSessionVideoDuration: Long? = null,
        var repLocationLatitude: Double? = null,
        var repLocationLongitude: Double? = null,
        var videoPath: String? = null,
        var videoDuration: Long? = null,
        var filteredCount: Long? = null,
        var failedOnDeviceCount: Long? = null,
        var failedMinimumImageCount: Long? = null,
        var failedMinimumContentsCount: Long? = null,
        var isWeeklyMoment: Boolean? = null,
        var momentSaEventId: String? = null,
        var momentSaLog: MomentSALogDataDocument? = null
    ) {
        /**
         * Setters take non-null values and return this builder for chaining. To clear a field back
         * to null, assign the property directly.
         */
        fun insightMessageTitle(insightMessageTitle: String) =
            apply { this.insightMessageTitle = insightMessageTitle }
        fun insightMessageDescription(insightMessageDescription: String) =
            apply { this.insightMessageDescription = insightMessageDescription }
        fun momentId(momentId: String) = apply { this.momentId = momentId }
        /**
         * Epoch milliseconds. Neither the setters nor build() check that startAt is before or
         * equal to endAt.
         */
        fun startAt(startAt: Long) = apply { this.startAt = startAt }
        fun endAt(endAt: Long) = apply { this.endAt = endAt }
        /**
         * The list reference is stored as given, not copied, so later changes to a mutable list
         * passed here show up in the built document.
         */
        fun imagePathList(imagePathList: List<String>) = apply { this.imagePathList = imagePathList }
        fun title(title: String) = apply { this.title = title }
        fun description(description: String) = apply { this.description = description }
        fun listenDescription(listenDescription: String) =
            apply { this.listenDescription = listenDescription }
        fun mediaSessionMusicTitle(mediaSessionMusicTitle: String) =
            apply { this.mediaSessionMusicTitle = mediaSessionMusicTitle }
        fun mediaSessionMusicDuration(mediaSessionMusicDuration: Long) =
            apply { this.mediaSessionMusicDuration = mediaSessionMusicDuration }
        fun mediaSessionVideoTitle(mediaSessionVideoTitle: String) =
            apply { this.mediaSessionVideoTitle = mediaSessionVideoTitle }
        fun mediaSessionVideoDuration(mediaSessionVideoDuration: Long) =
            apply { this.mediaSessionVideoDuration = mediaSessionVideoDuration }
        /**
         * No range check. Any Double, including NaN, passes through to the document, and latitude
         * and longitude may be set independently of each other.
         */
        fun repLocationLatitude(repLocationLatitude: Double) =
            apply { this.repLocationLatitude = repLocationLatitude }
        fun repLocationLongitude(repLocationLongitude: Double) =
            apply { this.repLocationLongitude = repLocationLongitude }
        fun videoPath(videoPath: String) = apply { this.videoPath = videoPath }
        fun videoDuration(videoDuration: Long) = apply { this.videoDuration = videoDuration }
        fun filteredCount(filteredCount: Long) = apply { this.filteredCount = filteredCount }
        fun failedOnDeviceCount(failedOnDeviceCount: Long) =
            apply { this.failedOnDeviceCount = failedOnDeviceCount }
        fun failedMinimumImageCount(failedMinimumImageCount: Long) =
            apply { this.failedMinimumImageCount = failedMinimumImageCount }
        fun failedMinimumContentsCount(failedMinimumContentsCount: Long) =
            apply { this.failedMinimumContentsCount = failedMinimumContentsCount }
        fun isWeeklyMoment(isWeeklyMoment: Boolean) = apply { this.isWeeklyMoment = isWeeklyMoment }
        fun momentSaEventId(momentSaEventId: String) = apply { this.momentSaEventId = momentSaEventId }
        fun momentSaLog(momentSaLog: MomentSALogDataDocument) =
            apply { this.momentSaLog = momentSaLog }

        /**
         * Checks the five required fields in order (momentId, startAt, endAt, title, description)
         * and throws IllegalArgumentException naming the first one still null. Insight message
         * title and description fall back to an empty string. Namespace is never passed, so a
         * built document always uses "ContextualInsightData".
         */
        fun build() = DailyMomentDataDocument(
            insightMessageTitle = insightMessageTitle ?: "",
            insightMessageDescription = insightMessageDescription ?: "",
            reasonDescription = reasonDescription,
            momentId = requireNotNull(momentId) { "momentId is required" },
            startAt = requireNotNull(startAt) { "startAt is required" },
            endAt = requireNotNull(endAt) { "endAt is required" },
            imagePathList = imagePathList,
            title = requireNotNull(title) { "title is required" },
            description = requireNotNull(description) { "description is required" },
            listenDescription = listenDescription,
            mediaSessionMusicTitle = mediaSessionMusicTitle,
            mediaSessionMusicDuration = mediaSessionMusicDuration,
            mediaSessionVideoTitle = mediaSessionVideoTitle,
            mediaSessionVideoDuration = mediaSessionVideoDuration,
            repLocationLatitude = repLocationLatitude,
            repLocationLongitude = repLocationLongitude,
            videoPath = videoPath,
            videoDuration = videoDuration,
            filteredCount = filteredCount,
            failedOnDeviceCount = failedOnDeviceCount,
            failedMinimumImageCount = failedMinimumImageCount,
            failedMinimumContentsCount = failedMinimumContentsCount,
            isWeeklyMoment = isWeeklyMoment,
            momentSaEventId = momentSaEventId,
            momentSaLog = momentSaLog
        )
    }

    companion object {
        /**
         * Passed to AppDomainDataDocument as the schema version of every document this class
         * creates, so changing it affects all of them.
         */
        const val SCHEMA_TYPE_VERSION = 15L
        /**
         * The part before the colon matches the default namespace passed to the superclass.
         */
        const val SCHEMA_TYPE = "ContextualInsightData:DailyMoment"
    }
}
