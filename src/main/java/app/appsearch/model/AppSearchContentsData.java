/*
 * Holds the searchable contents of one moment: an identifier, start and end times, three text
 * fields and optional media, location and image values, with value equality over all eleven
 * fields. momentId, startAt and endAt are final, while mediaSessionMusic, mediaSessionVideo,
 * repLocation, video and image can be replaced later through setters. equals and hashCode read
 * those replaceable fields too, so an instance stored as a hash key or set member must not be
 * changed through a setter while stored, or lookups will miss it.
 */
package app.appsearch.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.token.TokenUtils;
import app.moments.textutil.ErrorMessages;

import java.util.List;

public final class AppSearchContentsData {
    /**
     * Required: the constructor rejects null here, and hashCode calls momentId.hashCode() directly
     * on the strength of that check.
     */
    private final String momentId;
    /**
     * The constructor accepts any pair of longs, so endAt may come before startAt; both are
     * compared and hashed as raw values.
     */
    private final long startAt;
    private final long endAt;
    private String title;
    private String description;
    /**
     * listenDescription and every field below it may be null; each null adds 0 in hashCode and
     * prints as "null" in toString.
     */
    private String listenDescription;
    private AppSearchMediaSessionMusicData mediaSessionMusic;
    private AppSearchMediaSessionVideoData mediaSessionVideo;
    private AppSearchRepLocationData repLocation;
    private AppSearchVideoData video;
    private List<AppSearchImageData> image;

