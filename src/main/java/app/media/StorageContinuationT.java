/*
 * Saved state of SyncTimeCalculator.getSyncDelay, keeping a long and the calculator. Resuming
 * saves result, marks label's sign bit and calls getSyncDelay again with this object.
 */
package app.media;

public final class StorageContinuationT extends y2.c_2 {
    public long J$0;
    public SyncTimeCalculator L$0;
    public int label;
    public Object result;
    public final SyncTimeCalculator this$0;

    public StorageContinuationT(SyncTimeCalculator syncTimeCalculator, y2.c_2 continuation) {
        super(continuation);
        this.this$0 = syncTimeCalculator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getSyncDelay(0, this);
    }
}
