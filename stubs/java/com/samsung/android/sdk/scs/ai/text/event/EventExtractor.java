// Stand-in for the text SDK's event extractor (outside the app): it finds the ISO dates
// (yyyy-MM-dd) in the text.
package com.samsung.android.sdk.scs.ai.text.event;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class EventExtractor {
    private static final Pattern DATE = Pattern.compile("\\b\\d{4}-\\d{2}-\\d{2}\\b");

    public static List<String> a(EventExtractor extractor, String text) {
        List<String> dates = new ArrayList<>();
        Matcher matcher = DATE.matcher(text);
        while (matcher.find()) {
            dates.add(matcher.group());
        }
        return dates;
    }
}
