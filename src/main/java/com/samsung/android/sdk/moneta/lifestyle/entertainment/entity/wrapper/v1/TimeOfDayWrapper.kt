/*
 * Moves a TimeOfDay and its average count through an Android Parcel: writeToParcel writes the enum
 * name and then the int, and Creator must read them back in that order.
 */
package com.samsung.android.sdk.moneta.lifestyle.entertainment.entity.wrapper.v1

import android.os.Parcel
import android.os.Parcelable
import com.samsung.android.sdk.moneta.lifestyle.entertainment.entity.TimeOfDay

data class TimeOfDayWrapper(val timeOfDay: TimeOfDay, val averageCount: Int): Parcelable {


    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeString(this.timeOfDay.name)
        parcel.writeInt(this.averageCount)
    }

    class Creator : Parcelable.Creator<TimeOfDayWrapper> {
        override fun createFromParcel(parcel: Parcel): TimeOfDayWrapper {
            // valueOf throws if the stored name matches no TimeOfDay constant, and the non-null
            // assertion throws on a null string.
            return TimeOfDayWrapper(TimeOfDay.valueOf(parcel.readString()!!), parcel.readInt())
        }

        override fun newArray(size: Int): Array<TimeOfDayWrapper?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimeOfDayWrapper> = Creator()
    }
}
