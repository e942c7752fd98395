/*
 * Stores the suspended state of MediaCacheManager.getCachedItems. An iterator, manager,
 * ClusterOptions, DescriptionRepository and Marker are kept across suspension so the method can
 * pick up where it stopped. Each resume records the delivered result, flags label and re-enters
 * getCachedItems with this frame.
 */
package app.data.secure;

import app.media.DescriptionRepository;
import cluster.ClusterOptions;
import coroutineimpl.Continuation;
import jvm.Marker;

import java.util.Iterator;

public final class SuspendContinuation extends Continuation {
    public Iterator iterator;
    public MediaCacheManager manager;
    public ClusterOptions clusterOptions;
    public DescriptionRepository descriptionRepository;
    public Marker marker;
    public final MediaCacheManager owner;
    public Object result;
    public int label;

    public SuspendContinuation(MediaCacheManager owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.getCachedItems(null, this);
    }
}
