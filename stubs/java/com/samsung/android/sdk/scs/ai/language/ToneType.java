// Stand-in for the language SDK's tone (outside the app).
package com.samsung.android.sdk.scs.ai.language;

public enum ToneType {
    POLITE, CASUAL, PROFESSIONAL
}
