/*
 * Resumes a suspended execute call on a ContextEngineAdapter: it stores the delivered result in
 * L$0, sets the sign bit of label, and calls execute again with a null first argument and itself.
 */
package app.visits;

public final class SourceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public ContextEngineAdapter L$1;
    public int label;
    public final ContextEngineAdapter this$0;

    public SourceContinuation(ContextEngineAdapter contextEngineAdapter, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.this$0 = contextEngineAdapter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.L$0 = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(null, this);
    }
}
