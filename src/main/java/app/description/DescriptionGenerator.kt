/*
 * Turns a bitmap and prompt into an image caption, and a list of captions with their times into a
 * title and description, both by running InferenceEngine. Each request passes through
 * retryRequest, which calls getResponseWithTimeout, makes a second attempt if the first fails and
 * the coroutine is still active, and releases the engine at the end. A caption is kept only if it
 * is mostly ASCII letters and digits and carries no NSFW marker. A summary is read as a YAML map
 * with "title" and "description" keys. Failures come back as FirstGradeError, SecondGradeError or
 * ErrorResult values.
 */
package app.description

import android.content.Context
import android.graphics.Bitmap
import app.data.secure.PromptRepository
import app.database.MomentDao
import app.util.Logger2
import app.util.TimeUtils
import request.GenerationRequest
import kotlinx.coroutines.Job
import kotlinx.coroutines.withTimeout
import java.util.regex.Pattern
import kotlin.coroutines.coroutineContext

class DescriptionGenerator (val context: Context, val promptRepository: PromptRepository) {

    /**
     * Caps one inference at 60 seconds. The timeout or any thrown exception becomes a failed
     * Result, and the elapsed time is logged in both cases.
     */
    private suspend fun getResponseWithTimeout(context: Context, request: GenerationRequest): Result<LlmResponse> {
        Logger2.logInfo("m", "getResponseWithTimeout", "request: $request")
        return measureResultElapsed("llm generation time. request: $request") {
            runCatching {
                withTimeout(60000L) {
                    InferenceEngine.runInference(context, request)
                }
            }.getOrElse { Result.failure<LlmResponse>(it) }
        }
    }

    /**
     * Makes at most two attempts. A failure in a cancelled job is returned without a retry. The
     * engine is released between attempts so the retry builds a fresh extractor, and again after
     * the last attempt, so no extractor stays cached once a public request returns.
     */
    private suspend fun retryRequest(request: suspend () -> Result<Any?>): Result<Any?> {
        var result = request()
        result.onFailure { responseFailure ->
            val activeJob = coroutineContext[Job]
                ?: throw IllegalStateException("Current context doesn't contain Job in it: $coroutineContext")

            if (activeJob.isActive) {
                Logger2.logError("m", "retryLLM", "failed. try again. responseFailure:$responseFailure")
                InferenceEngine.release()
                result = request()
            } else {
                result = kotlin.Result.failure(responseFailure)
            }
        }

        InferenceEngine.release()
        return result
    }

