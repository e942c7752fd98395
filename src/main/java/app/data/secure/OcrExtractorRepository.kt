package app.data.secure

import android.graphics.Bitmap
import vision.text.TextResult

/**
 * Reads the text in an image (implemented by TextExtractor).
 */
interface OcrExtractorRepository {
    fun extractTextFromImage(bitmap: Bitmap): TextResult?

    fun getTextByteLength(textResult: TextResult?): Int
}
