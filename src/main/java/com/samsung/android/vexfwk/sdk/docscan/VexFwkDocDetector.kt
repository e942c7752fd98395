/*
 * Runs document detection on camera Images or Bitmaps through the DOCUMENT_DETECTION session,
 * either asynchronously with a Callback or through a CompletableFuture. The callback path builds
 * an async request and stores the callback and image in requestMap under the request's frame
 * number. The shared sessionCallback then removes that entry when the request completes and
 * reports the result. The future path runs a sync request on a pool thread. Both paths turn the
 * result metadata into a DetectResult through createDetectResult.
 */
package com.samsung.android.vexfwk.sdk.docscan

import android.graphics.Bitmap
import android.media.Image
import android.util.Log

import com.samsung.android.vexfwk.metadata.VexFwkMetadataNative
import com.samsung.android.vexfwk.metadata.type.VexFwkDocumentCorners
import com.samsung.android.vexfwk.sdk.common.VexFwkSdkBase
import com.samsung.android.vexfwk.sdk.common.runtime.IVexFwkSessionCallback
import com.samsung.android.vexfwk.sdk.common.runtime.VexFwkResultCode
import com.samsung.android.vexfwk.sdk.common.runtime.VexFwkSessionPartialResult
import com.samsung.android.vexfwk.sdk.common.runtime.VexFwkSessionRequest
import com.samsung.android.vexfwk.sdk.common.runtime.VexFwkSessionTotalResult
import com.samsung.android.vexfwk.sdk.common.runtime.addInputBuffer
import com.samsung.android.vexfwk.session.VexFwkUsecase

import java.util.concurrent.CompletableFuture
import java.util.concurrent.ConcurrentHashMap

class VexFwkDocDetector : VexFwkSdkBase() {

    /**
     * Each entry lives only from submission until completion or rejection, and keying by frame
     * number lets the shared sessionCallback find the caller for each result.
     */
    private val requestMap = ConcurrentHashMap<Int, Pair<Callback, Image>>()

    data class DetectResult(
        var corners: VexFwkDocumentCorners? = null, var stability: Int = -1
    )

    private val sessionCallback = object : IVexFwkSessionCallback {
        override fun onRequestCompleted(result: VexFwkSessionTotalResult) {
            super.onRequestCompleted(result)
            // remove returns an entry only once, so each request reports at most one result, and a
            // number with no entry is ignored.
            requestMap.remove(result.requestNumber)?.let { (callback, image) ->
                callback.onDetected(image, createDetectResult(result.resultMetadata))
            }
        }

        override fun onRequestProgressed(result: VexFwkSessionPartialResult) {
            super.onRequestProgressed(result)
        }
    }

    interface Callback {
        fun onDetected(image: Image, result: DetectResult)
    }

    private fun detectDocumentImpl(image: Image, callback: Callback) {
        Log.d(TAG, "detectDocumentImpl E")

        val request = VexFwkSessionRequest.Async.Builder().let {
            it.addInputBuffer(STREAM_ID_IMAGE, image)
            it.setCallback(sessionCallback)
            it.build()
        }

        request.use {
            // Registered before processRequest, so a completion delivered before that call returns
            // still finds its callback.
            requestMap[it.requestFrameNumber] = Pair(callback, image)
            val ret = getSession(VexFwkUsecase.DOCUMENT_DETECTION).processRequest(it)
            when (ret) {
                VexFwkResultCode.OK -> Unit

                else -> {
                    // Request rejected. Report failure as empty result
                    requestMap.remove(it.requestFrameNumber)
                    // The entry is already removed, so no later completion for this number can
                    // report a second time.
                    callback.onDetected(image, DetectResult())
                }
            }
        }

        Log.d(TAG, "detectDocumentImpl X")
    }

    fun detectDocument(image: Image, callback: Callback) {
        detectDocumentImpl(image, callback)
    }

    fun detectDocument(image: Image): CompletableFuture<DetectResult> {
        return detectDocumentImpl(image)
    }

    fun detectDocument(image: Bitmap): CompletableFuture<DetectResult> {
        return detectDocumentImpl(image)
    }

    /**
     * supplyAsync without an executor runs on the common ForkJoinPool, and an exception thrown by
     * detectDocumentSync completes the future exceptionally.
     */
    private fun <T> detectDocumentImpl(o: T) = CompletableFuture.supplyAsync {
        detectDocumentSync(o, this)
    }

    fun configure() = configureWith(this, DocumentDetectionConfigurer)

    companion object {
        private const val STREAM_ID_IMAGE = 0

        private val TAG = "VexFwkDocDetector"

        @JvmStatic
        val isAvailable = VexFwkSdkBase.isAvailable(VexFwkUsecase.DOCUMENT_DETECTION)

        private fun detectDocumentSync(
            o: Any?, detector: VexFwkDocDetector
        ): DetectResult {
            Log.d(TAG, "detectDocumentImpl E")

            val request = VexFwkSessionRequest.Sync.Builder().let {
                it.addInputBuffer(STREAM_ID_IMAGE, o)
                it.build()
            }

            // The request is closed before the result is evaluated
            return request.use {
                // processRequest yields a Result here: onFailure logs and rethrows, so getOrThrow
                // only unwraps a success, and the total result is closed after its metadata is
                // read.
                detector.getSession(VexFwkUsecase.DOCUMENT_DETECTION).processRequest(it)
            }.onFailure {
                Log.e(TAG, "Failed to process request : $it")
                throw it
            }.getOrThrow().use {
                createDetectResult(it.resultMetadata)
            }.also {
                Log.d(TAG, "detectDocumentImpl X")
            }
        }

        private fun createDetectResult(vfmn: VexFwkMetadataNative?): DetectResult {
            // For example, metadata with corners but no stability gives DetectResult(corners, -1),
            // and null metadata gives the empty result.
            return vfmn?.let {
                DetectResult(
                    vfmn.get(VexFwkMetadataNative.KEY_DOCUMENT_CORNERS),
                    vfmn.get(VexFwkMetadataNative.KEY_DOCUMENT_STABILITY) ?: -1
                )
            } ?: run {
                DetectResult()  // Not available. Report failure as empty result
            }
        }
    }
}
