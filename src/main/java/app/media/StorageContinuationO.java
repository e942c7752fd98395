/*
 * Suspension state for SyncTimeCalculator.getSyncCount, which holds no locals. Resuming saves
 * result, sets the sign bit of label and calls getSyncCount again with itself.
 */
package app.media;

public final class StorageContinuationO extends y2.c_2 {
    public int label;
    public Object result;
    public final SyncTimeCalculator this$0;

    public StorageContinuationO(SyncTimeCalculator syncTimeCalculator, y2.c_2 continuation) {
        super(continuation);
        this.this$0 = syncTimeCalculator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getSyncCount(this);
    }
}
