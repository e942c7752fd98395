/*
 * SqlBindable that carries a fixed SQL string and binds no arguments. A kind code chooses the
 * constructor check and the text form.
 */
package util;

import runtime.Intrinsics;

import storage.sqlite.SqlBindable;
import storage.sqlite.SqlStatement;

import app.moments.textutil.ErrorMessages;

public final class NamedValue implements SqlBindable {
    public final int kind;
    public final String name;

    /**
     * Kind 1 rejects a null name and reports it as "query"; other kinds accept null.
     */
    public NamedValue(String name, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                Intrinsics.checkNotNullParameter("query", name);
                this.name = name;
                return;
            default:
                this.name = name;
                return;
        }
    }

    @Override
    public String getSql() {
        return name;
    }

    /**
     * Leaves the statement untouched, so any placeholders in the SQL receive no values from here.
     */
    @Override
    public void bind(SqlStatement statement) {
    }

    /**
     * Kind 0 builds its text from "<", the name and '>'; other kinds fall back to Object.toString.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 0:
                return ErrorMessages.finishWithChar(new StringBuilder("<"), name, '>');
            default:
                return super.toString();
        }
    }
}
