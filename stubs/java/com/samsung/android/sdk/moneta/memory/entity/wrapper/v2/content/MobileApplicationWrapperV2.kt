// Stand-in for the memory SDK's parcelable application wrapper (outside code).
package com.samsung.android.sdk.moneta.memory.entity.wrapper.v2.content

import android.os.Parcel
import android.os.Parcelable
import com.samsung.android.sdk.moneta.memory.entity.content.MobileApplication
import com.samsung.android.sdk.moneta.memory.entity.wrapper.ContentWrapper

class MobileApplicationWrapperV2(val id: String, val packageName: String) : ContentWrapper() {
    override fun toContent() = MobileApplication(id, packageName)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(packageName)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MobileApplicationWrapperV2> {
        fun fromContent(app: MobileApplication) = MobileApplicationWrapperV2(app.id, app.packageName)

        override fun createFromParcel(parcel: Parcel) =
            MobileApplicationWrapperV2(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<MobileApplicationWrapperV2?> = arrayOfNulls(size)
    }
}
