/*
 * Converts a SharingContentsActivity to and from a parcelable wrapper so it can cross process
 * boundaries. fromActivity turns each content, app and person into its V2 wrapper. writeToParcel
 * and the Parcel constructor share one field order. toActivity maps the wrappers back to domain
 * content and context objects.
 */
package com.samsung.android.sdk.moneta.memory.entity.wrapper.v2.activity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.samsung.android.sdk.moneta.memory.entity.activity.SharingContentsActivity
import com.samsung.android.sdk.moneta.memory.entity.wrapper.ActivityWrapper
import com.samsung.android.sdk.moneta.memory.entity.wrapper.ContentWrapper
import com.samsung.android.sdk.moneta.memory.entity.wrapper.util.toWrapperV2
import com.samsung.android.sdk.moneta.memory.entity.wrapper.v2.content.MobileApplicationWrapperV2
import com.samsung.android.sdk.moneta.memory.entity.wrapper.v2.context.PersonWrapperV2

/**
 * A [ActivityWrapper] implementation for [SharingContentsActivity] based on V2 contents and contexts.
 */
@Keep
class SharingContentsActivityWrapperV2(
    val id: String,
    val contentWrappers: List<ContentWrapper>,
    val sharedTime: Long,
    val recipientName: String,
    val sharedToAppWrapper: MobileApplicationWrapperV2,
    val sharedFromAppWrapper: MobileApplicationWrapperV2,
    val sharedPersonWrapper: List<PersonWrapperV2>?
): ActivityWrapper() {

    /**
     * Fields are read in writeToParcel's order: id, the count-prefixed content list, time,
     * recipient, then both app wrappers (written inline with no flag), then the person list's flag
     * and count. Content wrappers use readParcelable because their concrete subclass varies, with
     * this class's loader passed so those subclasses can be resolved.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        List(parcel.readInt()) {
            parcel.readParcelable<ContentWrapper>(SharingContentsActivityWrapperV2::class.java.classLoader)!!
        },
        parcel.readLong(),
        parcel.readString()!!,
        MobileApplicationWrapperV2.CREATOR.createFromParcel(parcel),
        MobileApplicationWrapperV2.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { PersonWrapperV2.CREATOR.createFromParcel(parcel) }
    )

    /**
     * A null person list stays null and an empty one stays empty, since the safe call only maps
     * when the list exists.
     */
    override fun toActivity(): SharingContentsActivity {
        return SharingContentsActivity(
            id,
            contentWrappers.map { it.toContent() },
            sharedTime,
            recipientName,
            sharedToAppWrapper.toContent(),
            sharedFromAppWrapper.toContent(),
            sharedPersonWrapper?.map { it.toContext() }
        )
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // The size is written first so the reader's List(size) knows how many items to read.
        // writeParcelable also stores each item's class, unlike the inline app wrappers.
        parcel.writeInt(contentWrappers.size)
        for (wrapper in contentWrappers) {
            parcel.writeParcelable(wrapper, flags)
        }
        parcel.writeLong(sharedTime)
        parcel.writeString(recipientName)
        sharedToAppWrapper.writeToParcel(parcel, flags)
        sharedFromAppWrapper.writeToParcel(parcel, flags)
        // Writing 0 for null and 1 followed by the size for a list keeps an empty list (1, 0)
        // distinct from null (0).
        if (sharedPersonWrapper == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sharedPersonWrapper.size)
            for (person in sharedPersonWrapper) {
                person.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SharingContentsActivityWrapperV2> {
        override fun createFromParcel(parcel: Parcel): SharingContentsActivityWrapperV2 {
            return SharingContentsActivityWrapperV2(parcel)
        }

        override fun newArray(size: Int): Array<SharingContentsActivityWrapperV2?> {
            return arrayOfNulls(size)
        }

        /**
         * The casts require toWrapperV2 on both apps to return a MobileApplicationWrapperV2; any
         * other result throws ClassCastException.
         */
        fun fromActivity(sharingContentsActivity: SharingContentsActivity): SharingContentsActivityWrapperV2 {
            return SharingContentsActivityWrapperV2(
                sharingContentsActivity.id,
                sharingContentsActivity.contents.map { it.toWrapperV2() },
                sharingContentsActivity.sharedTime,
                sharingContentsActivity.recipientName,
                sharingContentsActivity.sharedToApp.toWrapperV2() as MobileApplicationWrapperV2,
                sharingContentsActivity.sharedFromApp.toWrapperV2() as MobileApplicationWrapperV2,
                sharingContentsActivity.sharedPerson?.map { it.toWrapperV2() }
            )
        }
    }
}
