/*
 * Continuation for MediaCacheManager.loadCacheIndex that keeps an int field across suspensions
 * and, once resumed, calls loadCacheIndex again passing itself.
 */
package app.data.secure;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CacheLoadStepE extends ContinuationImpl {
    public int I$0;
    public Object result;
    public int label;
    public final MediaCacheManager this$0;

    public CacheLoadStepE(MediaCacheManager mediaCacheManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = mediaCacheManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit changes here, so any state in the lower bits survives.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadCacheIndex(0, this);
    }
}
