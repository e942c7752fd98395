/*
 * Continuation for MediaCacheManager.clearMediaAfter that keeps a manager reference and a long
 * field. When resumed it stores the value, sets the flag bit of label and re-enters
 * clearMediaAfter.
 */
package app.data.secure;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearMediaStepD extends ContinuationImpl {
    public MediaCacheManager L$0;
    public long J$0;
    public Object result;
    public int label;
    public final MediaCacheManager this$0;

    public ClearMediaStepD(MediaCacheManager mediaCacheManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = mediaCacheManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR keeps the lower bits of label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.clearMediaAfter(0L, 0L, this);
    }
}
