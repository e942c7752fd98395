/*
 * Checks TextExtractor's OCR on a bitmap drawn with AWT. drawText renders black text with a
 * bundled font into a BufferedImage and copies its pixels into an Android Bitmap. The test then
 * runs extraction on a worker thread and walks the result from blocks to lines to elements to
 * collect the recognised words.
 */
package app.description;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;

import app.data.secure.TextExtractor;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import vision.text.TextBlock;
import vision.text.TextElement;
import vision.text.TextLine;
import vision.text.TextResult;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TextExtractorTest {

    @Test
    public void ocrReadsTheTextDrawnOnTheBitmap() throws Exception {
        Bitmap bitmap = drawText("HELLO MOMENTS");
        TextExtractor extractor = new TextExtractor(RuntimeEnvironment.getApplication());

        // The recognizer refuses to run on the main thread.
        ExecutorService worker = Executors.newSingleThreadExecutor();
        // get() blocks until extraction finishes and rethrows any failure wrapped in an
        // ExecutionException.
        TextResult result = worker.submit(() -> extractor.extractTextFromImage(bitmap)).get();
        worker.shutdown();

        List<String> words = new ArrayList<>();
        // The block, line and element lists are read as raw lists, so each item is cast to its
        // text type.
        for (Object block : (List<?>) result.textBlocks) {
            for (Object line : ((TextBlock) block).lines) {
                for (Object element : ((TextLine) line).elements) {
                    words.add(((TextElement) element).getText());
                }
            }
        }
        // Two elements are expected, in reading order.
        assertEquals(List.of("HELLO", "MOMENTS"), words);
        // The text is ASCII, so its byte length equals its 13 characters.
        assertEquals("HELLO MOMENTS".length(), extractor.getTextByteLength(result));
    }

    /** Black text on white, drawn with a font from the test class path so no system font is needed. */
    public static Bitmap drawText(String text) throws Exception {
        // Headless mode lets AWT draw fonts and images without a display.
        System.setProperty("java.awt.headless", "true");
        Font font;
        try (InputStream in = TextExtractorTest.class.getClassLoader().getResourceAsStream("fonts/DroidSans.ttf")) {
            // The font is sized to 48 points, and try-with-resources closes the font stream.
            font = Font.createFont(Font.TRUETYPE_FONT, in).deriveFont(48f);
        }
        int width = 520;
        int height = 120;
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(java.awt.Color.WHITE);
        // A white fill first, so unpainted pixels are opaque white rather than transparent.
        graphics.fillRect(0, 0, width, height);
        graphics.setColor(java.awt.Color.BLACK);
        graphics.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        graphics.setFont(font);
        // The baseline sits at y=80 in a 120-pixel-high image, leaving room for the 48-point
        // glyphs above it.
        graphics.drawString(text, 20, 80);
        graphics.dispose();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // getRGB returns ARGB ints row by row with a scan width equal to the width, which is the
        // stride setPixels is given.
        bitmap.setPixels(image.getRGB(0, 0, width, height, null, 0, width), 0, width, 0, 0, width, height);
        return bitmap;
    }
}
