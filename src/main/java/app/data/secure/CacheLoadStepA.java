/*
 * Resumable state for MediaCacheManager.loadCache: a resume stores the delivered value in result,
 * flags label and calls loadCache again with this object as its continuation.
 */
package app.data.secure;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CacheLoadStepA extends ContinuationImpl {
    public Object result;
    public int label;
    public final MediaCacheManager this$0;

    public CacheLoadStepA(MediaCacheManager mediaCacheManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = mediaCacheManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadCache(null, this);
    }
}
