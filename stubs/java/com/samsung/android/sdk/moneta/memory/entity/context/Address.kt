// Stand-in for the memory SDK's address of a place (outside code); written into a Place's parcel.
package com.samsung.android.sdk.moneta.memory.entity.context

import android.os.Parcel
import android.os.Parcelable

data class Address(val addressLine: String?) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addressLine)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel): Address = Address(parcel.readString())

        override fun newArray(size: Int): Array<Address?> = arrayOfNulls(size)
    }
}
