// Stand-in for the memory SDK's parcelable activity wrapper base (outside code).
package com.samsung.android.sdk.moneta.memory.entity.wrapper

import android.os.Parcelable
import com.samsung.android.sdk.moneta.memory.entity.activity.Activity

abstract class ActivityWrapper : Parcelable {
    abstract fun toActivity(): Activity
}
