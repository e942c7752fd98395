/*
 * Converts a TakingPicturesActivity, with its contents and its list of places, to and from a
 * Parcelable wrapper. Companion.fromActivity maps each Content and each Place to V2 wrappers with
 * WrapperMapperKt.toWrapperV2, and toActivity maps them back with toContent and toContext, keeping
 * the order of both lists. The parcel layout that writeToParcel produces and
 * Creator.createFromParcel consumes is: id, the content count and items, the place count and
 * items, the start long, then a presence int with the end long only when that int is nonzero.
 * Content items are written with writeParcelable, but places are written through their own
 * writeToParcel, so each list must be read back in the matching way.
 */
package com.samsung.android.sdk.moneta.memory.entity.wrapper.v2.activity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.samsung.android.sdk.moneta.memory.entity.activity.TakingPicturesActivity;
import com.samsung.android.sdk.moneta.memory.entity.content.Content;
import com.samsung.android.sdk.moneta.memory.entity.context.Place;
import com.samsung.android.sdk.moneta.memory.entity.wrapper.ActivityWrapper;
import com.samsung.android.sdk.moneta.memory.entity.wrapper.ContentWrapper;
import com.samsung.android.sdk.moneta.memory.entity.wrapper.util.WrapperMapperKt;
import com.samsung.android.sdk.moneta.memory.entity.wrapper.v2.context.PlaceWrapperV2;

import app.token.TokenUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

