/*
 * Resumes a suspended getVisitedAreas call on a VisitedDataSource: it stores the delivered result,
 * sets the sign bit of label and calls getVisitedAreas again with itself as the continuation.
 */
package app.visits;

public final class VisitedAreaRangeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public int label;
    public final VisitedDataSource this$0;

    public VisitedAreaRangeContinuation(VisitedDataSource visitedDataSource, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.this$0 = visitedDataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.L$0 = result;
        this.label |= Integer.MIN_VALUE;
        Object visitedAreas = this.this$0.getVisitedAreas(0L, 0L, this);
        // A COROUTINE_SUSPENDED marker goes back unchanged so the caller keeps waiting; any other
        // value is passed through ResultBox.box.
        return visitedAreas == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? visitedAreas : ResultBox.box(visitedAreas);
    }
}
