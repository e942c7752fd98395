/*
 * Keeps the locals of FilterUseCase.collectImages between suspensions, including the use case and
 * an ArrayList being built. On resume it records result, sets label's sign bit and calls
 * collectImages again with itself.
 */
package app.media;

import java.util.ArrayList;
import java.util.List;

public final class FilterContinuationB extends y2.c_2 {
    public FilterUseCase L$0;
    public List L$1;
    public ArrayList L$2;
    public int label;
    public Object result;
    public final FilterUseCase this$0;

    public FilterContinuationB(FilterUseCase imageSimilarityFilter, y2.c_2 continuation) {
        super(continuation);
        this.this$0 = imageSimilarityFilter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collectImages(null, this);
    }
}
