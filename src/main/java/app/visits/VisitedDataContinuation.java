/*
 * Resumes a suspended getVisitedData call on a VisitedDataSource: it stores the delivered result,
 * sets the sign bit of label and calls getVisitedData again with null arguments and itself.
 */
package app.visits;

public final class VisitedDataContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public int label;
    public final VisitedDataSource this$0;

    public VisitedDataContinuation(VisitedDataSource visitedDataSource, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.this$0 = visitedDataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.L$0 = result;
        this.label |= Integer.MIN_VALUE;
        Object visitedData = this.this$0.getVisitedData(null, null, this);
        // A COROUTINE_SUSPENDED marker goes back unchanged so the caller keeps waiting; any other
        // value is passed through ResultBox.box.
        return visitedData == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? visitedData : ResultBox.box(visitedData);
    }
}
