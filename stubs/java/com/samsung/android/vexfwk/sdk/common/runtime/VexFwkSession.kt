// Stand-in for the device vision framework's session runtime (config request, session, results,
// callback, result codes). Its sessions work on the host: DOCUMENT_DETECTION finds the four corners
// of the bright region in the input image, WINE_DETECTION the bounding box of that region.
package com.samsung.android.vexfwk.sdk.common.runtime

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PointF
import android.graphics.Rect
import android.media.Image
import android.os.Handler
import android.os.Looper

import com.samsung.android.vexfwk.metadata.VexFwkMetadataNative
import com.samsung.android.vexfwk.metadata.type.VexFwkDocumentCorners
import com.samsung.android.vexfwk.metadata.type.VexFwkWineInfo
import com.samsung.android.vexfwk.session.VexFwkStreamType
import com.samsung.android.vexfwk.session.VexFwkStreamUsage
import com.samsung.android.vexfwk.session.VexFwkUsecase

import kotlin.math.abs

enum class VexFwkResultCode { OK, INVALID_ARGUMENT }

interface IVexFwkSessionCallback {
    fun onRequestCompleted(result: VexFwkSessionTotalResult) {}

    fun onRequestProgressed(result: VexFwkSessionPartialResult) {}
}

open class VexFwkSessionPartialResult(val requestNumber: Int, val resultMetadata: VexFwkMetadataNative?)

class VexFwkSessionTotalResult(requestNumber: Int, resultMetadata: VexFwkMetadataNative?) :
    VexFwkSessionPartialResult(requestNumber, resultMetadata), AutoCloseable {
    // The metadata's native object is freed with its Java object.
    override fun close() {}
}

class VexFwkSessionConfigRequest private constructor(val inputStreamIds: List<Int>, val outputStreamIds: List<Int>) {
    // Every stream is a BUFFER carrying an IMAGE, the only kinds there are.
    class Builder {
        private val inputs = ArrayList<Int>()
        private val outputs = ArrayList<Int>()

        fun addInputStream(id: Int, type: VexFwkStreamType, usage: VexFwkStreamUsage) = apply { inputs += id }

        fun addOutputStream(id: Int, type: VexFwkStreamType, usage: VexFwkStreamUsage) = apply { outputs += id }

        fun build() = VexFwkSessionConfigRequest(inputs.toList(), outputs.toList())
    }
}

class VexFwkSession(val usecase: VexFwkUsecase, private val config: VexFwkSessionConfigRequest) {
    private var lastCorners: VexFwkDocumentCorners? = null
    private var stableFrames = 0

    fun processRequest(request: VexFwkSessionRequest.Sync): Result<VexFwkSessionTotalResult> = runCatching {
        VexFwkSessionTotalResult(request.requestFrameNumber, process(readFrame(request)))
    }

    // The image is read now; the result reaches the callback from the caller's looper once the caller returns.
    fun processRequest(request: VexFwkSessionRequest.Async): VexFwkResultCode {
        val frame = runCatching { readFrame(request) }.getOrElse { return VexFwkResultCode.INVALID_ARGUMENT }
        val number = request.requestFrameNumber
        val callback = request.callback
        Handler(Looper.myLooper() ?: Looper.getMainLooper()).post {
            callback?.onRequestCompleted(VexFwkSessionTotalResult(number, process(frame)))
        }
        return VexFwkResultCode.OK
    }

    private fun readFrame(request: VexFwkSessionRequest): LumaFrame {
        val streamId = config.inputStreamIds.firstOrNull() ?: throw IllegalStateException("$usecase session has no input stream")
        return LumaFrame.of(request.inputBuffers[streamId])
    }

