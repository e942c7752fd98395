// Stand-in for the device OCR SDK's result (outside the app): blocks of lines of words of
// characters, each with its box in image pixels.
package com.samsung.android.sdk.ocr;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

public final class OCRResult {
    private final List<BlockData> blockDataList = new ArrayList<>();

    public List<BlockData> getBlockDataList() {
        return blockDataList;
    }

    public static final class BlockData {
        final Rect rect = new Rect();
        final List<LineData> lineDataList = new ArrayList<>();

        public Rect getRect() {
            return rect;
        }

        public List<LineData> getLineDataList() {
            return lineDataList;
        }
    }

    public static final class LineData {
        final Rect rect = new Rect();
        final List<WordData> wordDataList = new ArrayList<>();

        public Rect getRect() {
            return rect;
        }

        public List<WordData> getWordDataList() {
            return wordDataList;
        }
    }

    public static final class WordData {
        final Rect rect;
        final List<CharData> charDataList = new ArrayList<>();

        WordData(Rect rect) {
            this.rect = rect;
        }

        public Rect getRect() {
            return rect;
        }

        public List<CharData> getCharDataList() {
            return charDataList;
        }
    }

    public static final class CharData {
        final String text;
        final Rect rect;

        CharData(String text, Rect rect) {
            this.text = text;
            this.rect = rect;
        }

        public String getText() {
            return text;
        }

        public Rect getRect() {
            return rect;
        }
    }
}
