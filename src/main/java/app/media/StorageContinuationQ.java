/*
 * Keeps the locals of SyncTimeCalculator.updateSyncTime across suspension, including an int, a
 * long, two objects and an EventLogger. Resuming records result, sets label's sign bit and calls
 * updateSyncTime again with itself.
 */
package app.media;

public final class StorageContinuationQ extends y2.c_2 {
    public int I$0;
    public long J$0;
    public Object L$0;
    public Object L$1;
    public EventLogger L$2;
    public int label;
    public Object result;
    public final SyncTimeCalculator this$0;

    public StorageContinuationQ(SyncTimeCalculator syncTimeCalculator, y2.c_2 continuation) {
        super(continuation);
        this.this$0 = syncTimeCalculator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateSyncTime(null, this);
    }
}
