// Stand-in for the memory SDK's parcelable content wrapper base (outside code).
package com.samsung.android.sdk.moneta.memory.entity.wrapper

import android.os.Parcelable
import com.samsung.android.sdk.moneta.memory.entity.content.Content

abstract class ContentWrapper : Parcelable {
    abstract fun toContent(): Content
}
