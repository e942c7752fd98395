// Stand-in for the on-device language model SDK's entry point (outside the app).
package com.samsung.android.sdk.scs.ai;

import android.content.Context;

import com.samsung.android.sdk.scs.ai.language.Extractor;

public final class AiServices {
    private AiServices() {
    }

    public static Extractor getExtractor(Context context) {
        return new Extractor(context);
    }
}
