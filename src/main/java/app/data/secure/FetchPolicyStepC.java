/*
 * Continuation bound to one PolicyFetcher that, on resume, stores the delivered value, flags label
 * and passes itself back into fetch.
 */
package app.data.secure;

import datastore.PolicyFetcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchPolicyStepC extends ContinuationImpl {
    public Object result;
    public int label;
    public final PolicyFetcher this$0;

    public FetchPolicyStepC(PolicyFetcher policyFetcher, Continuation continuation) {
        super(continuation);
        this.this$0 = policyFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label marks this object as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetch(null, this);
    }
}
