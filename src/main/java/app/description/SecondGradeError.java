package app.description;

import H2.i_2;
import app.moments.textutil.ErrorMessages;

/**
 * Same shape as FirstGradeError. The instanceof check keeps the two from ever comparing equal,
 * even with identical messages.
 */
public final class SecondGradeError extends ModelResult {

    public final String message;

    public SecondGradeError(String str) {
        // message passes through i_2.f before it is stored.
        i_2.f("message", str);
        this.message = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SecondGradeError)) {
            return false;
        }
        SecondGradeError secondGradeError = (SecondGradeError) obj;
        return i_2.a(this.message, secondGradeError.message);
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        return ErrorMessages.appendToString(new StringBuilder("SecondGradeError(message="), this.message, ")");
    }
}
