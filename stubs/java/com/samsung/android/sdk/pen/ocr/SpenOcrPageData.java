// Stand-in for the pen SDK's OCR page (outside code): its block mapping gives the block's text.
package com.samsung.android.sdk.pen.ocr;

public class SpenOcrPageData {
    public static String b(SpenOcrBlockData block) {
        return block.text;
    }
}
