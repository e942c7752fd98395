/*
 * Saved state for MediaCacheManager.loadEntries with three untyped slots; resuming stores the
 * value in result, sets the sign bit of stateBits and calls loadEntries again with itself.
 */
package app.data.secure;

public final class LoadEntriesContinuation extends y2.c_2 {
    public int stateBits;
    public final MediaCacheManager owner;
    public Object result;
    public Object first;
    public Object second;
    public Object third;

    public LoadEntriesContinuation(MediaCacheManager cacheManager, y2.c_2 completion) {
        super(completion);
        this.owner = cacheManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return owner.loadEntries(null, 0, null, this);
    }
}
