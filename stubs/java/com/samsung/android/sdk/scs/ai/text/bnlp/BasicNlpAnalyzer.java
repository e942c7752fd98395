// Stand-in for the text SDK's basic language analyser (outside the app): it splits the text into
// word tokens.
package com.samsung.android.sdk.scs.ai.text.bnlp;

import java.util.ArrayList;
import java.util.List;

public final class BasicNlpAnalyzer {
    public static List<String> a(BasicNlpAnalyzer analyzer, String text) {
        List<String> tokens = new ArrayList<>();
        for (String token : text.split("[^\\p{L}\\p{N}]+")) {
            if (!token.isEmpty()) {
                tokens.add(token);
            }
        }
        return tokens;
    }
}
