/*
 * Converts a SpeakingOnPhoneActivity to and from a Parcelable wrapper that carries an id, content
 * wrappers, a start timestamp and an optional end timestamp. Companion.fromActivity maps each
 * Content to a V2 wrapper with WrapperMapperKt.toWrapperV2, and toActivity maps each wrapper back
 * with toContent in the same order. writeToParcel and Creator.createFromParcel must stay in step:
 * id, the content count and items, the start long, then a presence int followed by the end long
 * only when that int is nonzero. A field added or moved in one method must be matched in the
 * other.
 */
package com.samsung.android.sdk.moneta.memory.entity.wrapper.v2.activity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.samsung.android.sdk.moneta.memory.entity.activity.SpeakingOnPhoneActivity;
import com.samsung.android.sdk.moneta.memory.entity.content.Content;
import com.samsung.android.sdk.moneta.memory.entity.wrapper.ActivityWrapper;
import com.samsung.android.sdk.moneta.memory.entity.wrapper.ContentWrapper;
import com.samsung.android.sdk.moneta.memory.entity.wrapper.util.WrapperMapperKt;

import app.token.TokenUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

@Keep
public final class SpeakingOnPhoneActivityWrapperV2 extends ActivityWrapper {
    /**
     * Holds the static factory, reached as
     * SpeakingOnPhoneActivityWrapperV2.Companion.fromActivity.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Android looks up this public static field named CREATOR to rebuild instances from a Parcel,
     * so it must keep its name and type.
     */
    public static final Parcelable.Creator<SpeakingOnPhoneActivityWrapperV2> CREATOR = new Creator();
    private final String id;
    private final List<ContentWrapper> contentWrappers;
    private final long startTimestamp;
    /**
     * Null means no end time. It is written as a lone 0 int rather than a long.
     */
    private final Long endTimestamp;

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final SpeakingOnPhoneActivityWrapperV2 fromActivity(SpeakingOnPhoneActivity speakingOnPhoneActivity) {
            Intrinsics.checkNotNullParameter(speakingOnPhoneActivity, "speakingOnPhoneActivity");
            String id = speakingOnPhoneActivity.getId();
            Iterable<Content> contents = speakingOnPhoneActivity.getContents();
            // Presized to the collection's size, or to 10 when the Iterable is not a Collection.
            List<ContentWrapper> wrappers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(contents, 10));
            Iterator iterator = contents.iterator();
            while (iterator.hasNext()) {
                wrappers.add(WrapperMapperKt.toWrapperV2((Content) iterator.next()));
            }
            return new SpeakingOnPhoneActivityWrapperV2(id, wrappers, speakingOnPhoneActivity.getStartTimestamp(), speakingOnPhoneActivity.getEndTimestamp());
        }
    }

    public static final class Creator implements Parcelable.Creator<SpeakingOnPhoneActivityWrapperV2> {
        @Override
        public final SpeakingOnPhoneActivityWrapperV2 createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String id = parcel.readString();
            // The item count is written ahead of the items. A count of 0 skips the loop and gives
            // an empty list.
            int size = parcel.readInt();
            ArrayList<ContentWrapper> contentWrappers = new ArrayList<>(size);
            int index = 0;
            while (index != size) {
                // reads one wrapper into the list and returns the next index
                index = TokenUtils.readParcelableInto(SpeakingOnPhoneActivityWrapperV2.class, parcel, contentWrappers, index, 1);
            }
            // The start long is read before the presence int because writeToParcel writes them in
            // that order.
            long startTimestamp = parcel.readLong();
            // Java evaluates this argument after startTimestamp is read. A presence int of 0
            // yields null with no further read; any other value means a long follows.
            return new SpeakingOnPhoneActivityWrapperV2(id, contentWrappers, startTimestamp, parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()));
        }

        @Override
        public final SpeakingOnPhoneActivityWrapperV2[] newArray(int size) {
            return new SpeakingOnPhoneActivityWrapperV2[size];
        }
    }

    /**
     * id and contentWrappers must be non-null, checked by Intrinsics, and endTimestamp may be
     * null. The list is kept by reference, not copied, so changes the caller makes to it later are
     * visible here.
     */
    public SpeakingOnPhoneActivityWrapperV2(String id, List<? extends ContentWrapper> contentWrappers, long startTimestamp, Long endTimestamp) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(contentWrappers, "contentWrappers");
        this.id = id;
        this.contentWrappers = (List<ContentWrapper>) contentWrappers;
        this.startTimestamp = startTimestamp;
        this.endTimestamp = endTimestamp;
    }

    public final List<ContentWrapper> getContentWrappers() {
        return this.contentWrappers;
    }

    public final Long getEndTimestamp() {
        return this.endTimestamp;
    }

    public final String getId() {
        return this.id;
    }

    public final long getStartTimestamp() {
        return this.startTimestamp;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Rebuilds the domain object by converting each wrapper with toContent in list order, passing
     * both timestamps through unchanged.
     */
    @Override
    public SpeakingOnPhoneActivity toActivity() {
        String id = this.id;
        Iterable<ContentWrapper> wrappers = this.contentWrappers;
        List<Content> contents = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(wrappers, 10));
        for (ContentWrapper wrapper : wrappers) {
            contents.add(wrapper.toContent());
        }
        return new SpeakingOnPhoneActivity(id, contents, this.startTimestamp, this.endTimestamp);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.id);
        // This must emit the count that createFromParcel reads as size. Each item is written with
        // writeParcelable to match readParcelableInto on the reading side.
        Iterator iterator = TokenUtils.writeSizeAndIterate(parcel, this.contentWrappers);
        while (iterator.hasNext()) {
            parcel.writeParcelable((Parcelable) iterator.next(), flags);
        }
        parcel.writeLong(this.startTimestamp);
        Long endTimestamp = this.endTimestamp;
        // Null writes just 0. A present value goes through writeLongWithTag with tag 1, and the
        // reader treats any nonzero int as present before it reads the long.
        if (endTimestamp == null) {
            parcel.writeInt(0);
        } else {
            TokenUtils.writeLongWithTag(parcel, 1, endTimestamp);
        }
    }
}
