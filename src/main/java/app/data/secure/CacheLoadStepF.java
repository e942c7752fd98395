/*
 * Continuation for MediaCacheManager.loadCacheRange that holds an object and two long fields
 * between suspensions. Resuming saves the incoming value, flags label and calls loadCacheRange
 * with this object.
 */
package app.data.secure;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CacheLoadStepF extends ContinuationImpl {
    public Object L$0;
    public long J$0;
    public long J$1;
    public Object result;
    public int label;
    public final MediaCacheManager this$0;

    public CacheLoadStepF(MediaCacheManager mediaCacheManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = mediaCacheManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top-bit resume flag and leaves the other bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadCacheRange(this);
    }
}
