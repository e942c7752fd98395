/*
 * Payload-free token whose type code 18 maps to "StreamStart" in TokenUtils.tokenName.
 */
package app.token;

import marks.TextMark;

public final class StreamStart extends Token {
    @Override
    public final int type() {
        return 18;
    }

    public StreamStart(TextMark start, TextMark end) {
        super(start, end);
    }
}
