/*
 * Continuation for PolicySyncManager.isTimeToScaSync that keeps a long field and the resume value
 * between suspensions and calls the method again with itself when resumed.
 */
package app.data.secure;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CacheLoadStepC extends ContinuationImpl {
    public long J$0;
    public Object result;
    public int label;
    public final PolicySyncManager this$0;

    public CacheLoadStepC(PolicySyncManager policySyncManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = policySyncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE flags a resumption without clearing the lower label bits.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.isTimeToScaSync(this);
    }
}
