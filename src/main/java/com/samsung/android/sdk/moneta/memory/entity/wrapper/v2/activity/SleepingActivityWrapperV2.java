/*
 * Converts a SleepingActivity to and from a Parcelable wrapper so it can be sent through an
 * Android Parcel. Companion.fromActivity turns each Content into a V2 wrapper with
 * WrapperMapperKt.toWrapperV2, and toActivity turns each wrapper back with toContent, keeping list
 * order. writeToParcel and Creator.createFromParcel share one field order: id, the content count
 * and items, the start timestamp, a presence int for the end timestamp, then the sleep score. A
 * change to that order or to the field set must be made in both methods together.
 */
package com.samsung.android.sdk.moneta.memory.entity.wrapper.v2.activity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.samsung.android.sdk.moneta.memory.entity.activity.SleepingActivity;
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
public final class SleepingActivityWrapperV2 extends ActivityWrapper {
    /**
     * Holds the static factory, called as SleepingActivityWrapperV2.Companion.fromActivity.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Android finds this public static field by the name CREATOR when it rebuilds instances from a
     * Parcel, so its name, modifiers and type must stay as they are.
     */
    public static final Parcelable.Creator<SleepingActivityWrapperV2> CREATOR = new Creator();
    private final String id;
    private final List<ContentWrapper> contentWrappers;
    private final long startTimestamp;
    /**
     * Boxed so it can be null, meaning the activity has no end time; the parcel marks this with a
     * presence int before the value.
     */
    private final Long endTimestamp;
    private final int sleepScore;

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final SleepingActivityWrapperV2 fromActivity(SleepingActivity sleepingActivity) {
            Intrinsics.checkNotNullParameter(sleepingActivity, "sleepingActivity");
            String id = sleepingActivity.getId();
            Iterable<Content> contents = sleepingActivity.getContents();
            // collectionSizeOrDefault presizes the list to the collection's size, or to 10 when
            // the Iterable is not a Collection.
            List<ContentWrapper> wrappers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(contents, 10));
            Iterator iterator = contents.iterator();
            while (iterator.hasNext()) {
                wrappers.add(WrapperMapperKt.toWrapperV2((Content) iterator.next()));
            }
            return new SleepingActivityWrapperV2(id, wrappers, sleepingActivity.getStartTimestamp(), sleepingActivity.getEndTimestamp(), sleepingActivity.getSleepScore());
        }
    }

    public static final class Creator implements Parcelable.Creator<SleepingActivityWrapperV2> {
        @Override
        public final SleepingActivityWrapperV2 createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String id = parcel.readString();
            // This count comes before the items in the parcel. The loop stops when the returned
            // index equals it, so a count of 0 reads no items and leaves the list empty.
            int size = parcel.readInt();
            ArrayList<ContentWrapper> contentWrappers = new ArrayList<>(size);
            int index = 0;
            while (index != size) {
                // reads one wrapper into the list and returns the next index
                index = TokenUtils.readParcelableInto(SleepingActivityWrapperV2.class, parcel, contentWrappers, index, 1);
            }
            // Reads must follow the order writeToParcel writes in: the start long first, then the
            // presence int for the end timestamp.
            long startTimestamp = parcel.readLong();
            // A presence int of 0 gives null and no long is read; any other value is followed by
            // the long. For example, a null end time writes only a 0, so the next int read below
            // is the sleep score.
            Long endTimestamp = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
            // The sleep score is read last because writeToParcel writes it after the end-timestamp
            // block.
            return new SleepingActivityWrapperV2(id, contentWrappers, startTimestamp, endTimestamp, parcel.readInt());
        }

        @Override
        public final SleepingActivityWrapperV2[] newArray(int size) {
            return new SleepingActivityWrapperV2[size];
        }
    }

    /**
     * id and contentWrappers must be non-null or Intrinsics throws, while endTimestamp may be
     * null. The list reference is stored as passed, with no copy, so later changes to the caller's
     * list show through getContentWrappers and writeToParcel.
     */
    public SleepingActivityWrapperV2(String id, List<? extends ContentWrapper> contentWrappers, long startTimestamp, Long endTimestamp, int sleepScore) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(contentWrappers, "contentWrappers");
        this.id = id;
        this.contentWrappers = (List<ContentWrapper>) contentWrappers;
        this.startTimestamp = startTimestamp;
        this.endTimestamp = endTimestamp;
        this.sleepScore = sleepScore;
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

    public final int getSleepScore() {
        return this.sleepScore;
    }

    public final long getStartTimestamp() {
        return this.startTimestamp;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * Converts each wrapper with toContent in list order and passes the timestamps and score
     * through unchanged, a null end time included.
     */
    @Override
    public SleepingActivity toActivity() {
        String id = this.id;
        Iterable<ContentWrapper> wrappers = this.contentWrappers;
        List<Content> contents = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(wrappers, 10));
        for (ContentWrapper wrapper : wrappers) {
            contents.add(wrapper.toContent());
        }
        return new SleepingActivity(id, contents, this.startTimestamp, this.endTimestamp, this.sleepScore);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.id);
        // This must write the item count that createFromParcel reads before its loop. Each item
        // goes through writeParcelable, and readParcelableInto reads it back.
        Iterator iterator = TokenUtils.writeSizeAndIterate(parcel, this.contentWrappers);
        while (iterator.hasNext()) {
            parcel.writeParcelable((Parcelable) iterator.next(), flags);
        }
        parcel.writeLong(this.startTimestamp);
        Long endTimestamp = this.endTimestamp;
        // A null end time becomes a single 0 int. Otherwise writeLongWithTag gets tag 1, which the
        // reader takes as present before it reads the long.
        if (endTimestamp == null) {
            parcel.writeInt(0);
        } else {
            TokenUtils.writeLongWithTag(parcel, 1, endTimestamp);
        }
        // Written last so that it lines up with the final readInt in createFromParcel.
        parcel.writeInt(this.sleepScore);
    }
}
