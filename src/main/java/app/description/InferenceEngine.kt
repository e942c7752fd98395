/*
 * Runs one generation request against an on-device extractor from AiServices and keeps that
 * extractor in a single cached field. runInference first compresses any bitmap to JPEG outside the
 * lock. Then, under inferenceLock, it creates the extractor if needed, dispatches by request type
 * to ExtractorClient, and trims the reply. release closes and clears the cached extractor under
 * the same lock, so it cannot interleave with an inference. The next runInference then creates a
 * new extractor.
 */
package app.description

import android.content.Context
import android.graphics.Bitmap
import app.util.BitmapUtils
import app.util.Logger2
import com.samsung.android.sdk.scs.ai.AiServices
import com.samsung.android.sdk.scs.ai.language.ExtractionCategory
import com.samsung.android.sdk.scs.ai.language.Extractor
import request.GenerationRequest
import extraction.ExtractorClient
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import work.state.BaseWriter
import java.io.ByteArrayOutputStream

/**
 * A single instance holds the one cached extractor in cachedExtractor. The mutex allows only
 * one inference at a time.
 */
object InferenceEngine { // InferenceEngine은 실제로 inference를 실행하는 엔진 서비스
    /**
     * Guards cachedExtractor for both runInference and release. Returning from inside withLock
     * still unlocks it.
     */
    private val inferenceLock = Mutex()
    /**
     * Null before the first inference and after each release.
     */
    private var cachedExtractor: Extractor? = null


    /**
     * Runs inference on the provided bitmap and prompt.
     * @return Result containing the LlmResponse from the LLM
     */
    suspend fun runInference(context: Context, request: GenerationRequest): Result<LlmResponse> {
        Logger2.logInfo("s", "runInference", "SCS request: $request")

        // 0. bitmap -> byte array conversion
        var bitmapByteArray: ByteArray? = null

        if (request.bitmap != null) {
            // Convert bitmap to byte array, lowering the quality until it fits or reaches 50
            var quality = 90
            val outputStream = ByteArrayOutputStream()
            // Tries quality 90, 80, 70, 60 and 50, stopping once the output is at most 100 KiB.
            // That is at most five compressions, and the attempt at 50 is kept even if it is still
            // larger.
            do {
                // Clears the previous attempt so the buffer holds only one JPEG.
                outputStream.reset()
                request.bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
                // The quality is captured before the decrement so the loop stops only after the
                // attempt at 50 has been made.
                val usedQuality = quality
                if(quality > 50) {
                    quality -= 10
                }
            } while (outputStream.size() > 100 * 1024 && usedQuality > 50)
            bitmapByteArray = outputStream.toByteArray()

            Logger2.logDebug(BitmapUtils.TAG, "bitmapToByteArray", "size : ${bitmapByteArray.size}")
        }

        Logger2.logDebug("s", "runInference", "memory check : bitmap:${request.bitmap?.byteCount}, prompt:${request.prompt.length}, imageByteArray:${bitmapByteArray?.size}")

        inferenceLock.withLock {
            var extractor = cachedExtractor
            if (extractor == null) {
                Logger2.logInfo("a", "getExtractor", "")
                // May return null. That case is cached as null and rejected just below.
                extractor = AiServices.getExtractor(context)
                cachedExtractor = extractor
            }

            // 1. get extractor
            if (extractor == null) {
                Logger2.logError("s", "runInference", "extractor is null")
                return Result.failure(Exception("failed to get gauss result: extractor null"))
            }

            // 2. request gauss result
            var geminiResponseText: String? = null
            // A multimodal request without image bytes leaves the text null and fails below.
            when(request.type) {
                RequestType.LLM_DESCRIPTION -> {
                    geminiResponseText =
                        ExtractorClient(extractor).getDescription(request.prompt, request.label)

                }

                RequestType.MULTIMODAL_DESCRIPTION -> {
                    if (bitmapByteArray != null) {

                        val ocrInformation = request.prompt

                        Logger2.logInfoMasked("b", "getMultiModalDescription", "ocrInformation: $ocrInformation")
                            geminiResponseText = ExtractorClient(extractor).getMultiModalDescription(
                                request.prompt, bitmapByteArray, ExtractionCategory.MOMENTS_IMAGE_DESCRIPTION, null, "true"
                            )
                    }
                }
            }

            if (geminiResponseText != null) {
                Logger2.logInfo("s", "runInference", "request: $request, response: ${BaseWriter.lastFiveChars(geminiResponseText)}")
            } else {
                Logger2.logError("s", "runInference", "request: $request, failed")
                return Result.failure(Exception("failed to get gauss result"))
            }

            // For example, "Title<EOD>junk END" is trimmed, loses the trailing "END" and is
            // trimmed again to "Title<EOD>junk". The split then keeps "Title".
            var geminiResponseTextFormatted: String? = geminiResponseText?.trim()
            if (geminiResponseTextFormatted?.endsWith("END") == true) {
                geminiResponseTextFormatted = geminiResponseTextFormatted.dropLast(3).trim()
            }

            // 3. return LlmResponse
            return Result.success(
                LlmResponse(
                    geminiResponseTextFormatted?.split("<eod>", ignoreCase = true)?.firstOrNull() ?: ""
                )
            )
        }
    }

    /**
     * Exceptions from the extractor's release are logged and swallowed. Because cachedExtractor is
     * cleared only after release succeeds, a failed release leaves the old extractor cached. Must
     * not be called while holding inferenceLock.
     */
    suspend fun release() {
        Logger2.logInfo("s", "release", "released")
        inferenceLock.withLock {
            try {
                cachedExtractor?.let {
                    it.release()
                    cachedExtractor = null
                    Logger2.logInfo("a", "destroy", "released")
                }

            } catch (e: Throwable) {
                Logger2.logError("s", "release", "failed. ${e.message}")
            }
        }
    }
}
