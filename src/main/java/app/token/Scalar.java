/*
 * Token holding a scalar string, whether it was quoted, and its ScalarFormat; type code 16 maps to
 * "Scalar".
 */
package app.token;

import marks.TextMark;
import styles.ScalarFormat;

public final class Scalar extends Token {
    public final boolean quoted;
    public final ScalarFormat style;
    public final String value;

    /**
     * Here style comes last, after the marks, unlike the field order.
     */
    public Scalar(String value, boolean quoted, TextMark start, TextMark end, ScalarFormat style) {
        super(start, end);
        this.value = value;
        this.quoted = quoted;
        this.style = style;
    }

    @Override
    public final int type() {
        return 16;
    }
}
