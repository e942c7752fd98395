/*
 * Resumable state for a suspended PolicyFetcher.fetch call: a resume records its value, sets the
 * flag bit and calls fetch once more.
 */
package app.data.secure;

import datastore.PolicyFetcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchPolicyStepE extends ContinuationImpl {
    public Object result;
    public int label;
    public final PolicyFetcher this$0;

    public FetchPolicyStepE(PolicyFetcher policyFetcher, Continuation continuation) {
        super(continuation);
        this.this$0 = policyFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR touches only the sign bit of label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetch(null, this);
    }
}
