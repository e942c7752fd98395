// Stand-in for the memory SDK's parcelable place wrapper (outside code): the place in its own parcel form.
package com.samsung.android.sdk.moneta.memory.entity.wrapper.v2.context

import android.os.Parcel
import android.os.Parcelable
import com.samsung.android.sdk.moneta.memory.entity.context.Place

class PlaceWrapperV2(private val place: Place) : Parcelable {
    fun toContext() = place

    override fun writeToParcel(parcel: Parcel, flags: Int) = place.writeToParcel(parcel, flags)

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PlaceWrapperV2> {
        override fun createFromParcel(parcel: Parcel) = PlaceWrapperV2(Place(parcel))

        override fun newArray(size: Int): Array<PlaceWrapperV2?> = arrayOfNulls(size)
    }
}
