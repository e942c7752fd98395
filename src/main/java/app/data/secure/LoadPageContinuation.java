/*
 * Stores the suspended state of MediaCacheManager.loadPage, saving the page number and manager
 * across suspension; on resume it flags label and calls loadPage again with this frame.
 */
package app.data.secure;

import coroutineimpl.Continuation;

public final class LoadPageContinuation extends Continuation {
    public int page;
    public MediaCacheManager manager;
    public Object result;
    public final MediaCacheManager owner;
    public int label;

    public LoadPageContinuation(MediaCacheManager owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.loadPage(0, this);
    }
}
