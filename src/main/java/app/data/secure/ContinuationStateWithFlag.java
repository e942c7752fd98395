/*
 * Holds the state of MediaCacheManager.processEntity while it is suspended. The L$ fields, J$0 and
 * Z$0 keep its locals and label keeps where it stopped. invokeSuspend stores the incoming result
 * in L$0 and calls processEntity again, passing null and false arguments and this object as the
 * continuation.
 */
package app.data.secure;

import app.db.entity.MomentWithContentAndPeopleDBEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationStateWithFlag extends ContinuationImpl {
    public boolean Z$0;
    public Object L$0;
    public MediaCacheManager L$1;
    public MomentWithContentAndPeopleDBEntity L$2;
    public Object L$3;
    public Object L$4;
    public long J$0;
    public int label;
    /**
     * Manager whose processEntity is re-entered on each resume; fixed at construction.
     */
    public final MediaCacheManager this$0;

    public ContinuationStateWithFlag(MediaCacheManager mediaCacheManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = mediaCacheManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.this$0.processEntity(null, null, null, false, this);
    }
}
