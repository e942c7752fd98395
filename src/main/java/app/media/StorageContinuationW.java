/*
 * Suspension state for SyncTimeCalculator.setSyncEnabled, which keeps a Boolean local. Resuming
 * saves result, sets label's sign bit and re-enters setSyncEnabled with this object.
 */
package app.media;

public final class StorageContinuationW extends y2.c_2 {
    public Boolean L$0;
    public int label;
    public Object result;
    public final SyncTimeCalculator this$0;

    public StorageContinuationW(SyncTimeCalculator syncTimeCalculator, y2.c_2 continuation) {
        super(continuation);
        this.this$0 = syncTimeCalculator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.setSyncEnabled(null, this);
    }
}
