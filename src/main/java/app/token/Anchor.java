/*
 * Token carrying an anchor string; its type code 2 maps to "Anchor" in TokenUtils.tokenName.
 */
package app.token;

import marks.TextMark;

public final class Anchor extends Token {
    public final String value;

    public Anchor(String value, TextMark start, TextMark end) {
        super(start, end);
        this.value = value;
    }

    @Override
    public final int type() {
        return 2;
    }
}
