/*
 * Lets a Place be passed between components through an Android Parcel. writeToParcel writes the
 * fields in a fixed order, and the Parcel constructor reads them back in that same order. Nullable
 * address and coordinate fields are preceded by an int flag so the reader knows whether a value
 * follows.
 */
package com.samsung.android.sdk.moneta.memory.entity.context

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Represents a place with an optional [name], [address], coordinates ([latitude], [longitude])
 * and [radius].
 */
@Keep
data class Place(
    val id: String,
    val name: String?,
    val type: PlaceType,
    val address: Address?,
    val latitude: Double?,
    val longitude: Double?,
    val radius: Double?
) : Parcelable {
    /**
     * Reads must match writeToParcel's order exactly; readString()!! on id and type throws if null
     * was written, and PlaceType.valueOf throws for a name the enum lacks.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        PlaceType.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else Address.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Name needs no flag because Parcel's writeString accepts null and readString returns it
        // as null.
        parcel.writeString(name)
        parcel.writeString(type.name)
        // A flag of 0 means null and 1 means a value follows; for example a null latitude with
        // longitude 2.5 writes 0, then 1 and 2.5.
        if (address == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            address.writeToParcel(parcel, flags)
        }
        if (latitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(latitude)
        }
        if (longitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(longitude)
        }
        if (radius == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(radius)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Place> {
        override fun createFromParcel(parcel: Parcel): Place {
            return Place(parcel)
        }

        override fun newArray(size: Int): Array<Place?> {
            return arrayOfNulls(size)
        }
    }
}
