/*
 * Stores the suspended state of MediaCacheManager.getCachedPaths. It keeps the iterator, the
 * manager and the current SubContentWithPeopleDBEntity and SubPeopleEntity, so the method can pick
 * up after a suspension.
 */
package app.data.secure;

import app.db.entity.SubContentWithPeopleDBEntity;
import app.db.entity.SubPeopleEntity;
import coroutineimpl.Continuation;

import java.util.Iterator;

public final class CachedPathsContinuation extends Continuation {
    public Iterator iterator;
    public MediaCacheManager manager;
    public SubContentWithPeopleDBEntity subContent;
    public SubPeopleEntity subPeople;
    public final MediaCacheManager owner;
    public Object result;
    public int label;

    public CachedPathsContinuation(MediaCacheManager owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Each resume flags label and re-enters getCachedPaths with this frame rather than a new
        // one.
        label |= Integer.MIN_VALUE;
        return owner.getCachedPaths(null, this);
    }
}
