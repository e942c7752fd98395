/*
 * Character-set matcher built from a string of allowed characters. ASCII members go into a
 * 128-entry table for direct lookup; every other code point is kept in a string and found by
 * indexOf. URL_SAFE accepts ASCII letters, digits, '-' and '_'.
 */
package text.match;

import java.util.Arrays;

public final class CharMatcher {
    public static final CharMatcher EMPTY = new CharMatcher("");
    public static final CharMatcher EMPTY_ALT = new CharMatcher("");
    public static final CharMatcher EMPTY_EXTRA = new CharMatcher("");
    public static final CharMatcher EMPTY_MORE = new CharMatcher("");
    public static final CharMatcher EMPTY_LAST;
    public static final CharMatcher URL_SAFE;
    /**
     * Indexed by code point; true marks a member below 128.
     */
    public final boolean[] asciiMembers = new boolean[128];
    public boolean hasNonAscii;
    public String nonAsciiChars;

    static {
        new CharMatcher("");
        EMPTY_LAST = new CharMatcher("");
        URL_SAFE = new CharMatcher("abcdefghijklmnopqrstuvwxyz0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-_");
    }

    public CharMatcher(String str) {
        boolean nonAscii = false;
        this.hasNonAscii = false;
        Arrays.fill(this.asciiMembers, false);
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            int codePointAt = str.codePointAt(i);
            // Values below 128 are only recorded in the table and never added to nonAsciiChars.
            if (codePointAt < 128) {
                this.asciiMembers[codePointAt] = true;
            } else {
                stringBuilder.appendCodePoint(codePointAt);
            }
        }
        if (stringBuilder.length() > 0) {
            nonAscii = true;
        }
        this.hasNonAscii = nonAscii;
        // nonAsciiChars stays null when every character is ASCII; matches reads it only when
        // hasNonAscii is true.
        if (this.hasNonAscii) {
            this.nonAsciiChars = stringBuilder.toString();
        }
    }

    public final boolean matches(int c) {
        if (c < 128) {
            return this.asciiMembers[c];
        }
        // For example, URL_SAFE has no non-ASCII members, so any code point of 128 or more returns
        // false without a search.
        return this.hasNonAscii && this.nonAsciiChars.indexOf(c, 0) != -1;
    }

    /**
     * Widens the set for one call: c also matches if it occurs anywhere in str.
     */
    public final boolean matchesAnyOf(int c, String str) {
        return matches(c) || str.indexOf(c, 0) != -1;
    }

    public final boolean negatedMatch(int c) {
        return !matches(c);
    }
}
