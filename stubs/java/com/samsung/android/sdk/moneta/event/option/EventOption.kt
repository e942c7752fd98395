// Stand-in for the personal-data SDK's event query option (outside code): a time range, sent to
// the service as a bundle.
package com.samsung.android.sdk.moneta.event.option

import android.os.Bundle

data class EventOption(val startTime: Long, val endTime: Long) {
    fun toEventQueryOption() = Bundle().apply {
        putLong(KEY_START_TIME, startTime)
        putLong(KEY_END_TIME, endTime)
    }

    companion object {
        const val KEY_START_TIME = "startTime"
        const val KEY_END_TIME = "endTime"
    }
}
