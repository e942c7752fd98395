/*
 * Tests DescriptionGenerator's two requests: a multimodal caption for a bitmap plus text, and a
 * summary of timed scenes. Each request returns a Success, FirstGradeError or SecondGradeError,
 * and the tests either cast to Success to read the payload or compare the whole result.
 */
package app.description

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import app.data.secure.PromptRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DescriptionGeneratorTest {
    private val generator = DescriptionGenerator(RuntimeEnvironment.getApplication(), PromptRepository())

    /**
     * A 200×100 bitmap is wider than tall, so the caption should report landscape orientation and
     * red as the dominant colour.
     */
    private fun redImage(): Bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }

    @Test
    fun captionComesBackFromTheModel() = runBlocking {
        val result = generator.requestMultiModalDescription(redImage(), "Open 24 Hours")

        // The "Description:" prefix is cut off and the caption lowercased.
        val caption = (result as Success).result.imageCaptioning
        // The caption is the assertion message, so a failure shows the whole text.
        assertTrue(caption, caption.startsWith("a photo of 200 by 100 pixels in landscape orientation"))
        assertTrue(caption, caption.contains("dominant colour is red"))
        assertTrue(caption, caption.endsWith("open 24 hours"))
    }

    @Test
    fun unsafeReplyIsAFirstGradeError() = runBlocking {
        val result = generator.requestMultiModalDescription(redImage(), "<nsfw>")

        assertEquals(FirstGradeError("NSFW"), result)
    }

    @Test
    fun mostlyNonEnglishReplyIsASecondGradeError() = runBlocking {
        // Two hundred Hangul syllables make the reply mostly non-English.
        val result = generator.requestMultiModalDescription(redImage(), "가".repeat(200))

        assertTrue(result.toString(), result is SecondGradeError)
    }

    @Test
    fun summaryIsParsedFromTheYamlReply() = runBlocking {
        // Each scene is paired with a time string; the first contains a colon, so the title check
        // shows the YAML parse keeps it as text.
        val scenes = listOf("a cat on a sofa: asleep" to "17:00:00", "a dog in the park" to "18:00:00")

        val result = generator.requestSummary(scenes, LanguageInfo("en", "en-US"))

        val response = (result as Success).result
        assertEquals("a cat on a sofa: asleep", response.title)
        // The description is the scene texts joined with ". ".
        assertEquals("a cat on a sofa: asleep. a dog in the park", response.description)
    }
}
