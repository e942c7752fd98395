/*
 * Holds the minimum image count and minimum content count for a moment, plus an optional flag for
 * showing video in the widget.
 */
package com.samsung.android.app.moments.data.entity.policy

data class ContentsPolicy(
    val minImageForMoments: Int,
    val minContentsForMoments: Int,
    val showVideoInWidget: Boolean?
) {
    companion object {
        /**
         * Default is a Java keyword, so Java callers reach this method through the companion as
         * default_.
         */
        @JvmName("default_")
        fun default(): ContentsPolicy = ContentsPolicy(
            minImageForMoments = 2,
            minContentsForMoments = 3,
            showVideoInWidget = false
        )
    }

    /**
     * A null flag adds 0. For the defaults 2, 3 and false the result is 31*(31*2+3) + 1237 = 3252.
     */
    override fun hashCode(): Int {
        var result = minImageForMoments
        result = 31 * result + minContentsForMoments
        result = 31 * result + (showVideoInWidget?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ContentsPolicy(minImageForMoments=$minImageForMoments, minContentsForMoments=$minContentsForMoments, showVideoInWidget=$showVideoInWidget)"
    }
}
