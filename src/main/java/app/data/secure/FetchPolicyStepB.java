/*
 * Resumable state for PolicyFetcher.fetch: result takes the resume value before fetch is
 * re-entered with this continuation.
 */
package app.data.secure;

import datastore.PolicyFetcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchPolicyStepB extends ContinuationImpl {
    public Object result;
    public int label;
    public final PolicyFetcher this$0;

    public FetchPolicyStepB(PolicyFetcher policyFetcher, Continuation continuation) {
        super(continuation);
        this.this$0 = policyFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE is OR-ed in, so only the top bit of label changes.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetch(null, this);
    }
}
