/*
 * Continuation tied to a PolicyFetcher: each resume stores what was delivered, flags label and
 * re-enters fetch passing itself.
 */
package app.data.secure;

import datastore.PolicyFetcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchPolicyStepH extends ContinuationImpl {
    public Object result;
    public int label;
    public final PolicyFetcher this$0;

    public FetchPolicyStepH(PolicyFetcher policyFetcher, Continuation continuation) {
        super(continuation);
        this.this$0 = policyFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit is set, so the remaining label bits persist.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetch(null, this);
    }
}
