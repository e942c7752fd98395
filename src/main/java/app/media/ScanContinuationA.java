/*
 * A kotlin ContinuationImpl that saves the state of MomentInsightPusher.setUpSchema across a
 * suspension, holding one object local. On resume it records result, sets label's sign bit and
 * calls setUpSchema again with itself.
 */
package app.media;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScanContinuationA extends ContinuationImpl {
    public Object L$0;
    public int label;
    public Object result;
    public final MomentInsightPusher this$0;

    public ScanContinuationA(MomentInsightPusher momentInsightPusher, Continuation<Object> continuation) {
        super(continuation);
        this.this$0 = momentInsightPusher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.setUpSchema(null, this);
    }
}
