/*
 * Token with no payload beyond its marks; type code 4 maps to "BlockEntry".
 */
package app.token;

import marks.TextMark;

public final class BlockEntry extends Token {
    @Override
    public final int type() {
        return 4;
    }

    public BlockEntry(TextMark start, TextMark end) {
        super(start, end);
    }
}
