/*
 * Holds the Throwable that ended an operation, checked non-null before it is stored;
 * UpdateFunction never treats a FailureResult as a match.
 */
package datastore;

import runtime.Intrinsics;

public final class FailureResult extends AppPreferencesRepositoryImpl {
    public final Throwable cause;

    public FailureResult(Throwable th) {
        super();
        Intrinsics.checkNotNullParameter("finalException", th);
        this.cause = th;
    }
}
