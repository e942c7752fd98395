/*
 * ModelResult variant holding an error message. Equality is by message only and requires the other
 * object to be a FirstGradeError, so a SecondGradeError or ErrorResult with the same text never
 * equals it.
 */
package app.description;

import kotlin.jvm.internal.Intrinsics;

public final class FirstGradeError extends ModelResult {

    public final String message;

    public FirstGradeError(String str) {
        // message passes the null check before it is stored.
        Intrinsics.checkNotNullParameter(str, "message");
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
        return Intrinsics.areEqual(this.message, firstGradeError.message);
    }

    /**
     * The constructor check guarantees that message is non-null here.
     */
    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        return new StringBuilder("FirstGradeError(message=").append(this.message).append(")").toString();
    }
}
