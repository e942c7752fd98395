// Stand-in for the on-device language model SDK's extraction category (outside the app).
package com.samsung.android.sdk.scs.ai.language;

public enum ExtractionCategory {
    MOMENTS_IMAGE_DESCRIPTION
}
