/*
 * Stores the suspended state of the static MediaCacheManager.clearCache: the owner is passed back
 * explicitly, value keeps a long across suspension, and result takes the value delivered on
 * resume.
 */
package app.data.secure;

import coroutineimpl.Continuation;

public final class ClearCacheContinuation extends Continuation {
    public final MediaCacheManager owner;
    public long value;
    public Object result;
    public int label;

    public ClearCacheContinuation(MediaCacheManager owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return MediaCacheManager.clearCache(owner, null, this);
    }
}
