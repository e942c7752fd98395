/*
 * Runs text recognition on a Bitmap and measures the recognized text. extractTextFromImage loads a
 * model through ModelProvider, wraps it in a RecognizerImpl, initializes it, calls detectText and
 * only then calls extractText, closing the recognizer afterwards. getTextByteLength flattens a
 * TextResult into lines of text and returns its UTF-8 size. Each call creates and closes its own
 * recognizer, so no recognizer state is shared between calls.
 */
package app.data.secure;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.Bitmap;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import app.database.RecognizerImpl;
import app.util.Logger2;
import models.ModelProvider;
import models.ModelResult;
import vision.text.TextBlock;
import vision.text.TextElement;
import vision.text.TextLine;
import vision.text.TextResult;

import java.util.ArrayList;
import java.util.Iterator;

public final class TextExtractor implements OcrExtractorRepository {
    public final Context context;

    public TextExtractor(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public final TextResult extractTextFromImage(Bitmap bitmap) {
        TextResult textResultExtractText = null;
        RecognizerImpl recognizerImpl = null;
        try {
            ModelResult result = ModelProvider.Companion.getInstance(this.context).load();
            // A null ModelResult leaves the recognizer unset, so recognition is skipped and the
            // method returns the initial null.
            if (result != null) {
                recognizerImpl = new RecognizerImpl(result.model);
            }
            if (recognizerImpl != null) {
                Logger2 logger2 = Logger2.INSTANCE;
                Logger2.logInfo("R0", "extractTextFromImage", "Initializing recognizer");
                recognizerImpl.initialize();
                // detectText gates extractText. A false answer returns null, and the finally block
                // still closes the recognizer.
                if (!recognizerImpl.detectText(bitmap)) {
                    return null;
                }
                textResultExtractText = recognizerImpl.extractText(bitmap);
            }
        } catch (Exception e) {
            Logger2 logger23 = Logger2.INSTANCE;
            Logger2.logError("R0", "extractTextFromImage", "error: " + e);
            return null;
        } finally {
            // The recognizer is released on every path once it was created.
            if (recognizerImpl != null) {
                Logger2 logger22 = Logger2.INSTANCE;
                Logger2.logInfo("R0", "extractTextFromImage", "Releasing recognizer.");
                recognizerImpl.close();
                Logger2.logInfo("R0", "extractTextFromImage", "Recognizer is released.");
            }
        }
        return textResultExtractText;
    }

    @Override
    public final int getTextByteLength(TextResult textResult) {
        StringBuilder sb = new StringBuilder();
        if (textResult != null) {
            Object textBlocks = textResult.textBlocks;
            if (textBlocks != null) {
                Iterator it = ((Iterable) textBlocks).iterator();
                while (it.hasNext()) {
                    StringBuilder sb2 = new StringBuilder();
                    // lines and elements are cast to ArrayList, so any other List type throws
                    // ClassCastException.
                    Iterator it2 = ((ArrayList) ((TextBlock) it.next()).lines).iterator();
                    while (it2.hasNext()) {
                        StringBuilder sb3 = new StringBuilder();
                        Iterator it3 = ((ArrayList) ((TextLine) it2.next()).elements).iterator();
                        while (it3.hasNext()) {
                            sb3.append(((TextElement) it3.next()).getText());
                            sb3.append(" ");
                        }
                        String string = sb3.toString();
                        Intrinsics.checkNotNullExpressionValue(string, "str.toString()");
                        sb2.append(StringsKt.trim((CharSequence) string).toString());
                        sb2.append("\n");
                    }
                    String string2 = sb2.toString();
                    Intrinsics.checkNotNullExpressionValue(string2, "str.toString()");
                    sb.append(StringsKt.trim((CharSequence) string2).toString() + "\n");
                }
            }
        }
        String string3 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string3, "toString(...)");
        // Counts bytes, not characters: "é" counts as 2 bytes in UTF-8.
        byte[] bytes = StringsKt.trim((CharSequence) string3).toString().getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        return bytes.length;
    }
}
