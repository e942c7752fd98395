/*
 * Suspension state for SyncTimeCalculator.saveSyncHour, which keeps one int local. On resume it
 * stores result, sets the sign bit of label and calls saveSyncHour again with itself.
 */
package app.media;

public final class StorageContinuationV extends y2.c_2 {
    public int I$0;
    public int label;
    public Object result;
    public final SyncTimeCalculator this$0;

    public StorageContinuationV(SyncTimeCalculator syncTimeCalculator, y2.c_2 continuation) {
        super(continuation);
        this.this$0 = syncTimeCalculator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveSyncHour(0, null, this);
    }
}
