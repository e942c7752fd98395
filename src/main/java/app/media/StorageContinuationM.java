/*
 * Saved state of SyncTimeCalculator.calculateNextSyncTime: an int, two long locals and the
 * calculator. On resume it records result, marks label's sign bit and calls calculateNextSyncTime
 * again with itself.
 */
package app.media;

public final class StorageContinuationM extends y2.c_2 {
    public int I$0;
    public long J$0;
    public long J$1;
    public SyncTimeCalculator L$0;
    public int label;
    public Object result;
    public final SyncTimeCalculator this$0;

    public StorageContinuationM(SyncTimeCalculator syncTimeCalculator, y2.c_2 continuation) {
        super(continuation);
        this.this$0 = syncTimeCalculator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.calculateNextSyncTime(0, this);
    }
}
