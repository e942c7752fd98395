/*
 * Token holding a comment's text and a nonzero kind code; type code 22 maps to "Comment" in
 * TokenUtils.tokenName.
 */
package app.token;

import marks.TextMark;

import java.util.Objects;

public final class Comment extends Token {
    public final int commentKind;
    public final String text;

    public Comment(int commentKind, String text, TextMark start, TextMark end) {
        super(start, end);
        // A kind of 0 is rejected, because throw null raises a NullPointerException.
        if (commentKind == 0) {
            throw null;
        }
        this.commentKind = commentKind;
        Objects.requireNonNull(text);
        this.text = text;
    }

    @Override
    public final int type() {
        return 22;
    }
}
