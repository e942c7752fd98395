/*
 * Carries a MediaSession across a Parcel as nine flat fields. Companion.fromContent copies a
 * MediaSession into the wrapper and reduces its media type to an int with getValue. toContent
 * rebuilds a MediaSession and turns that int back into a MediaType with
 * MediaType.Companion.fromInt. writeToParcel and Creator.createFromParcel must agree on one field
 * order: id, mediaId, mediaType, title, albumArtBitmap, albumArtUri, duration, artist, albumTitle.
 */
package com.samsung.android.sdk.moneta.memory.entity.wrapper.v2.content;

import app.token.TokenUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.samsung.android.sdk.moneta.memory.entity.content.MediaSession;
import com.samsung.android.sdk.moneta.memory.entity.content.MediaType;
import com.samsung.android.sdk.moneta.memory.entity.wrapper.ContentWrapper;

@Keep
public final class MediaSessionWrapperV2 extends ContentWrapper {
    /**
     * Holds the factory fromContent; the null argument only selects the synthetic constructor.
     */
    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator<MediaSessionWrapperV2> CREATOR = new Creator();
    private final String albumArtBitmap;
    private final Uri albumArtUri;
    private final String albumTitle;
    private final String artist;
    /**
     * A nullable boxed Long; a null value is written to the parcel as a single 0 int with no long
     * after it.
     */
    private final Long duration;
    private final String id;
    private final String mediaId;
    /**
     * Holds MediaType's int value: fromContent fills it with getValue and toContent maps it back
     * with fromInt.
     */
    private final int mediaType;
    private final String title;

    public static final class Creator implements Parcelable.Creator<MediaSessionWrapperV2> {
        @Override // android.os.Parcelable.Creator
        public final MediaSessionWrapperV2 createFromParcel(Parcel parcel) {
            Long duration;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String id = parcel.readString();
            String mediaId = parcel.readString();
            int mediaType = parcel.readInt();
            String title = parcel.readString();
            String albumArtBitmap = parcel.readString();
            // readParcelable needs a class loader to resolve the concrete class of the Uri. The
            // cast to Uri on the return line fails if a different Parcelable type was written in
            // this slot.
            Parcelable albumArtUri = parcel.readParcelable(MediaSessionWrapperV2.class.getClassLoader());
            // A leading 0 marks an absent duration
            if (parcel.readInt() == 0) {
                duration = null;
            } else {
                duration = Long.valueOf(parcel.readLong());
            }
            // Java evaluates arguments left to right, so the two trailing readString calls read
            // artist before albumTitle, matching writeToParcel. A null id or mediaId read from the
            // parcel makes the constructor throw.
            return new MediaSessionWrapperV2(id, mediaId, mediaType, title, albumArtBitmap, (Uri) albumArtUri, duration, parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final MediaSessionWrapperV2[] newArray(int size) {
            return new MediaSessionWrapperV2[size];
        }
    }

    public static final class Companion {
        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final MediaSessionWrapperV2 fromContent(MediaSession mediaSession) {
            Intrinsics.checkNotNullParameter(mediaSession, "mediaSession");
            // Every field is copied as it is except the media type, which is stored as its int
            // through getValue.
            return new MediaSessionWrapperV2(mediaSession.getId(), mediaSession.getMediaId(), mediaSession.getMediaType().getValue(), mediaSession.getTitle(), mediaSession.getAlbumArtBitmap(), mediaSession.getAlbumArtUri(), mediaSession.getDuration(), mediaSession.getArtist(), mediaSession.getAlbumTitle());
        }
    }

    /**
     * Returns 0, which reports that the written contents hold no file descriptors.
     */
    @Override // com.samsung.android.sdk.moneta.memory.entity.wrapper.ContentWrapper
    public int describeContents() {
        return 0;
    }

    public final String getAlbumArtBitmap() {
        return this.albumArtBitmap;
    }

    public final Uri getAlbumArtUri() {
        return this.albumArtUri;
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

    public final String getId() {
        return this.id;
    }

    public final String getMediaId() {
        return this.mediaId;
    }

    public final int getMediaType() {
        return this.mediaType;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override // com.samsung.android.sdk.moneta.memory.entity.wrapper.ContentWrapper
    public MediaSession toContent() {
        String id = this.id;
        String mediaId = this.mediaId;
        int mediaType = this.mediaType;
        // Turns the stored int back into a MediaType, the reverse of getValue in fromContent.
        MediaType type = MediaType.Companion.fromInt(mediaType);
        String title = this.title;
        String albumArtBitmap = this.albumArtBitmap;
        Uri albumArtUri = this.albumArtUri;
        Long duration = this.duration;
        String artist = this.artist;
        String albumTitle = this.albumTitle;
        return new MediaSession(id, mediaId, type, title, albumArtBitmap, albumArtUri, duration, artist, albumTitle);
    }

    /**
     * The field order here is the wire format that createFromParcel reads back, so adding or
     * moving a field needs the same change in both methods.
     */
    @Override // com.samsung.android.sdk.moneta.memory.entity.wrapper.ContentWrapper, android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.id);
        parcel.writeString(this.mediaId);
        parcel.writeInt(this.mediaType);
        parcel.writeString(this.title);
        parcel.writeString(this.albumArtBitmap);
        parcel.writeParcelable(this.albumArtUri, flags);
        Long duration = this.duration;
        // A null duration becomes a lone 0 int. Otherwise TokenUtils.writeLongWithTag is passed
        // tag 1, and createFromParcel reads a long after any nonzero int.
        if (duration == null) {
            parcel.writeInt(0);
        } else {
            TokenUtils.writeLongWithTag(parcel, 1, duration);
        }
        // artist and albumTitle come after the variable-length duration block, so the reader
        // reaches them only if it has consumed that block correctly.
        parcel.writeString(this.artist);
        parcel.writeString(this.albumTitle);
    }

    /**
     * Only id and mediaId go through Intrinsics.checkNotNullParameter; the other arguments are stored as given.
     */
    public MediaSessionWrapperV2(String id, String mediaId, int mediaType, String title, String albumArtBitmap, Uri albumArtUri, Long duration, String artist, String albumTitle) {
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(mediaId, "mediaId");
        this.id = id;
        this.mediaId = mediaId;
        this.mediaType = mediaType;
        this.title = title;
        this.albumArtBitmap = albumArtBitmap;
        this.albumArtUri = albumArtUri;
        this.duration = duration;
        this.artist = artist;
        this.albumTitle = albumTitle;
    }
}
