/*
 * Resumable state for the static PolicySyncManager.initializeSca: each resume records the value it
 * was handed and re-enters that method with the owning manager and this object.
 */
package app.data.secure;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CacheLoadStepB extends ContinuationImpl {
    public PolicySyncManager L$0;
    public Object result;
    public int label;
    public final PolicySyncManager this$0;

    public CacheLoadStepB(PolicySyncManager policySyncManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = policySyncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit set here is the resume flag, and the lower bits of label are left intact.
        this.label |= Integer.MIN_VALUE;
        return PolicySyncManager.initializeSca(this.this$0, this);
    }
}
