// Stand-in for the device OCR SDK's recognition type (outside the app).
package com.samsung.android.sdk.ocr;

public enum OCRType {
    OCR_ALL
}
