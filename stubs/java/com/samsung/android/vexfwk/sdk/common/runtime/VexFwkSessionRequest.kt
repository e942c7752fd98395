// Stand-in for the device vision framework's session requests: input buffers by stream id, sync or async.
package com.samsung.android.vexfwk.sdk.common.runtime

import java.util.concurrent.atomic.AtomicInteger

sealed class VexFwkSessionRequest(inputs: Map<Int, Any?>) : AutoCloseable {
    val requestFrameNumber = nextFrameNumber.getAndIncrement()

    val inputBuffers = HashMap(inputs)

    // The request lets go of its buffers; the session has read them by then.
    override fun close() = inputBuffers.clear()

    abstract class Builder {
        internal val inputs = HashMap<Int, Any?>()
    }

    class Sync(inputs: Map<Int, Any?>) : VexFwkSessionRequest(inputs) {
        class Builder : VexFwkSessionRequest.Builder() {
            fun build() = Sync(inputs)
        }
    }

    class Async(inputs: Map<Int, Any?>, val callback: IVexFwkSessionCallback?) : VexFwkSessionRequest(inputs) {
        class Builder : VexFwkSessionRequest.Builder() {
            private var callback: IVexFwkSessionCallback? = null

            fun setCallback(callback: IVexFwkSessionCallback) = apply { this.callback = callback }

            fun build() = Async(inputs, callback)
        }
    }

    private companion object {
        val nextFrameNumber = AtomicInteger()
    }
}

// The buffer is a Bitmap or an android.media.Image.
fun VexFwkSessionRequest.Builder.addInputBuffer(streamId: Int, buffer: Any?) {
    inputs[streamId] = buffer
}
