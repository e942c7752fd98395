/*
 * Stores the suspended state of MediaCacheManager.update: data, ClusterOptions, two lists, a
 * cursor object, a flag and two ints survive each suspension. Every resume records the delivered
 * result, flags label and re-enters update with this frame.
 */
package app.data.secure;

import cluster.ClusterOptions;
import coroutineimpl.Continuation;

import java.util.List;

public final class UpdateContinuation extends Continuation {
    public Object data;
    public ClusterOptions options;
    public List first;
    public List second;
    public Object cursor;
    public final MediaCacheManager owner;
    public Object result;
    public boolean flag;
    public int count;
    public int index;
    public int label;

    public UpdateContinuation(MediaCacheManager mediaCacheManager, Continuation continuation) {
        super(continuation);
        owner = mediaCacheManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.update(null, this);
    }
}
