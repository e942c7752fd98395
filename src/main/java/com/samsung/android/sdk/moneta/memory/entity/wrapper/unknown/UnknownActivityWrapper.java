/*
 * Carries an activity across a Parcel as an id plus an ordered list of content wrappers. The
 * Companion's fromActivity builds one from an Activity by mapping each Content through
 * toWrapperV2, and toActivity goes the other way, turning each wrapper back with toContent into an
 * UnknownActivity. writeToParcel writes the id, then the element count, then each wrapper. The
 * Creator must read them back in exactly that order.
 */
package com.samsung.android.sdk.moneta.memory.entity.wrapper.unknown;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import app.token.TokenUtils;

import com.samsung.android.sdk.moneta.memory.entity.activity.Activity;
import com.samsung.android.sdk.moneta.memory.entity.activity.UnknownActivity;
import com.samsung.android.sdk.moneta.memory.entity.content.Content;
import com.samsung.android.sdk.moneta.memory.entity.wrapper.ActivityWrapper;
import com.samsung.android.sdk.moneta.memory.entity.wrapper.ContentWrapper;
import com.samsung.android.sdk.moneta.memory.entity.wrapper.util.WrapperMapperKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

@Keep
public final class UnknownActivityWrapper extends ActivityWrapper {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final Parcelable.Creator<UnknownActivityWrapper> CREATOR = new Creator();
    private final List<ContentWrapper> contentWrappers;
    private final String id;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Takes any Activity and keeps only its id and contents, in their original order.
         */
        public final UnknownActivityWrapper fromActivity(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "unknownActivity");
            String id = activity.getId();
            Iterable<Content> contents = activity.getContents();
            // Presizes the list to the number of contents, or to 10 when contents is not a
            // Collection whose size is known.
            ArrayList<ContentWrapper> arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(contents, 10));
            for (Content wrapperV2 : contents) {
                arrayList.add(WrapperMapperKt.toWrapperV2(wrapperV2));
            }
            return new UnknownActivityWrapper(id, arrayList);
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final class Creator implements Parcelable.Creator<UnknownActivityWrapper> {
        @Override
        public final UnknownActivityWrapper createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reading follows the write order: the id string first, then the count, then that many
            // parcelable elements.
            String readString = parcel.readString();
            int size = parcel.readInt();
            // The loop ends when the returned index reaches size, so a count of 0 reads no
            // elements.
            ArrayList arrayList = new ArrayList(size);
            // each step reads one element into the list and yields the next index
            for (int index = 0; index != size; index = TokenUtils.readParcelableInto(UnknownActivityWrapper.class, parcel, arrayList, index, 1)) {
            }
            return new UnknownActivityWrapper(readString, arrayList);
        }

        @Override
        public final UnknownActivityWrapper[] newArray(int size) {
            return new UnknownActivityWrapper[size];
        }
    }

    public UnknownActivityWrapper(String id, List<? extends ContentWrapper> contentWrappers) {
        super();
        // A null id or list throws here, before any field is set.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(contentWrappers, "contentWrappers");
        this.id = id;
        // The caller's list is kept as given with no copy, so later changes to it show through
        // getContentWrappers and toActivity.
        this.contentWrappers = (List<ContentWrapper>) contentWrappers;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the written data holds no file descriptors.
        return 0;
    }

    public final List<ContentWrapper> getContentWrappers() {
        return this.contentWrappers;
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public UnknownActivity toActivity() {
        // Converts each wrapper back into a Content, keeping list order, so a fromActivity
        // followed by toActivity keeps the same id and content sequence.
        Iterable<ContentWrapper> iterable = this.contentWrappers;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (ContentWrapper content : iterable) {
            arrayList.add(content.toContent());
        }
        return new UnknownActivity(this.id, arrayList);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.id);
        // The iterator comes back after writeSizeAndIterate has handled the list, and the count
        // that createFromParcel reads must come before the elements that follow.
        Iterator<ContentWrapper> it = TokenUtils.writeSizeAndIterate(parcel, this.contentWrappers);
        while (it.hasNext()) {
            // Each wrapper is cast to Parcelable and written with the caller's flags, so a wrapper
            // that is not Parcelable throws a ClassCastException here.
            parcel.writeParcelable((Parcelable) it.next(), flags);
        }
    }
}
