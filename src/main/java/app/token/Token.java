/*
 * Base for the token classes: it keeps a required start and end TextMark and leaves each subclass
 * to return its fixed type code.
 */
package app.token;

import core.CodedException;
import marks.TextMark;

public abstract class Token {
    public final TextMark end;
    public final TextMark start;

    public Token(TextMark start, TextMark end) {
        // If either mark is null, construction fails with CodedException before any field is set.
        if (start == null || end == null) {
            throw new CodedException("Token requires marks.", false);
        }
        this.start = start;
        this.end = end;
    }

    public abstract int type();
}