@Keep
public final class TakingPicturesActivityWrapperV2 extends ActivityWrapper {
    /**
     * Holds the static factory, called as TakingPicturesActivityWrapperV2.Companion.fromActivity.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Android resolves this public static field named CREATOR to rebuild instances, so its name
     * and type must not change.
     */
    public static final Parcelable.Creator<TakingPicturesActivityWrapperV2> CREATOR = new Creator();
    private final String id;
    private final List<ContentWrapper> contentWrappers;
    /**
     * Place wrappers are parcelled inline, with no class name in front of each one, unlike the
     * content wrappers.
     */
    private final List<PlaceWrapperV2> locationWrappers;
    private final long startTimestamp;
    /**
     * Null means no end time. It is encoded as a single 0 presence int.
     */
    private final Long endTimestamp;

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final TakingPicturesActivityWrapperV2 fromActivity(TakingPicturesActivity takingPicturesActivity) {
            Intrinsics.checkNotNullParameter(takingPicturesActivity, "takingPicturesActivity");
            String id = takingPicturesActivity.getId();
            Iterable<Content> contents = takingPicturesActivity.getContents();
            List<ContentWrapper> wrappers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(contents, 10));
            Iterator iterator = contents.iterator();
            while (iterator.hasNext()) {
                wrappers.add(WrapperMapperKt.toWrapperV2((Content) iterator.next()));
            }
            Iterable<Place> locations = takingPicturesActivity.getLocations();
            // Like the content list above, this is presized to the collection's size, or to 10
            // when the Iterable is not a Collection.
            List<PlaceWrapperV2> placeWrappers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(locations, 10));
            Iterator placeIterator = locations.iterator();
            while (placeIterator.hasNext()) {
                placeWrappers.add(WrapperMapperKt.toWrapperV2((Place) placeIterator.next()));
            }
            return new TakingPicturesActivityWrapperV2(id, wrappers, placeWrappers, takingPicturesActivity.getStartTimestamp(), takingPicturesActivity.getEndTimestamp());
        }
    }

    public static final class Creator implements Parcelable.Creator<TakingPicturesActivityWrapperV2> {
        @Override
        public final TakingPicturesActivityWrapperV2 createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String id = parcel.readString();
            // The content count is written before the content items. A count of 0 skips the loop.
            int size = parcel.readInt();
            ArrayList<ContentWrapper> contentWrappers = new ArrayList<>(size);
            // i stays 0 through the first loop, because that loop only advances index, so it can
            // count the places below starting from zero.
            int i = 0;
            int index = i;
            while (index != size) {
                // reads one wrapper into the list and returns the next index
                index = TokenUtils.readParcelableInto(TakingPicturesActivityWrapperV2.class, parcel, contentWrappers, index, 1);
            }
            // The place count follows the last content item, and the same variable is reused for
            // it.
            size = parcel.readInt();
            // Each place is read by calling PlaceWrapperV2.CREATOR directly, because writeToParcel
            // writes places with their own writeToParcel and no class header. For example, a count
            // of 2 makes exactly two createFromParcel calls.
            ArrayList<PlaceWrapperV2> locationWrappers = new ArrayList<>(size);
            while (i != size) {
                locationWrappers.add(PlaceWrapperV2.CREATOR.createFromParcel(parcel));
                i++;
            }
            // Java evaluates the arguments left to right, so the start long is read first, then
            // the presence int, then the end long only when that int is nonzero. This matches the
            // write order.
            return new TakingPicturesActivityWrapperV2(id, contentWrappers, locationWrappers, parcel.readLong(), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()));
        }

        @Override
        public final TakingPicturesActivityWrapperV2[] newArray(int size) {
            return new TakingPicturesActivityWrapperV2[size];
        }
    }

    /**
     * id and both lists must be non-null, as Intrinsics checks, and endTimestamp may be null. Both
     * lists are stored by reference with no copy, so changes the caller makes later show through
     * the getters and writeToParcel.
     */
    public TakingPicturesActivityWrapperV2(String id, List<? extends ContentWrapper> contentWrappers, List<PlaceWrapperV2> locationWrappers, long startTimestamp, Long endTimestamp) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(contentWrappers, "contentWrappers");
        Intrinsics.checkNotNullParameter(locationWrappers, "locationWrappers");
        this.id = id;
        this.contentWrappers = (List<ContentWrapper>) contentWrappers;
        this.locationWrappers = locationWrappers;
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

    public final List<PlaceWrapperV2> getLocationWrappers() {
        return this.locationWrappers;
    }

    public final long getStartTimestamp() {
        return this.startTimestamp;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    /**
     * Converts contents with toContent and places with toContext, each in list order, and passes
     * the timestamps through unchanged, a null end time included.
     */
    @Override
    public TakingPicturesActivity toActivity() {
        String id = this.id;
        Iterable<ContentWrapper> wrappers = this.contentWrappers;
        List<Content> contents = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(wrappers, 10));
        for (ContentWrapper wrapper : wrappers) {
            contents.add(wrapper.toContent());
        }
        Iterable<PlaceWrapperV2> placeWrappers = this.locationWrappers;
        List<Place> places = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(placeWrappers, 10));
        for (PlaceWrapperV2 place : placeWrappers) {
            places.add(place.toContext());
        }
        return new TakingPicturesActivity(id, contents, places, this.startTimestamp, this.endTimestamp);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.id);
        // This must write the content count that createFromParcel reads first. Each item goes
        // through writeParcelable so that readParcelableInto can read it back.
        Iterator iterator = TokenUtils.writeSizeAndIterate(parcel, this.contentWrappers);
        while (iterator.hasNext()) {
            parcel.writeParcelable((Parcelable) iterator.next(), flags);
        }
        // This must write the place count before the places. Each place is then written inline
        // with PlaceWrapperV2.writeToParcel, to match the direct CREATOR reads on the reading
        // side.
        Iterator placeIterator = TokenUtils.writeSizeAndIterate(parcel, this.locationWrappers);
        while (placeIterator.hasNext()) {
            ((PlaceWrapperV2) placeIterator.next()).writeToParcel(parcel, flags);
        }
        // The start long comes after both lists, which is where the reader's readLong expects it.
        parcel.writeLong(this.startTimestamp);
        Long endTimestamp = this.endTimestamp;
        // Null writes just 0. Otherwise writeLongWithTag gets tag 1, which the reader treats as
        // present before it reads the long.
        if (endTimestamp == null) {
            parcel.writeInt(0);
        } else {
            TokenUtils.writeLongWithTag(parcel, 1, endTimestamp);
        }
    }
}
