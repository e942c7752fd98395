// Stand-in for the translation SDK's language pair (outside code).
package com.samsung.android.sivs.ai.sdkcommon.translation;

public class LanguageDirection {
    private final String sourceLanguage;
    private final String targetLanguage;

    public LanguageDirection(String sourceLanguage, String targetLanguage) {
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
    }

    public String getSourceLanguage() {
        return this.sourceLanguage;
    }

    public String getTargetLanguage() {
        return this.targetLanguage;
    }
}
