/*
 * Token for a named directive whose value list is either absent or holds exactly two entries; type
 * code 7 maps to "Directive".
 */
package app.token;

import core.CodedException;
import marks.TextMark;

import java.util.ArrayList;

public final class Directive extends Token {
    public final String name;
    public final ArrayList values;

    public Directive(String name, ArrayList values, TextMark start, TextMark end) {
        super(start, end);
        this.name = name;
        // A null list is accepted, while a list of three fails with a message ending "instead of
        // 3".
        if (values != null && values.size() != 2) {
            throw new CodedException("Two strings must be provided instead of " + String.valueOf(values.size()), false);
        }
        this.values = values;
    }

    @Override
    public final int type() {
        return 7;
    }
}
