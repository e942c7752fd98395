/*
 * Stores the suspended state of MediaCacheManager.refresh, keeping a manager reference and data
 * across suspension; invokeSuspend records the resumed result, flags label and calls refresh again
 * with this frame.
 */
package app.data.secure;

import coroutineimpl.Continuation;

public final class RefreshContinuation extends Continuation {
    public MediaCacheManager manager;
    public Object data;
    public final MediaCacheManager owner;
    public Object result;
    public int label;

    public RefreshContinuation(MediaCacheManager owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.refresh(null, this);
    }
}