    // Nothing found leaves the result metadata without the usecase's key.
    @Synchronized
    private fun process(frame: LumaFrame): VexFwkMetadataNative {
        val metadata = VexFwkMetadataNative()
        val region = frame.brightRegion()
        when (usecase) {
            VexFwkUsecase.DOCUMENT_DETECTION -> {
                val corners = region?.corners()
                // Stability counts the frames in a row in which the corners stayed put.
                stableFrames = if (corners != null && lastCorners?.let { isNear(it, corners) } == true) stableFrames + 1 else 0
                lastCorners = corners
                if (corners != null) {
                    metadata.set(VexFwkMetadataNative.KEY_DOCUMENT_CORNERS, corners)
                    metadata.set(VexFwkMetadataNative.KEY_DOCUMENT_STABILITY, stableFrames)
                }
            }
            VexFwkUsecase.WINE_DETECTION -> region?.let { metadata.set(VexFwkMetadataNative.KEY_WINE_INFO, VexFwkWineInfo(it.bounds)) }
        }
        return metadata
    }

    private fun isNear(a: VexFwkDocumentCorners, b: VexFwkDocumentCorners) =
        a.points.zip(b.points).all { (p, q) -> abs(p.x - q.x) <= STILL_PIXELS && abs(p.y - q.y) <= STILL_PIXELS }

    private companion object {
        const val STILL_PIXELS = 4f
    }
}

/** Luminance 0..255 of each pixel, row by row. */
internal class LumaFrame(private val width: Int, private val height: Int, private val luma: IntArray) {

    // The pixels brighter than halfway between the darkest and the brightest; none without contrast.
    fun brightRegion(): BrightRegion? {
        val lo = luma.min()
        val hi = luma.max()
        if (hi - lo < MIN_CONTRAST) return null
        val threshold = (lo + hi) / 2
        val region = BrightRegion()
        for (y in 0 until height) for (x in 0 until width) if (luma[y * width + x] > threshold) region.add(x, y)
        return region
    }

    companion object {
        private const val MIN_CONTRAST = 48

        fun of(buffer: Any?): LumaFrame = when (buffer) {
            is Bitmap -> {
                val w = buffer.width
                val h = buffer.height
                val pixels = IntArray(w * h)
                buffer.getPixels(pixels, 0, w, 0, 0, w, h)
                LumaFrame(w, h, IntArray(pixels.size) { (299 * Color.red(pixels[it]) + 587 * Color.green(pixels[it]) + 114 * Color.blue(pixels[it])) / 1000 })
            }
            // Plane 0 of a YUV image is its luminance.
            is Image -> {
                val plane = buffer.planes[0]
                val w = buffer.width
                LumaFrame(w, buffer.height, IntArray(w * buffer.height) {
                    plane.buffer.get((it / w) * plane.rowStride + (it % w) * plane.pixelStride).toInt() and 0xff
                })
            }
            else -> throw IllegalArgumentException("Unsupported input buffer: $buffer")
        }
    }
}

/** Extreme points of a pixel set: each corner of a convex quadrilateral is extreme along a diagonal. */
internal class BrightRegion {
    // Clockwise from the top left, each corner has the smallest key: x + y, y - x, -(x + y), x - y.
    private val best = IntArray(4) { Int.MAX_VALUE }
    private val points = Array(4) { PointF() }
    private var left = Int.MAX_VALUE
    private var top = Int.MAX_VALUE
    private var right = 0
    private var bottom = 0

    val bounds: Rect
        get() = Rect(left, top, right, bottom)

    fun add(x: Int, y: Int) {
        for (i in 0..3) {
            val key = when (i) { 0 -> x + y; 1 -> y - x; 2 -> -x - y; else -> x - y }
            if (key < best[i]) {
                best[i] = key
                points[i].set(x.toFloat(), y.toFloat())
            }
        }
        left = minOf(left, x)
        top = minOf(top, y)
        right = maxOf(right, x + 1)
        bottom = maxOf(bottom, y + 1)
    }

    fun corners() = VexFwkDocumentCorners(points[0], points[1], points[2], points[3])
}
