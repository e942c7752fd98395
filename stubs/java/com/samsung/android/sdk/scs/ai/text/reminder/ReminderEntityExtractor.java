// Stand-in for the text SDK's reminder extractor (outside the app): the task is what follows
// "remind me to", or null when the text asks for no reminder.
package com.samsung.android.sdk.scs.ai.text.reminder;

import java.util.Locale;

public final class ReminderEntityExtractor {
    private static final String CUE = "remind me to ";

    public static String a(ReminderEntityExtractor extractor, String text) {
        int start = text.toLowerCase(Locale.ROOT).indexOf(CUE);
        return start < 0 ? null : text.substring(start + CUE.length()).trim();
    }
}
