/*
 * Holds the state of MediaCacheManager.resumeMedia across suspensions, including a List and an
 * Iterator. invokeSuspend stores the resumed value in result, sets label's top bit, and re-enters
 * resumeMedia with this object.
 */
package app.data.secure;

import java.util.Iterator;
import java.util.List;

import coroutines.Continuation;

public final class FilterContinuation extends Continuation {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public List L$3;
    public Iterator L$4;
    public Object result;
    public int label;
    public final MediaCacheManager this$0;

    public FilterContinuation(MediaCacheManager mediaCacheManager, Continuation continuation) {
        super(continuation);
        this.this$0 = mediaCacheManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resumeMedia(null, this);
    }
}
