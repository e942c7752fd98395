// Stand-in for the pen SDK's OCR block (outside code): one recognized block of a page.
package com.samsung.android.sdk.pen.ocr;

public class SpenOcrBlockData {
    public final String text;

    public SpenOcrBlockData(String text) {
        this.text = text;
    }
}
