/*
 * Continuation for PolicyFetcher.fetch, holding the fetcher it belongs to and the latest resume
 * value, and passing itself back to fetch on resume.
 */
package app.data.secure;

import datastore.PolicyFetcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchPolicyStepF extends ContinuationImpl {
    public Object result;
    public int label;
    public final PolicyFetcher this$0;

    public FetchPolicyStepF(PolicyFetcher policyFetcher, Continuation continuation) {
        super(continuation);
        this.this$0 = policyFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label flags the resumption, and the lower bits are untouched.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetch(null, this);
    }
}
