/*
 * Mutable record of a key's mark, required flag, token number, index, line and column. toString
 * prints every field except the mark.
 */
package text.match;

import errors.Mark;

public final class SimpleKey {
    public Mark mark;
    public boolean required;
    public int tokenNumber;
    public int index;
    public int line;
    public int column;

    @Override
    public final String toString() {
        return "SimpleKey - tokenNumber=" + this.tokenNumber + " required=" + this.required + " index=" + this.index + " line=" + this.line + " column=" + this.column;
    }
}
