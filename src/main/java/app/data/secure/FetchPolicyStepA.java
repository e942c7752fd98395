/*
 * Continuation for PolicyFetcher.fetch: when resumed it saves the value handed back, flags label
 * and calls fetch again with itself.
 */
package app.data.secure;

import datastore.PolicyFetcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchPolicyStepA extends ContinuationImpl {
    public Object result;
    public int label;
    public final PolicyFetcher this$0;

    public FetchPolicyStepA(PolicyFetcher policyFetcher, Continuation continuation) {
        super(continuation);
        this.this$0 = policyFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The flag goes in the sign bit, and the lower bits of label are left unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetch(null, this);
    }
}
