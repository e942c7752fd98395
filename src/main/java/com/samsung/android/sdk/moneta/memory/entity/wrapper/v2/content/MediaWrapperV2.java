/*
 * Carries a Media item across a Parcel as three fields: id, contentUri and a long mediaId.
 * Companion.fromContent copies these fields out of a Media and toContent builds a new Media from
 * them. writeToParcel and Creator.createFromParcel move the fields in that same order.
 */
package com.samsung.android.sdk.moneta.memory.entity.wrapper.v2.content;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.samsung.android.sdk.moneta.memory.entity.content.Media;
import com.samsung.android.sdk.moneta.memory.entity.wrapper.ContentWrapper;

@Keep
public final class MediaWrapperV2 extends ContentWrapper {
    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator<MediaWrapperV2> CREATOR = new Creator();
    private final String contentUri;
    private final String id;
    /**
     * This is a primitive long, so unlike the strings it is written with writeLong and can never
     * be absent.
     */
    private final long mediaId;

    public static final class Creator implements Parcelable.Creator<MediaWrapperV2> {
        @Override // android.os.Parcelable.Creator
        public final MediaWrapperV2 createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the two strings are read as id and then
            // contentUri, matching writeToParcel. A null for either of them makes the constructor
            // throw.
            return new MediaWrapperV2(parcel.readString(), parcel.readString(), parcel.readLong());
        }

        @Override // android.os.Parcelable.Creator
        public final MediaWrapperV2[] newArray(int size) {
            return new MediaWrapperV2[size];
        }
    }

    public static final class Companion {
        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final MediaWrapperV2 fromContent(Media media) {
            Intrinsics.checkNotNullParameter(media, "media");
            return new MediaWrapperV2(media.getId(), media.getContentUri(), media.getMediaId());
        }
    }

    /**
     * Returns 0, which reports that the written contents hold no file descriptors.
     */
    @Override // com.samsung.android.sdk.moneta.memory.entity.wrapper.ContentWrapper
    public int describeContents() {
        return 0;
    }

    public final String getContentUri() {
        return this.contentUri;
    }

    public final String getId() {
        return this.id;
    }

    public final long getMediaId() {
        return this.mediaId;
    }

    @Override // com.samsung.android.sdk.moneta.memory.entity.wrapper.ContentWrapper
    public Media toContent() {
        return new Media(this.id, this.contentUri, this.mediaId);
    }

    /**
     * The order id, contentUri, mediaId is the whole wire format. Changing it here without
     * changing createFromParcel would shift every field that is read back.
     */
    @Override // com.samsung.android.sdk.moneta.memory.entity.wrapper.ContentWrapper, android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.id);
        parcel.writeString(this.contentUri);
        parcel.writeLong(this.mediaId);
    }

    public MediaWrapperV2(String id, String contentUri, long mediaId) {
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(contentUri, "contentUri");
        this.id = id;
        this.contentUri = contentUri;
        this.mediaId = mediaId;
    }
}
