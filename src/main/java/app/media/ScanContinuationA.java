package app.media;

public final class ScanContinuationA extends y2.c_2 {
    public Object L$0;
    public int label;
    public Object result;
    public final MomentInsightPusher this$0;

    public ScanContinuationA(MomentInsightPusher momentInsightPusher, y2.c_2 continuation) {
        super(continuation);
        this.this$0 = momentInsightPusher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit of label is set, and setUpSchema is re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.setUpSchema(null, this);
    }
}
