/*
 * Immutable bundle of one moment's provider data: the moment itself, five lists and an optional
 * location, compared and hashed by value. The constructor stores the caller's list references
 * without copying, so later changes to those lists show through equals, hashCode and toString and
 * can move an instance to a different hash bucket. Only location may be null; every other field is
 * checked at construction, which lets hashCode and toString use them without null checks.
 */
package app.appsearch.model;

import kotlin.jvm.internal.Intrinsics;

import app.token.TokenUtils;

import java.util.List;

public final class MomentsProviderData {
    /**
     * Required, and hashCode calls moment.hashCode() directly, so it must never be null.
     */
    private final MomentsProviderMomentData moment;
    private final List<MomentsProviderImageData> imageList;
    private final List<MomentsProviderMediaData> videoList;
    private final List<MomentsProviderMediaData> audioList;
    /**
     * Both media-session lists hold untyped elements, so equality depends on whatever equals those
     * elements provide.
     */
    private final List<Object> mediaSessionMusicList;
    private final List<Object> mediaSessionVideoList;
    /**
     * The one optional field: null adds 0 in hashCode and prints as "null" in toString.
     */
    private final MomentsProviderLocationData location;

    /**
     * Each required argument is checked in parameter order, so the first null one names itself in
     * the exception and nothing is assigned.
     */
    public MomentsProviderData(MomentsProviderMomentData moment, List<MomentsProviderImageData> imageList, List<MomentsProviderMediaData> videoList, List<MomentsProviderMediaData> audioList, List<Object> mediaSessionMusicList, List<Object> mediaSessionVideoList, MomentsProviderLocationData location) {
        super();
        Intrinsics.checkNotNullParameter(moment, "moment");
        Intrinsics.checkNotNullParameter(imageList, "imageList");
        Intrinsics.checkNotNullParameter(videoList, "videoList");
        Intrinsics.checkNotNullParameter(audioList, "audioList");
        Intrinsics.checkNotNullParameter(mediaSessionMusicList, "mediaSessionMusicList");
        Intrinsics.checkNotNullParameter(mediaSessionVideoList, "mediaSessionVideoList");
        this.moment = moment;
        this.imageList = imageList;
        this.videoList = videoList;
        this.audioList = audioList;
        this.mediaSessionMusicList = mediaSessionMusicList;
        this.mediaSessionVideoList = mediaSessionVideoList;
        this.location = location;
    }

    /**
     * Lists are compared with their own equals through Intrinsics.areEqual, so element order and
     * content both matter; two separately built lists with equal elements in the same order count
     * as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof MomentsProviderData)) {
            return false;
        }

        MomentsProviderData o = (MomentsProviderData) other;
        if (!Intrinsics.areEqual(moment, o.moment)) return false;
        if (!Intrinsics.areEqual(imageList, o.imageList)) return false;
        if (!Intrinsics.areEqual(videoList, o.videoList)) return false;
        if (!Intrinsics.areEqual(audioList, o.audioList)) return false;
        if (!Intrinsics.areEqual(mediaSessionMusicList, o.mediaSessionMusicList)) return false;
        if (!Intrinsics.areEqual(mediaSessionVideoList, o.mediaSessionVideoList)) return false;
        if (!Intrinsics.areEqual(location, o.location)) return false;

        return true;
    }

    /**
     * Starts from moment's hash times 31, then passes each list in declaration order to
     * TokenUtils.hashCombineList together with the running value and multiplier 31, keeping the
     * same field order as equals.
     */
    @Override
    public int hashCode() {
        int result = moment.hashCode() * 31;
        result = TokenUtils.hashCombineList(imageList, result, 31);
        result = TokenUtils.hashCombineList(videoList, result, 31);
        result = TokenUtils.hashCombineList(audioList, result, 31);
        result = TokenUtils.hashCombineList(mediaSessionMusicList, result, 31);
        result = TokenUtils.hashCombineList(mediaSessionVideoList, result, 31);
        // location's hash, or 0 when it is null, is added as the last term with no further
        // multiplication.
        int locationHashCode = (location == null) ? 0 : location.hashCode();
        return result + locationHashCode;
    }

    @Override
    public String toString() {
        // Copies every field into a local and appends them as label and value pairs in declaration
        // order, each list printing through its own toString.
        MomentsProviderMomentData moment = this.moment;
        List imageList = this.imageList;
        List videoList = this.videoList;
        List audioList = this.audioList;
        List mediaSessionMusicList = this.mediaSessionMusicList;
        List mediaSessionVideoList = this.mediaSessionVideoList;
        MomentsProviderLocationData location = this.location;
        StringBuilder builder = new StringBuilder("MomentsProviderData(moment=");
        builder.append(moment);
        builder.append(", imageList=");
        builder.append(imageList);
        builder.append(", videoList=");
        builder.append(videoList);
        builder.append(", audioList=");
        builder.append(audioList);
        builder.append(", mediaSessionMusicList=");
        builder.append(mediaSessionMusicList);
        builder.append(", mediaSessionVideoList=");
        builder.append(mediaSessionVideoList);
        builder.append(", location=");
        builder.append(location);
        builder.append(")");
        return builder.toString();
    }
}
