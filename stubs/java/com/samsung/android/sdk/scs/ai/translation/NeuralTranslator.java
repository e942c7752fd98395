// Stand-in for the translation SDK's translator (outside code): its key for a language pair.
package com.samsung.android.sdk.scs.ai.translation;

import com.samsung.android.sivs.ai.sdkcommon.translation.LanguageDirection;

public class NeuralTranslator {
    public static String f(LanguageDirection direction) {
        return direction.getSourceLanguage() + "-" + direction.getTargetLanguage();
    }
}
