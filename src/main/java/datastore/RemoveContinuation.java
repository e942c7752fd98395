/*
 * Resume frame for PolicyFetcher.remove: it records the result, sets the sign bit of label and
 * re-enters remove with a null first argument and itself.
 */
package datastore;

import continuations.Continuation;
import coroutines.ContinuationImpl;

public final class RemoveContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PolicyFetcher fetcher;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.fetcher.remove(null, this);
    }

    /**
     * Accepts any Continuation as the caller, not only a ContinuationImpl as the client-bound
     * frames require.
     */
    public RemoveContinuation(PolicyFetcher policyFetcher, Continuation continuation) {
        super(continuation);
        this.fetcher = policyFetcher;
    }
}
