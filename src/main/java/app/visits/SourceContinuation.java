package app.visits;

import executor.ExecutorConfig;

/**
 * Setting the sign bit marks a resumption, so execute reuses this object instead of wrapping it
 * again.
 */
public final class SourceContinuation extends y2.c_2 {
    public Object L$0;
    public ContextEngineAdapter L$1;
    public int label;
    public final ExecutorConfig this$0;

    public SourceContinuation(ExecutorConfig executorConfig, y2.c_2 completion) {
        super(completion);
        this.this$0 = executorConfig;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.L$0 = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(null, this);
    }
}
