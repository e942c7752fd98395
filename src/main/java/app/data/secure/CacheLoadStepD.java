/*
 * Continuation for the static PolicySyncManager.storePolicy whose object, Serializable and
 * Ref.ObjectRef fields stay with it across each suspension. A resume records the result, flags
 * label and re-enters storePolicy with the manager and itself.
 */
package app.data.secure;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

import java.io.Serializable;

public final class CacheLoadStepD extends ContinuationImpl {
    public Object L$0;
    public Serializable L$1;
    public Ref.ObjectRef L$2;
    public Object result;
    public int label;
    public final PolicySyncManager this$0;

    public CacheLoadStepD(PolicySyncManager policySyncManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = policySyncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The flag goes in the sign bit of label, and the rest of label is kept.
        this.label |= Integer.MIN_VALUE;
        return PolicySyncManager.storePolicy(this.this$0, null, this);
    }
}
