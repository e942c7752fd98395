/*
 * Stores the suspended state of MediaCacheManager.removeExpired: data, a tag string and a list
 * persist across suspensions, and each resume records the delivered result, flags label and
 * re-enters removeExpired with this frame.
 */
package app.data.secure;

import coroutineimpl.Continuation;

import java.util.List;

public final class RemoveExpiredContinuation extends Continuation {
    public Object data;
    public final MediaCacheManager owner;
    public String tag;
    public List list;
    public Object result;
    public int label;

    public RemoveExpiredContinuation(MediaCacheManager mediaCacheManager, Continuation continuation) {
        super(continuation);
        owner = mediaCacheManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.removeExpired(null, this);
    }
}
