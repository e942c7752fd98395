/*
 * Suspension state for EventLogger.logEvent, keeping three String locals. Resuming stores result,
 * sets the sign bit of label and re-enters logEvent with this object.
 */
package app.media;

public final class UploadContinuationI extends y2.c_2 {
    public String L$0;
    public String L$1;
    public String L$2;
    public int label;
    public Object result;
    public final EventLogger this$0;

    public UploadContinuationI(EventLogger eventLogger, y2.c_2 continuation) {
        super(continuation);
        this.this$0 = eventLogger;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.logEvent(null, null, null, this);
    }
}
