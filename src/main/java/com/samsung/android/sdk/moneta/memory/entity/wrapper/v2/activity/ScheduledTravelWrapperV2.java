/*
 * Carries a scheduled trip between processes as a Parcelable that holds an id and a list of
 * content wrappers. Companion.fromActivity wraps each Content of a ScheduledTravel in its V2
 * wrapper. writeToParcel and Creator.createFromParcel move it through a parcel, and toActivity
 * unwraps every content to rebuild a ScheduledTravel. Fields go into the parcel as the id, then
 * the count, then each wrapper, and createFromParcel must read them in that order.
 */
package com.samsung.android.sdk.moneta.memory.entity.wrapper.v2.activity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import app.token.TokenUtils;

import com.samsung.android.sdk.moneta.memory.entity.activity.ScheduledTravel;
import com.samsung.android.sdk.moneta.memory.entity.content.Content;
import com.samsung.android.sdk.moneta.memory.entity.wrapper.ActivityWrapper;
import com.samsung.android.sdk.moneta.memory.entity.wrapper.ContentWrapper;
import com.samsung.android.sdk.moneta.memory.entity.wrapper.util.WrapperMapperKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

@Keep
public final class ScheduledTravelWrapperV2 extends ActivityWrapper {

    /**
     * A single shared instance that gives static-style access to fromActivity.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Android looks this field up by name when it unparcels instances of this class.
     */
    public static final Parcelable.Creator<ScheduledTravelWrapperV2> CREATOR = new Creator();

    private final String id;
    private final List<ContentWrapper> contentWrappers;

    /**
     * Null arguments throw immediately. The caller's list is kept as is, not copied, so later
     * edits to it are visible through getContentWrappers.
     */
    public ScheduledTravelWrapperV2(String id, List<? extends ContentWrapper> contentWrappers) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(contentWrappers, "contentWrappers");
        this.id = id;
        this.contentWrappers = (List<ContentWrapper>) contentWrappers;
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are flagged.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.id);
        // The id goes first and the element count follows, then the wrappers from this iterator.
        // With three contents, the parcel reads id, 3 and then three wrappers.
        Iterator<ContentWrapper> it = TokenUtils.writeSizeAndIterate(out, this.contentWrappers);
        while (it.hasNext()) {
            // The cast to Parcelable throws ClassCastException for any wrapper that does not
            // implement it.
            out.writeParcelable((Parcelable) it.next(), flags);
        }
    }

    @Override
    public ScheduledTravel toActivity() {
        List<ContentWrapper> list = this.contentWrappers;
        // The size hint is the list's size, or 10 when the source is not a Collection. Order is
        // kept, and no contents gives a trip with an empty list.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<ContentWrapper> it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((ContentWrapper) it.next()).toContent());
        }
        return new ScheduledTravel(this.id, arrayList);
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

        public final ScheduledTravelWrapperV2 fromActivity(ScheduledTravel scheduledTravel) {
            Intrinsics.checkNotNullParameter(scheduledTravel, "scheduledTravel");
            String id = scheduledTravel.getId();
            List<Content> contents = scheduledTravel.getContents();
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(contents, 10));
            Iterator<Content> it = contents.iterator();
            while (it.hasNext()) {
                // Each content is mapped to its matching V2 wrapper in the same order as the
                // trip's contents.
                arrayList.add(WrapperMapperKt.toWrapperV2((Content) it.next()));
            }
            return new ScheduledTravelWrapperV2(id, arrayList);
        }
    }

    public static final class Creator implements Parcelable.Creator<ScheduledTravelWrapperV2> {
        @Override
        public final ScheduledTravelWrapperV2 createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String readString = parcel.readString();
            // This is the wrapper count written after the id, and it also sets the list's initial
            // capacity.
            int readInt = parcel.readInt();
            ArrayList arrayList = new ArrayList(readInt);
            int index = 0;
            // Reading goes on until the index handed back by readParcelableInto reaches the count,
            // so a count of 0 skips the loop entirely.
            while (index != readInt) {
                index = TokenUtils.readParcelableInto(ScheduledTravelWrapperV2.class, parcel, arrayList, index, 1);
            }
            // A null id read from the parcel fails the constructor's null check with
            // NullPointerException.
            return new ScheduledTravelWrapperV2(readString, arrayList);
        }

        @Override
        public final ScheduledTravelWrapperV2[] newArray(int size) {
            // Parcel calls this to allocate arrays of this type, with every slot null.
            return new ScheduledTravelWrapperV2[size];
        }
    }
}
