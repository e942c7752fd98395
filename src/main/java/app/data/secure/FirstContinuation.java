/*
 * Keeps the state of PolicyRepositoryImpl.getClusteringPolicy across a suspension. invokeSuspend
 * stores the resumed value in result, sets label's top bit, and calls getClusteringPolicy again
 * with this object.
 */
package app.data.secure;

import coroutines.Continuation;

public final class FirstContinuation extends Continuation {
    public PolicyRepositoryImpl L$0;
    public Object result;
    public int label;
    public final PolicyRepositoryImpl this$0;

    public FirstContinuation(PolicyRepositoryImpl policyRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = policyRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getClusteringPolicy(this);
    }
}
