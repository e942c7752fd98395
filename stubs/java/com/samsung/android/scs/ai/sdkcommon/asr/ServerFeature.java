// Stand-in for the speech SDK's server feature (outside the app).
package com.samsung.android.scs.ai.sdkcommon.asr;

public enum ServerFeature {
    DICTATION, TRANSLATION
}
