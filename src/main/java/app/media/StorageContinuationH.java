/*
 * Suspension state for SyncTimeCalculator.applySyncPolicy, keeping an int, a boolean, the
 * calculator and a PolicyRepository across suspension. Resuming saves result, sets label's sign
 * bit and re-enters applySyncPolicy with this object.
 */
package app.media;

import repository.PolicyRepository;

public final class StorageContinuationH extends y2.c_2 {
    public int I$0;
    public boolean Z$0;
    public SyncTimeCalculator L$0;
    public PolicyRepository L$1;
    public int label;
    public Object result;
    public final SyncTimeCalculator this$0;

    public StorageContinuationH(SyncTimeCalculator syncTimeCalculator, y2.c_2 continuation) {
        super(continuation);
        this.this$0 = syncTimeCalculator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.applySyncPolicy(0, null, null, this);
    }
}
