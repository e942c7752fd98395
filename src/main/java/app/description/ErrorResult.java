package app.description;

import H2.i_2;
import app.moments.textutil.ErrorMessages;

/**
 * Final, so equals never matches FirstGradeError or SecondGradeError, even when the message is the
 * same.
 */
public final class ErrorResult extends ModelResult {

    public final String message;

    public ErrorResult(String str) {
        i_2.f("message", str);
        this.message = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorResult)) {
            return false;
        }
        ErrorResult errorResult = (ErrorResult) obj;
        return i_2.a(this.message, errorResult.message);
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        // The printed label is "Error", not the class name.
        return ErrorMessages.appendToString(new StringBuilder("Error(message="), this.message, ")");
    }
}
