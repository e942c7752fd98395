/*
 * Suspension state for FilterUseCase.runFilter, which keeps only the use case itself. Resuming
 * saves result, sets label's sign bit and calls runFilter again with this object.
 */
package app.media;

public final class FilterContinuationD extends y2.c_2 {
    public FilterUseCase L$0;
    public int label;
    public Object result;
    public final FilterUseCase this$0;

    public FilterContinuationD(FilterUseCase imageSimilarityFilter, y2.c_2 continuation) {
        super(continuation);
        this.this$0 = imageSimilarityFilter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runFilter(this);
    }
}
