/*
 * Token carrying an alias string; its type code 1 maps to "Alias" in TokenUtils.tokenName.
 */
package app.token;

import marks.TextMark;

public final class Alias extends Token {
    public final String value;

    public Alias(String value, TextMark start, TextMark end) {
        super(start, end);
        this.value = value;
    }

    @Override
    public final int type() {
        return 1;
    }
}
