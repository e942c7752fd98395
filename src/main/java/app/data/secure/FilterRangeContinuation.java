/*
 * Carries the state of MediaCacheManager.loadMediaRange across a suspension and keeps one
 * SubMediaEntity. invokeSuspend records the resumed value, sets label's top bit, and calls
 * loadMediaRange again with this object.
 */
package app.data.secure;

import app.db.entity.SubMediaEntity;

import coroutines.Continuation;

public final class FilterRangeContinuation extends Continuation {
    public SubMediaEntity L$0;
    public Object result;
    public int label;
    public final MediaCacheManager this$0;

    public FilterRangeContinuation(MediaCacheManager mediaCacheManager, Continuation continuation) {
        super(continuation);
        this.this$0 = mediaCacheManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadMediaRange(null, 0L, this);
    }
}
