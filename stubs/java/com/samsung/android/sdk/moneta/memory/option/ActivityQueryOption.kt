// Stand-in for the memory SDK's activity query option (outside code): which activity to read and
// whether its contents come with it.
package com.samsung.android.sdk.moneta.memory.option

class ActivityQueryOption private constructor(val activityId: String, val contentFill: Boolean) {
    class ByActivityIdBuilder(private val activityId: String) {
        private var contentFill = false

        fun contentFill(contentFill: Boolean) = apply { this.contentFill = contentFill }

        fun build() = ActivityQueryOption(activityId, contentFill)
    }
}
