/*
 * Carries a WatchingVideoActivity across a Parcel and converts it back. fromActivity wraps each
 * content and the iconic media session as V2 wrappers, and toActivity rebuilds the activity from
 * them. writeToParcel and Creator.createFromParcel must agree on one untagged order: id, then the
 * list size and each content, then the media session's fields, then startTimestamp, then a 0/1
 * flag that is followed by endTimestamp only when it is 1.
 */
package com.samsung.android.sdk.moneta.memory.entity.wrapper.v2.activity

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.samsung.android.sdk.moneta.memory.entity.activity.WatchingVideoActivity
import com.samsung.android.sdk.moneta.memory.entity.content.Content
import com.samsung.android.sdk.moneta.memory.entity.wrapper.ActivityWrapper
import com.samsung.android.sdk.moneta.memory.entity.wrapper.ContentWrapper
import com.samsung.android.sdk.moneta.memory.entity.wrapper.util.toWrapperV2
import com.samsung.android.sdk.moneta.memory.entity.wrapper.v2.content.MediaSessionWrapperV2

@Keep
class WatchingVideoActivityWrapperV2(
    val id: String,
    val contentWrappers: List<ContentWrapper>,
    val iconicWrapper: MediaSessionWrapperV2,
    val startTimestamp: Long,
    val endTimestamp: Long?
) : ActivityWrapper() {
    override fun toActivity() = WatchingVideoActivity(
        id,
        contents = contentWrappers.map { it.toContent() },
        iconic = iconicWrapper.toContent(),
        startTimestamp,
        endTimestamp = endTimestamp
    )

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WatchingVideoActivityWrapperV2> = Creator()

        // The cast throws ClassCastException if iconic does not convert to a
        // MediaSessionWrapperV2, and a null endTimestamp is passed through as is.
        fun fromActivity(watchingVideoActivity: WatchingVideoActivity): WatchingVideoActivityWrapperV2 =
            WatchingVideoActivityWrapperV2(
                id = watchingVideoActivity.id,
                contentWrappers = watchingVideoActivity.contents.map(Content::toWrapperV2),
                iconicWrapper = watchingVideoActivity.iconic.toWrapperV2() as MediaSessionWrapperV2,
                startTimestamp = watchingVideoActivity.startTimestamp,
                endTimestamp = watchingVideoActivity.endTimestamp
            )
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int): Unit = with(out) {
        writeString(id)

        // write list
        writeInt(contentWrappers.size)
        // Each element carries its class name, which the reader resolves with this class's class
        // loader.
        contentWrappers.forEach { writeParcelable(it, flags) }

        // The media session is written bare, so MediaSessionWrapperV2.CREATOR must read it back
        // before startTimestamp.
        iconicWrapper.writeToParcel(this, flags)
        writeLong(startTimestamp)

        // write nullable Long
        if (endTimestamp == null) writeInt(0)
        else {
            // For an endTimestamp of 5000 the parcel gets 1 and then 5000, and for null it gets
            // only 0, so the reader reads a long only after a nonzero flag.
            writeInt(1)
            writeLong(endTimestamp)
        }
    }

    class Creator : Parcelable.Creator<WatchingVideoActivityWrapperV2> {
        override fun newArray(size: Int): Array<WatchingVideoActivityWrapperV2?> =
            arrayOfNulls(size)

        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): WatchingVideoActivityWrapperV2 = with(parcel) {
            WatchingVideoActivityWrapperV2(
                id = readString()!!, // not nullable

                // read list
                contentWrappers = mutableListOf<ContentWrapper?>().also { list ->
                    var index = 0
                    val size = readInt()
                    // The loop runs until index equals the written size, so the list holds as many
                    // entries as writeToParcel produced.
                    while (index != size) {
                        list.add(readParcelable(WatchingVideoActivityWrapperV2::class.java.classLoader))
                        index++
                    }
                } as List<ContentWrapper>, // not nullable

                iconicWrapper = MediaSessionWrapperV2.CREATOR.createFromParcel(this),
                startTimestamp = readLong(),

                // read optional Long
                endTimestamp = if (readInt() == 0) null
                else readLong()
            )
        }
    }
}
