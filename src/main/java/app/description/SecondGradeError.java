/*
 * ModelResult variant carrying a message. Equality holds only against another SecondGradeError
 * with an equal message, so it never equals a FirstGradeError or ErrorResult with the same text.
 * toString prints the form SecondGradeError(message=...).
 */
package app.description;

import kotlin.jvm.internal.Intrinsics;

public final class SecondGradeError extends ModelResult {

    public final String message;

    public SecondGradeError(String str) {
        // message passes the null check before it is stored.
        Intrinsics.checkNotNullParameter(str, "message");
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
        return Intrinsics.areEqual(this.message, secondGradeError.message);
    }

    /**
     * message is non-null here because of the constructor check.
     */
    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        return new StringBuilder("SecondGradeError(message=").append(this.message).append(")").toString();
    }
}
