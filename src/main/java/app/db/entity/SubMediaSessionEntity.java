/*
 * Holds one media session record: a required string id and type, plus an optional title, Long
 * duration, artist and album title. The constructor's null checks on the id and type are what let
 * hashCode call hashCode on both directly, while the four optional fields hash as 0 when null.
 * equals, hashCode and toString cover the same six fields in the same order, so equal instances
 * produce equal hashes. Every field except albumTitle is non-final, but nothing here changes them
 * after construction.
 */
package app.db.entity;

import kotlin.jvm.internal.Intrinsics;

public final class SubMediaSessionEntity {
    private String mediaSessionId;
    private model.MediaSessionType type;
    private String title;
    private Long duration;
    private String artist;
    private final String albumTitle;

    /**
     * Both required arguments are passed to Intrinsics.checkNotNullParameter by name before assignment. title, duration,
     * artist and albumTitle may be null.
     */
    public SubMediaSessionEntity(String mediaSessionId, model.MediaSessionType type, String title, Long duration, String artist, String albumTitle) {
        Intrinsics.checkNotNullParameter(mediaSessionId, "mediaSessionId");
        Intrinsics.checkNotNullParameter(type, "type");
        this.mediaSessionId = mediaSessionId;
        this.type = type;
        this.title = title;
        this.duration = duration;
        this.artist = artist;
        this.albumTitle = albumTitle;
    }

    /**
     * type is compared by reference with ==, while the remaining fields go through Intrinsics.areEqual.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubMediaSessionEntity)) {
            return false;
        }
        SubMediaSessionEntity subMediaSessionEntity = (SubMediaSessionEntity) obj;
        return Intrinsics.areEqual(this.mediaSessionId, subMediaSessionEntity.mediaSessionId) && this.type == subMediaSessionEntity.type && Intrinsics.areEqual(this.title, subMediaSessionEntity.title) && Intrinsics.areEqual(this.duration, subMediaSessionEntity.duration) && Intrinsics.areEqual(this.artist, subMediaSessionEntity.artist) && Intrinsics.areEqual(this.albumTitle, subMediaSessionEntity.albumTitle);
    }

    public final String getAlbumTitle() {
        return this.albumTitle;
    }

    public final String getArtist() {
        return this.artist;
    }

    public final Long getDuration() {
        return this.duration;
    }

    public final String getMediaSessionId() {
        return this.mediaSessionId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final model.MediaSessionType getType() {
        return this.type;
    }

    @Override
    public int hashCode() {
        // mediaSessionId's hash is taken first and multiplied by 31; type's hash is then added and
        // the sum multiplied by 31 again. Example: an id of "a" contributes 97 * 31 = 3007, so
        // this value is (type hash + 3007) * 31.
        int hashType = (this.type.hashCode() + (this.mediaSessionId.hashCode() * 31)) * 31;
        String title = this.title;
        // Each optional field then adds its hash, or 0 if null, followed by another multiply by
        // 31; albumTitle is added last without one.
        int hashTitle = (hashType + (title == null ? 0 : title.hashCode())) * 31;
        Long duration = this.duration;
        int hashDuration = (hashTitle + (duration == null ? 0 : duration.hashCode())) * 31;
        String artist = this.artist;
        int hashArtist = (hashDuration + (artist == null ? 0 : artist.hashCode())) * 31;
        String albumTitle = this.albumTitle;
        return hashArtist + (albumTitle != null ? albumTitle.hashCode() : 0);
    }

    @Override
    public String toString() {
        String mediaSessionId = this.mediaSessionId;
        model.MediaSessionType type = this.type;
        String title = this.title;
        Long duration = this.duration;
        String artist = this.artist;
        String albumTitle = this.albumTitle;
        // The six fields are appended in declaration order, and a null optional field is written
        // as the text null.
        StringBuilder sb = new StringBuilder("SubMediaSessionDBEntity(mediaSessionId=");
        sb.append(mediaSessionId);
        sb.append(", type=");
        sb.append(type);
        sb.append(", title=");
        sb.append(title);
        sb.append(", duration=");
        sb.append(duration);
        sb.append(", artist=");
        sb.append(artist);
        sb.append(", albumTitle=");
        sb.append(albumTitle);
        sb.append(")");
        return sb.toString();
    }
}
