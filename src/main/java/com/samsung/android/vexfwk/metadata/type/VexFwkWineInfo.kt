package com.samsung.android.vexfwk.metadata.type

import android.graphics.Rect

import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * A detected wine label: its bounding box in image pixels.
 */
data class VexFwkWineInfo(val labelRect: Rect) {
    companion object : IVexFwkMetadataType<VexFwkWineInfo> {
        private const val INT_COUNT = 4

        // Four ints, left, top, right, bottom, in the buffer's own order.
        @JvmStatic
        override fun from(byteBuffer: ByteBuffer): VexFwkWineInfo {
            val v = IntArray(INT_COUNT)
            byteBuffer.asIntBuffer().get(v)
            return VexFwkWineInfo(Rect(v[0], v[1], v[2], v[3]))
        }

        @JvmStatic
        override fun to(t: VexFwkWineInfo): ByteArray {
            val buffer = ByteBuffer.allocate(INT_COUNT * 4).order(ByteOrder.nativeOrder())
            with(t.labelRect) { buffer.putInt(left).putInt(top).putInt(right).putInt(bottom) }
            return buffer.array()
        }
    }
}
