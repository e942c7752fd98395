/*
 * Resumes a suspended obtainClient call on a ContextEngineAdapter: it stores the delivered result
 * in L$0, sets the sign bit of label, and calls obtainClient again with itself as the
 * continuation.
 */
package app.visits;

public final class ClientContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public int label;
    public final ContextEngineAdapter this$0;

    public ClientContinuation(ContextEngineAdapter contextEngineAdapter, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.this$0 = contextEngineAdapter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.L$0 = result;
        this.label |= Integer.MIN_VALUE;
        return ContextEngineAdapter.obtainClient(this.this$0, this);
    }
}
