/*
 * ModelResult variant that wraps one ModelResponse. Equality and hash delegate to that response,
 * so two Success objects match exactly when all ten fields of their responses match.
 */
package app.description;

import kotlin.jvm.internal.Intrinsics;


public final class Success extends ModelResult {

    public final ModelResponse result;

    public Success(ModelResponse modelResponse) {
        this.result = modelResponse;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Success)) {
            return false;
        }
        Success success = (Success) obj;
        return Intrinsics.areEqual(this.result, success.result);
    }

    public final int hashCode() {
        return this.result.hashCode();
    }

    public final String toString() {
        return "Success(result=" + this.result + ")";
    }
}
