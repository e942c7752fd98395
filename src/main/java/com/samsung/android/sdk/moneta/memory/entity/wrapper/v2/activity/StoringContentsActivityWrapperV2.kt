/*
 * Carries a StoringContentsActivity across a Parcel and converts it back. fromActivity turns each
 * content, the source app and the optional contact into V2 wrappers, and toActivity maps them back
 * into a StoringContentsActivity. writeToParcel and Creator.createFromParcel share one field order
 * with no tags: id, then the list size and each content, then storedTime, then the app wrapper's
 * fields, then a 0/1 flag that is followed by the contact only when it is 1. Any change to one
 * side must be made to the other in the same order.
 */
package com.samsung.android.sdk.moneta.memory.entity.wrapper.v2.activity

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.samsung.android.sdk.moneta.memory.entity.activity.StoringContentsActivity
import com.samsung.android.sdk.moneta.memory.entity.content.Content
import com.samsung.android.sdk.moneta.memory.entity.wrapper.ActivityWrapper
import com.samsung.android.sdk.moneta.memory.entity.wrapper.ContentWrapper
import com.samsung.android.sdk.moneta.memory.entity.wrapper.util.toWrapperV2
import com.samsung.android.sdk.moneta.memory.entity.wrapper.v2.content.MobileApplicationWrapperV2
import com.samsung.android.sdk.moneta.memory.entity.wrapper.v2.context.PersonWrapperV2

@Keep
class StoringContentsActivityWrapperV2(
    val id: String,
    val contentWrappers: List<ContentWrapper>,
    val storedTime: Long,
    val receivedFromAppWrapper: MobileApplicationWrapperV2,
    val receivedFromContactWrapper: PersonWrapperV2?
) : ActivityWrapper() {
    override fun toActivity() = StoringContentsActivity(
        id = id,
        contents = contentWrappers.map { it.toContent() },
        receivedFromApp = receivedFromAppWrapper.toContent(),
        storedTime = storedTime,
        receivedFromContact = receivedFromContactWrapper?.toContext()
    )

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoringContentsActivityWrapperV2> = Creator()

        // The cast throws ClassCastException if toWrapperV2 returns another wrapper type for
        // receivedFromApp, while a null contact stays null through the safe call.
        fun fromActivity(storingContentsActivity: StoringContentsActivity): StoringContentsActivityWrapperV2 =
            StoringContentsActivityWrapperV2(
                id = storingContentsActivity.id,
                contentWrappers = storingContentsActivity.contents.map(Content::toWrapperV2),
                receivedFromAppWrapper = storingContentsActivity.receivedFromApp
                    .toWrapperV2() as MobileApplicationWrapperV2,
                storedTime = storingContentsActivity.storedTime,
                receivedFromContactWrapper = storingContentsActivity.receivedFromContact
                    ?.toWrapperV2()
            )
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int): Unit = with(out) {
        writeString(id)

        // write list
        writeInt(contentWrappers.size)
        // writeParcelable stores each element's class name before its data, so the reader can
        // rebuild the concrete ContentWrapper subtype.
        contentWrappers.forEach { writeParcelable(it, flags) }

        writeLong(storedTime)
        // The app wrapper is written without a class name, so the reader must call
        // MobileApplicationWrapperV2.CREATOR directly at this exact position.
        receivedFromAppWrapper.writeToParcel(this, flags)

        // write optional object
        if (receivedFromContactWrapper == null) writeInt(0)
        else {
            writeInt(1)
            receivedFromContactWrapper.writeToParcel(this, flags)
        }
    }

    class Creator : Parcelable.Creator<StoringContentsActivityWrapperV2> {
        override fun newArray(size: Int): Array<StoringContentsActivityWrapperV2?> =
            arrayOfNulls(size)

        /**
         * The suppression covers the cast of the MutableList<ContentWrapper?> to
         * List<ContentWrapper> below, and the element type is not checked at runtime.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): StoringContentsActivityWrapperV2 = with(parcel) {
            StoringContentsActivityWrapperV2(
                id = readString()!!, // not nullable

                // read list
                contentWrappers = mutableListOf<ContentWrapper?>().also { list ->
                    var index = 0
                    val size = readInt()
                    // The loop reads exactly the count written earlier: a count of 0 leaves the
                    // list empty, and a count of 3 reads three parcelables before storedTime.
                    while (index != size) {
                        list.add(readParcelable(StoringContentsActivityWrapperV2::class.java.classLoader))
                        index++
                    }
                } as List<ContentWrapper>, // not nullable

                storedTime = readLong(), // not nullable

                receivedFromAppWrapper = MobileApplicationWrapperV2.CREATOR.createFromParcel(this),

                // read optional object
                receivedFromContactWrapper = if (readInt() == 0) null
                else PersonWrapperV2.CREATOR.createFromParcel(this)
            )
        }
    }
}
