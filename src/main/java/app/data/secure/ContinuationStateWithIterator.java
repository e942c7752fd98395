/*
 * Holds the state of MediaCacheManager.processEntities while it is suspended. An Iterator,
 * ClusterOptions and entity fields keep a loop's progress across suspensions, and label keeps the
 * resume point. invokeSuspend saves the incoming result in L$0 and calls processEntities again,
 * passing this object so the loop continues from its saved state.
 */
package app.data.secure;

import java.util.Iterator;

import app.db.entity.MomentWithContentAndPeopleDBEntity;
import cluster.ClusterOptions;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationStateWithIterator extends ContinuationImpl {
    public Object L$0;
    public MediaCacheManager L$1;
    public ClusterOptions L$2;
    /**
     * Keeps the iteration position, so a resumed call carries on with the next element instead of
     * starting over.
     */
    public Iterator L$3;
    public Object L$4;
    public MomentWithContentAndPeopleDBEntity L$5;
    public MediaCacheManager L$6;
    public int label;
    public final MediaCacheManager this$0;

    public ContinuationStateWithIterator(MediaCacheManager mediaCacheManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = mediaCacheManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.this$0.processEntities(null, null, this);
    }
}
