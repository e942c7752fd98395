/*
 * Continuation for PolicyFetcher.fetch that keeps the delivered value in result and re-enters
 * fetch with itself each time it is resumed.
 */
package app.data.secure;

import datastore.PolicyFetcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchPolicyStepD extends ContinuationImpl {
    public Object result;
    public int label;
    public final PolicyFetcher this$0;

    public FetchPolicyStepD(PolicyFetcher policyFetcher, Continuation continuation) {
        super(continuation);
        this.this$0 = policyFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the resume flag in the sign bit and keeps the other bits of label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetch(null, this);
    }
}
