/*
 * Holds the suspended state of FilterUseCase.filterImages; the L$ fields keep its locals,
 * including a list iterator, across suspension. invokeSuspend stores the resumed value in result,
 * sets the sign bit of label and re-enters filterImages with this object.
 */
package app.media;

import java.util.Iterator;
import java.util.List;

public final class FilterContinuationA extends y2.c_2 {
    public Object L$0;
    public List L$1;
    public List L$2;
    public List L$3;
    public List L$4;
    public Iterator L$5;
    public int label;
    public Object result;
    public final FilterUseCase this$0;

    public FilterContinuationA(FilterUseCase imageSimilarityFilter, y2.c_2 continuation) {
        super(continuation);
        this.this$0 = imageSimilarityFilter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.filterImages(null, this);
    }
}
