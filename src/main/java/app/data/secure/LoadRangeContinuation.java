/*
 * Saved state for MediaCacheManager.loadRange, with collection, iterator and start and end key
 * fields. On resume the value goes into result2 rather than result, the sign bit of stateBits is
 * set and loadRange is called again.
 */
package app.data.secure;

import java.util.Collection;
import java.util.Iterator;

public final class LoadRangeContinuation extends y2.c_2 {
    public int stateBits;
    public final MediaCacheManager owner;
    public Object result;
    public Object result2;
    public Collection collected;
    public Iterator iterator;
    public Collection remaining;
    public String startKey;
    public String endKey;

    public LoadRangeContinuation(MediaCacheManager cacheManager, y2.c_2 completion) {
        super(completion);
        this.owner = cacheManager;
    }

    @Override
    public final Object invokeSuspend(Object result2) {
        this.result2 = result2;
        this.stateBits |= Integer.MIN_VALUE;
        return owner.loadRange(0L, 0L, this);
    }
}
