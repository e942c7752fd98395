package com.samsung.android.vexfwk.metadata.type

import android.graphics.PointF

import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * The four corners of a detected document, in image pixels, clockwise from the top left.
 */
data class VexFwkDocumentCorners(
    val topLeft: PointF, val topRight: PointF, val bottomRight: PointF, val bottomLeft: PointF
) {
    val points: List<PointF>
        get() = listOf(topLeft, topRight, bottomRight, bottomLeft)

    companion object : IVexFwkMetadataType<VexFwkDocumentCorners> {
        private const val FLOAT_COUNT = 8

        // Eight floats, x then y of each corner in the order of points, in the buffer's own order.
        @JvmStatic
        override fun from(byteBuffer: ByteBuffer): VexFwkDocumentCorners {
            val v = FloatArray(FLOAT_COUNT)
            byteBuffer.asFloatBuffer().get(v)
            return VexFwkDocumentCorners(PointF(v[0], v[1]), PointF(v[2], v[3]), PointF(v[4], v[5]), PointF(v[6], v[7]))
        }

        @JvmStatic
        override fun to(t: VexFwkDocumentCorners): ByteArray {
            val buffer = ByteBuffer.allocate(FLOAT_COUNT * 4).order(ByteOrder.nativeOrder())
            t.points.forEach { buffer.putFloat(it.x).putFloat(it.y) }
            return buffer.array()
        }
    }
}
