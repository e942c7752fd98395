/*
 * Suspension state for FilterUseCase.prepareFilter, holding a single object local. Resuming saves
 * result, sets the sign bit of label and re-enters prepareFilter with itself.
 */
package app.media;

public final class FilterContinuationE extends y2.c_2 {
    public Object L$0;
    public int label;
    public Object result;
    public final FilterUseCase this$0;

    public FilterContinuationE(FilterUseCase imageSimilarityFilter, y2.c_2 continuation) {
        super(continuation);
        this.this$0 = imageSimilarityFilter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.prepareFilter(this);
    }
}
