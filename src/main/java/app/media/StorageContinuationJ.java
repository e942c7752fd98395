/*
 * Keeps the locals of SyncTimeCalculator.logSyncTime, including a String, an EventLogger and an
 * int, while it is suspended. Resuming records result, sets label's sign bit and re-enters
 * logSyncTime with this object.
 */
package app.media;

public final class StorageContinuationJ extends y2.c_2 {
    public Object L$0;
    public String L$1;
    public EventLogger L$2;
    public int I$0;
    public int label;
    public Object result;
    public final SyncTimeCalculator this$0;

    public StorageContinuationJ(SyncTimeCalculator syncTimeCalculator, y2.c_2 continuation) {
        super(continuation);
        this.this$0 = syncTimeCalculator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.logSyncTime(0, this);
    }
}
