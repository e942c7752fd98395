/*
 * Exception that passes a message, its mark, a second message with its mark and a cause straight
 * to MarkedException.
 */
package text.match;

import errors.Mark;
import errors.MarkedException;

public final class ScanException extends MarkedException {
    public ScanException(String str, Mark mark, String str2, Mark mark2, Exception exception) {
        super(str, mark, str2, mark2, exception);
    }
}
