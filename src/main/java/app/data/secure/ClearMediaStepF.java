/*
 * Continuation for MediaCacheManager.clearMediaDone: a resume keeps the delivered value in result,
 * flags label and hands control back to clearMediaDone with itself.
 */
package app.data.secure;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearMediaStepF extends ContinuationImpl {
    public MediaCacheManager L$0;
    public Object result;
    public int label;
    /**
     * The owning manager, set once in the constructor.
     */
    public final MediaCacheManager this$0;

    public ClearMediaStepF(MediaCacheManager mediaCacheManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = mediaCacheManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.clearMediaDone(this);
    }
}
