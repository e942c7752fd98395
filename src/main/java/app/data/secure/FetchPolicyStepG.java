/*
 * Resumable state for PolicyFetcher.fetch: the value handed in goes to result before fetch is
 * called again with this object.
 */
package app.data.secure;

import datastore.PolicyFetcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchPolicyStepG extends ContinuationImpl {
    public Object result;
    public int label;
    public final PolicyFetcher this$0;

    public FetchPolicyStepG(PolicyFetcher policyFetcher, Continuation continuation) {
        super(continuation);
        this.this$0 = policyFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // This marks the continuation as resumed through the sign bit of label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetch(null, this);
    }
}
