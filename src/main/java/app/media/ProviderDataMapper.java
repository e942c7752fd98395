/*
 * Converts a moment with its contents into a provider data record, or returns null when the chosen
 * description is empty. Video and audio contents with a content URI and a non-null
 * ErrorLogger.fileSize are collected twice: once sorted by size with the largest 14 kept, and once
 * in content order with the last 10 kept. Each representative content path becomes an image entry,
 * whose media id and capture time come from the first content with that media path. A location is
 * attached only when latitude and longitude are both present.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.appsearch.model.MomentsProviderData;
import app.appsearch.model.MomentsProviderImageData;
import app.appsearch.model.MomentsProviderLocationData;
import app.appsearch.model.MomentsProviderMediaData;
import app.appsearch.model.MomentsProviderMomentData;
import app.common.ErrorLogger;
import app.db.entity.LocationModel;
import app.db.entity.MomentWithContentAndPeopleDBEntity;
import app.db.entity.SubContentDBEntity;
import app.db.entity.SubContentWithPeopleDBEntity;
import app.db.entity.SubMediaEntity;
import model.MediaType;
import app.util.Logger2;
import kotlin.collections.CollectionsKt;

public abstract class ProviderDataMapper {
    public static final String TAG = Reflection.getOrCreateKotlinClass(ProviderDataMapper.class).getSimpleName();

    /**
     * isWeekly picks the weekly description over the daily one; callers must handle a null result.
     */
    public static MomentsProviderData toProviderData(MomentWithContentAndPeopleDBEntity entity, boolean isWeekly) {
        MomentsProviderLocationData locationData;
        MomentsProviderMediaData audioData;
        MomentsProviderMediaData videoData;
        Intrinsics.checkNotNullParameter(entity, "<this>");
        String title = entity.getMoment().getTitle();
        if (title == null) {
            title = "";
        }
        String description;
        if (isWeekly) {
            description = entity.getMoment().getWeeklyDescription();
        } else {
            description = entity.getMoment().getDescription();
        }
        // Null and "" are treated alike: an error is logged and the whole record is dropped.
        if (description == null || description.length() == 0) {
            Logger2 logger2 = Logger2.INSTANCE;
            Logger2.logError(TAG, "toProviderData", "convert error. description is empty");
            return null;
        }
        List videoMediaList = new ArrayList();
        List audioMediaList = new ArrayList();
        List latestVideoList = new ArrayList();
        List latestAudioList = new ArrayList();
        for (SubContentWithPeopleDBEntity content : entity.getContentWithPeople()) {
            // The media is read once for each type; a content has one media of one type, so it
            // adds to at most one of the two groups.
            SubMediaEntity videoMedia = content.getContent().getMedia();
            String contentUri;
            Number fileSize;
            // Every condition must hold or the entry is skipped; the assignments inside the
            // condition capture the URI and size for the constructor.
            if (videoMedia != null && videoMedia.getType() == MediaType.VIDEO
                    && (contentUri = videoMedia.getContentUri()) != null
                    && (fileSize = ErrorLogger.fileSize(videoMedia.getPath())) != null) {
                videoData = new MomentsProviderMediaData(videoMedia.getPath(), contentUri, videoMedia.getSecMediaId(), videoMedia.getTimeTakenAt(), fileSize.longValue());
            } else {
                videoData = null;
            }
            if (videoData != null) {
                videoMediaList.add(videoData);
                // The latest lists keep the contents' original order, unlike the main lists sorted
                // below.
                latestVideoList.add(videoData);
            }
            SubMediaEntity audioMedia = content.getContent().getMedia();
            String contentUri2;
            Number fileSize2;
            if (audioMedia != null && audioMedia.getType() == MediaType.AUDIO
                    && (contentUri2 = audioMedia.getContentUri()) != null
                    && (fileSize2 = ErrorLogger.fileSize(audioMedia.getPath())) != null) {
                audioData = new MomentsProviderMediaData(audioMedia.getPath(), contentUri2, audioMedia.getSecMediaId(), audioMedia.getTimeTakenAt(), fileSize2.longValue());
            } else {
                audioData = null;
            }
            if (audioData != null) {
                audioMediaList.add(audioData);
                latestAudioList.add(audioData);
            }
        }
        if (videoMediaList.size() > 1) {
            // b is compared to a, so sizes run largest first.
            CollectionsKt.sortWith(videoMediaList, (a, b) -> Long.compare(((MomentsProviderMediaData) b).getFileSize(), ((MomentsProviderMediaData) a).getFileSize()));
        }
        if (audioMediaList.size() > 1) {
            CollectionsKt.sortWith(audioMediaList, (a, b) -> Long.compare(((MomentsProviderMediaData) b).getFileSize(), ((MomentsProviderMediaData) a).getFileSize()));
        }
        // subList views keeping at most the 14 largest: 20 videos keep the 14 biggest, and 3 keep
        // all 3.
        List videos = videoMediaList.subList(0, Math.min(videoMediaList.size(), 14));
        List audios = audioMediaList.subList(0, Math.min(audioMediaList.size(), 14));
        // The last 10 in content order: with 25 entries this is indices 15 to 24, and fewer than
        // 10 are all kept.
        List videoLatest = latestVideoList.subList(Math.max(0, latestVideoList.size() - 10), latestVideoList.size());
        List audioLatest = latestAudioList.subList(Math.max(0, latestAudioList.size() - 10), latestAudioList.size());
        MomentsProviderMomentData momentData = new MomentsProviderMomentData(entity.getMoment().getMomentId(), title, description, entity.getMoment().getStartAt(), entity.getMoment().getEndAt());
        Iterable repContentIds = entity.getMoment().getRepContentIds();
        // Initial capacity: the size if repContentIds is a Collection, otherwise 10.
        int size = CollectionsKt.collectionSizeOrDefault(repContentIds, 10);
        List images = new ArrayList<>(size);
        // Each representative path yields one image entry, even when no content matches it.
        for (String imagePath : (Iterable<String>) repContentIds) {
            // Linear scan for the first content whose media path equals this path; content without
            // media has a null path and matches no non-null path.
            Iterator<SubContentWithPeopleDBEntity> iterator = entity.getContentWithPeople().iterator();
            SubContentWithPeopleDBEntity content2 = null;
            while (iterator.hasNext()) {
                SubContentWithPeopleDBEntity nextElement = iterator.next();
                SubMediaEntity media = nextElement.getContent().getMedia();
                String mediaPath = media != null ? media.getPath() : null;
                if (Intrinsics.areEqual(mediaPath, imagePath)) {
                    content2 = nextElement;
                    break;
                }
            }
            SubContentDBEntity contentEntity;
            if (content2 == null) {
                contentEntity = null;
            } else {
                contentEntity = content2.getContent();
            }
            SubMediaEntity media3;
            String secMediaId;
            // No matching content, no media, or a null media id all give "".
            if (contentEntity == null || (media3 = contentEntity.getMedia()) == null
                    || (secMediaId = media3.getSecMediaId()) == null) {
                secMediaId = "";
            }
            // The same first-match search, here used for the capture time; no match gives 0.
            Iterator<SubContentWithPeopleDBEntity> iterator2 = entity.getContentWithPeople().iterator();
            SubContentWithPeopleDBEntity timeSource = null;
            while (iterator2.hasNext()) {
                SubContentWithPeopleDBEntity nextElement2 = iterator2.next();
                String mediaPath2 = null;
                SubMediaEntity media4 = nextElement2.getContent().getMedia();
                if (media4 != null) {
                    mediaPath2 = media4.getPath();
                }
                if (Intrinsics.areEqual(mediaPath2, imagePath)) {
                    timeSource = nextElement2;
                    break;
                }
            }
            SubContentDBEntity timeContent;
            SubMediaEntity mediaEntityFromModified;
            long timeTakenAt;
            if (timeSource != null && (timeContent = timeSource.getContent()) != null
                    && (mediaEntityFromModified = timeContent.getMedia()) != null) {
                timeTakenAt = mediaEntityFromModified.getTimeTakenAt();
            } else {
                timeTakenAt = 0L;
            }
            images.add(new MomentsProviderImageData(imagePath, secMediaId, timeTakenAt));
        }
        // toList copies each subList view into a new list, so the record does not share the local
        // lists.
        List videoList = CollectionsKt.toList(videos);
        List audioList = CollectionsKt.toList(audios);
        List latestVideoListFinal = CollectionsKt.toList(videoLatest);
        List latestAudioListFinal = CollectionsKt.toList(audioLatest);
        LocationModel repLocation = entity.getMoment().getRepLocation();
        // A missing location, latitude or longitude leaves locationData null.
        if (repLocation == null) {
            locationData = null;
        } else {
            Number latitude = repLocation.getLatitude();
            if (latitude == null) {
                locationData = null;
            } else {
                double latitudeVal = latitude.doubleValue();
                Number longitude = repLocation.getLongitude();
                if (longitude == null) {
                    locationData = null;
                } else {
                    double longitudeVal = longitude.doubleValue();
                    locationData = new MomentsProviderLocationData(latitudeVal, longitudeVal);
                }
            }
        }
        return new MomentsProviderData(momentData, images, videoList, audioList, latestVideoListFinal, latestAudioListFinal, locationData);
    }
}
