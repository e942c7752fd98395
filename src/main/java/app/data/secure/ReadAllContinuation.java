/*
 * Stores the suspended state of MediaCacheManager.readAll: data, the names, paths and items lists
 * and an iterator survive each suspension, and invokeSuspend re-enters readAll with this frame
 * after recording the resumed result.
 */
package app.data.secure;

import coroutineimpl.Continuation;

import java.util.Iterator;
import java.util.List;

public final class ReadAllContinuation extends Continuation {
    public Object data;
    public final MediaCacheManager owner;
    public List names;
    public List paths;
    public Iterator iterator;
    public List items;
    public Object result;
    public int label;

    public ReadAllContinuation(MediaCacheManager owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.readAll(null, this);
    }
}
