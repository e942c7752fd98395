/*
 * Continuation for MediaCacheManager.clearMediaAll that holds one manager reference across
 * suspension. Resuming records the delivered value and calls clearMediaAll again with this object.
 */
package app.data.secure;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearMediaStepE extends ContinuationImpl {
    public MediaCacheManager L$0;
    public Object result;
    public int label;
    public final MediaCacheManager this$0;

    public ClearMediaStepE(MediaCacheManager mediaCacheManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = mediaCacheManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label set here flags the resumption.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.clearMediaAll(this);
    }
}
