/*
 * A kotlin ContinuationImpl for MomentInsightPusher.removeAll that keeps the AppSearchSession in
 * use while the call is suspended. Resuming stores result, marks label's sign bit and calls
 * removeAll again with this object.
 */
package app.media;

import androidx.appsearch.app.AppSearchSession;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScanContinuationC extends ContinuationImpl {
    public AppSearchSession L$0;
    public int label;
    public Object result;
    public final MomentInsightPusher this$0;

    public ScanContinuationC(MomentInsightPusher momentInsightPusher, Continuation<Object> continuation) {
        super(continuation);
        this.this$0 = momentInsightPusher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.removeAll(null, this);
    }
}
