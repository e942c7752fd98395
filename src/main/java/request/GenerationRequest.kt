package request

import android.graphics.Bitmap
import app.description.RequestType

/**
 * One request to the on-device model: the image (multimodal requests only), the prompt and, for
 * summaries, the language code the answer is written in.
 */
data class GenerationRequest(
    val requestId: String,
    val bitmap: Bitmap?,
    val type: RequestType,
    val prompt: String,
    val label: String?
)
