package app.description;

import H2.i_2;
import app.moments.textutil.ErrorMessages;

/**
 * Equality and hash depend only on message. Being final, it never equals another ModelResult
 * subtype.
 */
public final class FirstGradeError extends ModelResult {

    public final String message;

    public FirstGradeError(String str) {
        // message passes through i_2.f before it is stored.
        i_2.f("message", str);
        this.message = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FirstGradeError)) {
            return false;
        }
        FirstGradeError firstGradeError = (FirstGradeError) obj;
        return i_2.a(this.message, firstGradeError.message);
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        return ErrorMessages.appendToString(new StringBuilder("FirstGradeError(message="), this.message, ")");
    }
}
