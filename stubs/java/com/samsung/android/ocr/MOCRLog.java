// Stand-in for the on-device OCR SDK's logger (com.samsung.android.ocr.MOCRLog): writes to the
// host's log.
package com.samsung.android.ocr;

import android.util.Log;

public final class MOCRLog {
    private MOCRLog() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
