/*
 * Token wrapping an ActDao value as its tag; type code 19 maps to "Tag" in TokenUtils.tokenName.
 */
package app.token;

import app.database.ActDao;
import marks.TextMark;

public final class Tag extends Token {
    public final ActDao tag;

    public Tag(ActDao tag, TextMark start, TextMark end) {
        super(start, end);
        this.tag = tag;
    }

    @Override
    public final int type() {
        return 19;
    }
}
