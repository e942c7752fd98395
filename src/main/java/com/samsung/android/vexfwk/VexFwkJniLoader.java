package com.samsung.android.vexfwk;

import android.util.Log;

/**
 * Loads a JNI library by its short name. A missing library is logged and reported as false, so the
 * native methods of the class that asked fail only when they are called.
 */
public final class VexFwkJniLoader {
    private static final String TAG = "VexFwkJniLoader";

    private VexFwkJniLoader() {
    }

    public static boolean loadLibrary(String name) {
        try {
            System.loadLibrary(name);
            return true;
        } catch (UnsatisfiedLinkError e) {
            Log.e(TAG, "Failed to load " + name + " : " + e.getMessage());
            return false;
        }
    }
}
