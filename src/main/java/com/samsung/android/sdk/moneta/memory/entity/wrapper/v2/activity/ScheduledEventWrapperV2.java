/*
 * Carries a scheduled event between processes as a Parcelable that holds an id and a list of
 * content wrappers. Companion.fromActivity builds one from a ScheduledEvent by mapping each
 * Content to its V2 wrapper. writeToParcel flattens it and Creator.createFromParcel rebuilds it,
 * and toActivity turns it back into a ScheduledEvent by unwrapping each content. The parcel holds
 * the id string, then the element count, then each wrapper, and reading must follow the same
 * order.
 */
package com.samsung.android.sdk.moneta.memory.entity.wrapper.v2.activity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import app.token.TokenUtils;

import com.samsung.android.sdk.moneta.memory.entity.activity.ScheduledEvent;
import com.samsung.android.sdk.moneta.memory.entity.content.Content;
import com.samsung.android.sdk.moneta.memory.entity.wrapper.ActivityWrapper;
import com.samsung.android.sdk.moneta.memory.entity.wrapper.ContentWrapper;
import com.samsung.android.sdk.moneta.memory.entity.wrapper.util.WrapperMapperKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

@Keep
public final class ScheduledEventWrapperV2 extends ActivityWrapper {

    /**
     * A single shared instance, so callers can reach fromActivity without first having a wrapper.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Android finds this field by name when it rebuilds instances from a parcel.
     */
    public static final Parcelable.Creator<ScheduledEventWrapperV2> CREATOR = new Creator();

    private final String id;
    private final List<ContentWrapper> contentWrappers;

    /**
     * Both arguments are checked for null and throw at once. The list is stored by reference and
     * not copied, so later changes the caller makes to it show through this wrapper.
     */
    public ScheduledEventWrapperV2(String id, List<? extends ContentWrapper> contentWrappers) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(contentWrappers, "contentWrappers");
        this.id = id;
        this.contentWrappers = (List<ContentWrapper>) contentWrappers;
    }

    @Override
    public int describeContents() {
        // No file descriptors are flagged, so the contents description is zero.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.id);
        // The returned iterator walks the wrappers after the count is written; createFromParcel
        // reads that count straight after the id. For two wrappers the parcel holds the id, 2, the
        // first wrapper and then the second.
        Iterator<ContentWrapper> it = TokenUtils.writeSizeAndIterate(out, this.contentWrappers);
        while (it.hasNext()) {
            // Each wrapper is cast to Parcelable, so an element that is not Parcelable fails here
            // with ClassCastException.
            out.writeParcelable((Parcelable) it.next(), flags);
        }
    }

    @Override
    public ScheduledEvent toActivity() {
        List<ContentWrapper> list = this.contentWrappers;
        // The list is pre-sized to the source size, or 10 when the source is not a Collection.
        // Content order is kept, and an empty list gives an event with no contents.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<ContentWrapper> it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((ContentWrapper) it.next()).toContent());
        }
        return new ScheduledEvent(this.id, arrayList);
    }

    public final List<ContentWrapper> getContentWrappers() {
        return this.contentWrappers;
    }

    public final String getId() {
        return this.id;
    }

    public static final class Companion {

        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ScheduledEventWrapperV2 fromActivity(ScheduledEvent scheduledEvent) {
            Intrinsics.checkNotNullParameter(scheduledEvent, "scheduledEvent");
            String id = scheduledEvent.getId();
            List<Content> contents = scheduledEvent.getContents();
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(contents, 10));
            Iterator<Content> it = contents.iterator();
            while (it.hasNext()) {
                // toWrapperV2 chooses the V2 wrapper type for each content, and the result keeps
                // the event's order.
                arrayList.add(WrapperMapperKt.toWrapperV2((Content) it.next()));
            }
            return new ScheduledEventWrapperV2(id, arrayList);
        }
    }

    public static final class Creator implements Parcelable.Creator<ScheduledEventWrapperV2> {
        @Override
        public final ScheduledEventWrapperV2 createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String readString = parcel.readString();
            // This count was written before the wrappers, and it also sizes the list up front.
            int readInt = parcel.readInt();
            ArrayList arrayList = new ArrayList(readInt);
            int index = 0;
            // The loop stops only when the index returned by readParcelableInto equals the count,
            // so a count of 0 reads no wrappers.
            while (index != readInt) {
                index = TokenUtils.readParcelableInto(ScheduledEventWrapperV2.class, parcel, arrayList, index, 1);
            }
            // If the parcel held a null id, the constructor's null check throws
            // NullPointerException here.
            return new ScheduledEventWrapperV2(readString, arrayList);
        }

        @Override
        public final ScheduledEventWrapperV2[] newArray(int size) {
            // Parcel uses this to size arrays of this type; each slot starts as null.
            return new ScheduledEventWrapperV2[size];
        }
    }
}
