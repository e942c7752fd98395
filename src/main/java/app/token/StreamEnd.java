/*
 * Payload-free token whose type code 17 maps to "StreamEnd" in TokenUtils.tokenName.
 */
package app.token;

import marks.TextMark;

public final class StreamEnd extends Token {
    @Override
    public final int type() {
        return 17;
    }

    public StreamEnd(TextMark start, TextMark end) {
        super(start, end);
    }
}