    /**
     * Only momentId, title and description are null-checked, and each check throws before any
     * field is assigned, so a rejected call leaves no partly built object.
     */
    public AppSearchContentsData(String momentId, long startAt, long endAt, String title, String description, String listenDescription, AppSearchMediaSessionMusicData mediaSessionMusic, AppSearchMediaSessionVideoData mediaSessionVideo, AppSearchRepLocationData repLocation, AppSearchVideoData video, List<AppSearchImageData> image) {
        Intrinsics.checkNotNullParameter(momentId, "momentId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        this.momentId = momentId;
        this.startAt = startAt;
        this.endAt = endAt;
        this.title = title;
        this.description = description;
        this.listenDescription = listenDescription;
        this.mediaSessionMusic = mediaSessionMusic;
        this.mediaSessionVideo = mediaSessionVideo;
        this.repLocation = repLocation;
        this.video = video;
        this.image = image;
    }

    /**
     * Fills defaults from a bit mask: a set bit swaps the matching argument for null, counting
     * from the first parameter, so 0x20 is the sixth (listenDescription) and 0x400 the eleventh
     * (image). For example, mask 0x60 nulls listenDescription and mediaSessionMusic and keeps the
     * rest. Bits 0x1 to 0x10 are never tested, so the first five arguments always pass through,
     * and marker is never read.
     */
    public AppSearchContentsData( String momentId, long startAt, long endAt, String title, String description, String listenDescription, AppSearchMediaSessionMusicData mediaSessionMusic, AppSearchMediaSessionVideoData mediaSessionVideo, AppSearchRepLocationData repLocation, AppSearchVideoData video, List image, int mask, DefaultConstructorMarker marker) {
        this(momentId, startAt, endAt, title, description, (mask & 0x20) != 0 ? null : listenDescription,
                (mask & 0x40) != 0 ? null : mediaSessionMusic,
                (mask & 0x80) != 0 ? null : mediaSessionVideo,
                (mask & 0x100) != 0 ? null : repLocation,
                (mask & 0x200) != 0 ? null : video,
                (mask & 0x400) != 0 ? null : image);
    }

    /**
     * Compares fields in declaration order and returns false on the first difference;
     * Intrinsics.areEqual treats two nulls as equal, so two instances that both lack video and
     * image can still match. The instanceof test also turns a null argument into false.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppSearchContentsData)) {
            return false;
        }
        AppSearchContentsData other = (AppSearchContentsData) o;
        if (!Intrinsics.areEqual(momentId, other.momentId)) return false;
        if (startAt != other.startAt) return false;
        if (endAt != other.endAt) return false;
        if (!Intrinsics.areEqual(title, other.title)) return false;
        if (!Intrinsics.areEqual(description, other.description)) return false;
        if (!Intrinsics.areEqual(listenDescription, other.listenDescription)) return false;
        if (!Intrinsics.areEqual(mediaSessionMusic, other.mediaSessionMusic)) return false;
        if (!Intrinsics.areEqual(mediaSessionVideo, other.mediaSessionVideo)) return false;
        if (!Intrinsics.areEqual(repLocation, other.repLocation)) return false;
        if (!Intrinsics.areEqual(video, other.video)) return false;
        if (!Intrinsics.areEqual(image, other.image)) return false;
        return true;
    }

    public final String getDescription() {
        return description;
    }

    public final long getEndAt() {
        return endAt;
    }

    public final List<AppSearchImageData> getImage() {
        return image;
    }

    public final String getListenDescription() {
        return listenDescription;
    }

    public final AppSearchMediaSessionMusicData getMediaSessionMusic() {
        return mediaSessionMusic;
    }

    public final AppSearchMediaSessionVideoData getMediaSessionVideo() {
        return mediaSessionVideo;
    }

    public final String getMomentId() {
        return momentId;
    }

    public final AppSearchRepLocationData getRepLocation() {
        return repLocation;
    }

    public final long getStartAt() {
        return startAt;
    }

    public final String getTitle() {
        return title;
    }

    public final AppSearchVideoData getVideo() {
        return video;
    }

    /**
     * Uses every field that equals compares, in the same order, with multiplier 31, so two
     * instances that differ only in a setter-changed field will usually hash differently.
     */
    @Override
    public int hashCode() {
        int result = momentId.hashCode() * 31;
        result = ErrorMessages.combine(startAt, result, 31);
        result = ErrorMessages.combine(endAt, result, 31);
        result = TokenUtils.hashCombine(result, 31, title);
        result = TokenUtils.hashCombine(result, 31, description);
        // Each nullable field adds its hash, or 0 when null, and then the running value is
        // multiplied by 31, except after image, the last term. Example: with all five optional
        // fields null and a value R before this step, the result is 31⁵·R = 28629151·R, wrapping
        // in 32-bit int arithmetic.
        int listenDescriptionHashCode = (listenDescription == null) ? 0 : listenDescription.hashCode();
        result += listenDescriptionHashCode;
        result *= 31;
        int mediaSessionMusicHashcode = (mediaSessionMusic == null) ? 0 : mediaSessionMusic.hashCode();
        result += mediaSessionMusicHashcode;
        result *= 31;
        int videoHashCode = (mediaSessionVideo == null) ? 0 : mediaSessionVideo.hashCode();
        result += videoHashCode;
        result *= 31;
        int repLocationHashCode = (repLocation == null) ? 0 : repLocation.hashCode();
        result += repLocationHashCode;
        result *= 31;
        int videoHashCode1 = (video == null) ? 0 : video.hashCode();
        result += videoHashCode1;
        result *= 31;
        int imageHashCode = (image == null) ? 0 : image.hashCode();
        result += imageHashCode;
        return result;
    }

    /**
     * The setters store the given reference without copying, so later edits to a passed list show
     * through getImage, equals, hashCode and toString.
     */
    public final void setImage(List<AppSearchImageData> image) {
        this.image = image;
    }

    public final void setMediaSessionMusic(AppSearchMediaSessionMusicData mediaSessionMusic) {
        this.mediaSessionMusic = mediaSessionMusic;
    }

    public final void setMediaSessionVideo(AppSearchMediaSessionVideoData mediaSessionVideo) {
        this.mediaSessionVideo = mediaSessionVideo;
    }

    public final void setRepLocation(AppSearchRepLocationData repLocation) {
        this.repLocation = repLocation;
    }

    public final void setVideo(AppSearchVideoData video) {
        this.video = video;
    }

    @Override
    public String toString() {
        // Reads every field into a local, then appends labels and values in declaration order,
        // giving AppSearchContentsData(momentId=..., startAt=..., ..., image=...).
        String momentId = this.momentId;
        long startAt = this.startAt;
        long endAt = this.endAt;
        String title = this.title;
        String description = this.description;
        String listenDescription = this.listenDescription;
        AppSearchMediaSessionMusicData mediaSessionMusic = this.mediaSessionMusic;
        AppSearchMediaSessionVideoData mediaSessionVideo = this.mediaSessionVideo;
        AppSearchRepLocationData repLocation = this.repLocation;
        AppSearchVideoData video = this.video;
        List<AppSearchImageData> image = this.image;
        StringBuilder builder = new StringBuilder("AppSearchContentsData(momentId=");
        builder.append(momentId);
        builder.append(", startAt=");
        builder.append(startAt);
        builder.append(", endAt=");
        builder.append(endAt);
        builder.append(", title=");
        // TokenUtils.appendAll receives the builder, the title value, the description label and
        // value, and the listenDescription label, so the next line appends only the
        // listenDescription value.
        TokenUtils.appendAll(builder, title, ", description=", description, ", listenDescription=");
        builder.append(listenDescription);
        builder.append(", mediaSessionMusic=");
        builder.append(mediaSessionMusic);
        builder.append(", mediaSessionVideo=");
        builder.append(mediaSessionVideo);
        builder.append(", repLocation=");
        builder.append(repLocation);
        builder.append(", video=");
        builder.append(video);
        builder.append(", image=");
        builder.append(image);
        builder.append(")");
        return builder.toString();
    }
}
