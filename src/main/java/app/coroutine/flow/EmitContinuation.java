/*
 * Continuation used when SuspendingCollector.emit suspends. On resumption it stores the result,
 * flags the label and calls emit again with itself.
 */
package app.coroutine.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public final SuspendingCollector flow;
    public Object result;
    public int label;

    public EmitContinuation(SuspendingCollector flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the lower bits, so label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        // emit is re-entered with a null value, so anything it needs on resumption has to come
        // from this object's fields.
        return this.flow.emit(null, this);
    }
}
