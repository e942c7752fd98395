/*
 * Continuation for MediaCacheManager.syncItem that keeps a MomentDBEntity and a ContentCategory
 * with it across suspension. On resume it stores the value, flags label and calls syncItem again
 * with itself.
 */
package app.data.secure;

import app.db.entity.MomentDBEntity;
import app.appsearch.model.ContentCategory;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncItemStepA extends ContinuationImpl {
    public MomentDBEntity L$0;
    public ContentCategory L$1;
    public Object result;
    public int label;
    public final MediaCacheManager this$0;

    public SyncItemStepA(MediaCacheManager mediaCacheManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = mediaCacheManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top-bit flag, and the other bits of label persist.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncItem(null, null, this);
    }
}
