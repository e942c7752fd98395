package app.media;

public final class ScanContinuationC extends y2.c_2 {
    public i.c_2 L$0;
    public int label;
    public Object result;
    public final MomentInsightPusher this$0;

    public ScanContinuationC(MomentInsightPusher momentInsightPusher, y2.c_2 continuation) {
        super(continuation);
        this.this$0 = momentInsightPusher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit of label is set, and removeAll is re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.removeAll(null, this);
    }
}
