/*
 * Suspension state for SyncTimeCalculator.resetSyncTime, which keeps no locals. On resume it
 * stores result, sets label's sign bit and re-enters resetSyncTime with this object.
 */
package app.media;

public final class StorageContinuationP extends y2.c_2 {
    public int label;
    public Object result;
    public final SyncTimeCalculator this$0;

    public StorageContinuationP(SyncTimeCalculator syncTimeCalculator, y2.c_2 continuation) {
        super(continuation);
        this.this$0 = syncTimeCalculator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resetSyncTime(this);
    }
}
