/*
 * Saved state for FilterUseCase.loadImages, holding one object and two lists across a suspension.
 * Resuming stores the value in result, marks label's sign bit and re-enters loadImages with this
 * object.
 */
package app.media;

import java.util.List;

public final class FilterContinuationC extends y2.c_2 {
    public Object L$0;
    public List L$1;
    public List L$2;
    public int label;
    public Object result;
    public final FilterUseCase this$0;

    public FilterContinuationC(FilterUseCase imageSimilarityFilter, y2.c_2 continuation) {
        super(continuation);
        this.this$0 = imageSimilarityFilter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadImages(this);
    }
}