    suspend fun requestMultiModalDescription(bitmap: Bitmap, prompt: String): ModelResult {
        val requestId = System.currentTimeMillis().toString()
        val request = GenerationRequest(
            requestId,
            bitmap,
            RequestType.MULTIMODAL_DESCRIPTION,
            prompt,
            null
        )

        val response = retryRequest { getResponseWithTimeout(context, request) }
        if (response.isSuccess) {
            val generatedText = (response.getOrNull() as LlmResponse).text

            // The marker is matched case-insensitively before any cleanup, so it rejects a
            // response that would otherwise pass.
            if (generatedText.contains("<NSFW>", true)) {
                return FirstGradeError("NSFW")
            } else if (generatedText.isNotEmpty()) {
                // The whole text is lowercased only when the prefix is there, so "Description: A
                // Cat" becomes "a cat", while text without the prefix keeps its case.
                var cleanedResponse = if (generatedText.lowercase().startsWith("description:", true))
                    generatedText.lowercase().substringAfter("description:").trim() else generatedText
                // This strips every character that is not a letter or digit in any script, spaces
                // included. The two lines after it keep only the ASCII letters and digits, or only
                // the ASCII letters, of that result.
                var cleanedFromKoreanResponse = Pattern.compile("[^\\p{L}\\p{N}]+").matcher(cleanedResponse).replaceAll("")
                var onlyEnglishResponse = Pattern.compile("[^a-zA-Z0-9\\s]").matcher(cleanedFromKoreanResponse).replaceAll("")
                var onlyEnglishResponseAlpha = Pattern.compile("[^a-zA-Z\\s]").matcher(cleanedFromKoreanResponse).replaceAll("")
                // 있을것은
                // - 한글
                // - 각종 특수문자
                // 같은 것들이 있어서 확인을 해주려고 함

                if (onlyEnglishResponseAlpha.length < 80 || (onlyEnglishResponse.length * 100) / cleanedFromKoreanResponse.length <= 80) {
                    // Reached when there are fewer than 80 ASCII letters, or when ASCII letters
                    // and digits make up at most 80% of all letters and digits by integer
                    // division. For example, 85 of 100 passes, while 80 of 100 or 81 of 102 (79)
                    // is rejected.
                    Logger2.logError("m", "requestMultiModalDescriptionToOnDevice", "not enough english characters in image description")
                    return SecondGradeError("Not enough english characters in image description")
                } else {
                    // The filtered strings serve only the check above. The caption returned keeps
                    // its spaces and punctuation.
                    Logger2.logInfoMasked("m", "requestMultiModalDescriptionToOnDevice", "cleanedResponse: $cleanedResponse")
                    // Mask 0x7E gives every field but imageCaptioning its default.
                    return Success(
                        ModelResponse(cleanedResponse, null, null, null, null, null, null, 0x7E)
                    )
                }
            } else {
                return ErrorResult("Empty response")
            }
        } else if (response.isFailure) {
            // Falls through to the generic ErrorResult below.
            Logger2.logError("m", "requestMultiModalDescriptionToOnDevice", "response is failed")
        }

        if (request == null) {
            Logger2.logError("m", "requestMultiModalDescriptionToOnDevice", "request is null")
        }
        return ErrorResult("failed to generate image description")
    }

    suspend fun requestSummary(responseDescription: List<Pair<String, String?>>, languageInfo: LanguageInfo): ModelResult {
        // Scenes are numbered from 1, for example "- Scene 1\n    * description: cat\n    * taken
        // time: 17:00:00\n". The taken time is the caption's "HH:mm:ss" as the moment creator passes it.
        val allInfoString = responseDescription.mapIndexed { index, pair ->
            "- Scene ${index + 1}\n" +
                    "    * description: ${pair.first}\n" +
                    "    * taken time: ${pair.second}\n"
        }.joinToString("")

        val requestId = System.currentTimeMillis().toString()
        val requestType = RequestType.LLM_DESCRIPTION

        // The language code travels as the request label. With no bitmap, the engine skips
        // compression and takes the text-only branch.
        val request = GenerationRequest(requestId, null, requestType, allInfoString, languageInfo.langCode)
        val responseText = retryRequest { getResponseWithTimeout(context, request) }
        if (responseText.isSuccess) {
            (responseText.getOrNull() as LlmResponse?)?.let { value ->
                try {
                    // A missing key yields a null title or description. A parse failure lands in
                    // the catch below.
                    val yaml = MomentDao().loadYamlDocument(value.text) as Map<String, String>
                    val title = yaml["title"]
                    val description = yaml["description"]

                    // Mask 0x6D gives every field but title and description its default.
                    return Success(
                        ModelResponse(null, title, null, null, description, null, null, 0x6D)
                    )
                } catch (e: Exception) {
                    // スキーマ逸脱等の場合 loadYamlDocumentで例外が飛んでくるので対応
                    return ErrorResult("failed to parse response.")
                }
            }

        }
        // Reached when both attempts failed or when success carried no response.
        return ErrorResult("failed to request LLM summary")
    }

}

/** Runs block and logs how long it took under msg. */
private inline fun <T> measureResultElapsed(msg: String, block: () -> T): T {
    // Time is logged only when block returns normally. Because the function is inline, block may
    // call suspend functions.
    val startMillis = System.currentTimeMillis()
    val result = block()
    TimeUtils.performancePrint(startMillis, msg)
    return result
}
