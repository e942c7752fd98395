// Stand-in for the device OCR SDK's language choice (outside the app); each maps to a tesseract
// language.
package com.samsung.android.sdk.ocr;

public enum OCRLanguage {
    AUTO("eng"),
    ENGLISH("eng"),
    KOREAN("kor");

    public final String tesseractLanguage;

    OCRLanguage(String tesseractLanguage) {
        this.tesseractLanguage = tesseractLanguage;
    }
}
