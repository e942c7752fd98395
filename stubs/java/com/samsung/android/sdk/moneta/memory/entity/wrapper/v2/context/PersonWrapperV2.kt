// Stand-in for the memory SDK's parcelable person wrapper (outside code).
package com.samsung.android.sdk.moneta.memory.entity.wrapper.v2.context

import android.os.Parcel
import android.os.Parcelable
import com.samsung.android.sdk.moneta.memory.entity.context.Person

class PersonWrapperV2(val id: String, val name: String?) : Parcelable {
    fun toContext() = Person(id, name)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PersonWrapperV2> {
        override fun createFromParcel(parcel: Parcel) = PersonWrapperV2(parcel.readString()!!, parcel.readString())

        override fun newArray(size: Int): Array<PersonWrapperV2?> = arrayOfNulls(size)
    }
}
