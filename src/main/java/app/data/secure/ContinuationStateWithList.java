/*
 * Holds the state of MediaCacheManager.queryMediaList while it is suspended. L$1 keeps a List, and
 * invokeSuspend records the result in L$0 before calling queryMediaList again with zero and null
 * arguments plus this object.
 */
package app.data.secure;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationStateWithList extends ContinuationImpl {
    public List L$1;
    public Object L$0;
    public int label;
    public final MediaCacheManager this$0;

    public ContinuationStateWithList(MediaCacheManager mediaCacheManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = mediaCacheManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.this$0.queryMediaList(0L, null, null, this);
    }
}
