// Stand-in for the text SDK's language detector (outside the app): it names the language by the
// script of the first letter.
package com.samsung.android.sdk.scs.ai.text.language;

public final class LanguageDetector {
    public static String a(LanguageDetector detector, String text) {
        for (int i = 0; i < text.length(); i++) {
            if (Character.isLetter(text.charAt(i))) {
                switch (Character.UnicodeScript.of(text.charAt(i))) {
                    case HANGUL: return "ko";
                    case HAN: return "zh";
                    case HIRAGANA: case KATAKANA: return "ja";
                    case CYRILLIC: return "ru";
                    case LATIN: return "en";
                    default: return "und";
                }
            }
        }
        return "und";
    }
}
