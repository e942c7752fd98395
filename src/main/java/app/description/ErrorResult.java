/*
 * ModelResult variant that carries one non-null error message. Two instances are equal, and hash
 * alike, exactly when their messages are equal, and toString prints the form Error(message=...).
 */
package app.description;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResult extends ModelResult {

    public final String message;

    public ErrorResult(String str) {
        Intrinsics.checkNotNullParameter(str, "message");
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
        return Intrinsics.areEqual(this.message, errorResult.message);
    }

    /**
     * No null guard is needed here because the constructor rejects a null message.
     */
    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        return new StringBuilder("Error(message=").append(this.message).append(")").toString();
    }
}
