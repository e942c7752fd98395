/*
 * Stores the suspended state of MediaCacheManager.sync, keeping a manager reference across
 * suspension; each resume records the delivered result, flags label and calls sync again with this
 * frame.
 */
package app.data.secure;

import coroutineimpl.Continuation;

public final class SyncContinuation extends Continuation {
    public MediaCacheManager manager;
    public final MediaCacheManager owner;
    public Object result;
    public int label;

    public SyncContinuation(MediaCacheManager owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.sync(false, this);
    }
}
