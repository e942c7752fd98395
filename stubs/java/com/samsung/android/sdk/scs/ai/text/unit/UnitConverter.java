// Stand-in for the text SDK's unit converter (outside the app): it converts "<number> km|kg|cm" to
// miles, pounds or inches, and gives null for anything else.
package com.samsung.android.sdk.scs.ai.text.unit;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class UnitConverter {
    private static final Pattern QUANTITY = Pattern.compile("(-?\\d+(?:\\.\\d+)?)\\s*(km|kg|cm)\\b");

    public static String a(UnitConverter converter, String text) {
        Matcher matcher = QUANTITY.matcher(text);
        if (!matcher.find()) {
            return null;
        }
        double value = Double.parseDouble(matcher.group(1));
        switch (matcher.group(2)) {
            case "km": return String.format(Locale.ROOT, "%.2f mi", value / 1.609344);
            case "kg": return String.format(Locale.ROOT, "%.2f lb", value / 0.45359237);
            default: return String.format(Locale.ROOT, "%.2f in", value / 2.54);
        }
    }
}
