/*
 * Continuation for PolicySyncManager.storePolicyToPreference that carries two objects and a String
 * across suspensions and re-enters that method with itself on resume.
 */
package app.data.secure;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncItemStepB extends ContinuationImpl {
    public Object L$0;
    public String L$1;
    public Object L$2;
    public Object result;
    public int label;
    public final PolicySyncManager this$0;

    public SyncItemStepB(PolicySyncManager policySyncManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = policySyncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks this object as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.storePolicyToPreference(null, null, this);
    }
}
