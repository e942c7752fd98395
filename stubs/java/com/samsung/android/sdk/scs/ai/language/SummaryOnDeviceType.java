// Stand-in for the language SDK's on-device summary type (outside the app).
package com.samsung.android.sdk.scs.ai.language;

public enum SummaryOnDeviceType {
    BRIEF, DETAILED
}
