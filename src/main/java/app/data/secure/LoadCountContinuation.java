/*
 * Saved state for a suspended MediaCacheManager.loadCount call; on resume it stores the value,
 * sets the sign bit of stateBits and calls loadCount again.
 */
package app.data.secure;

public final class LoadCountContinuation extends y2.c_2 {
    public int stateBits;
    public final MediaCacheManager owner;
    public Object result;

    public LoadCountContinuation(MediaCacheManager cacheManager, y2.c_2 completion) {
        super(completion);
        this.owner = cacheManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return owner.loadCount(null, this);
    }
}
