/*
 * Resume frame for the static Logger2.collect: unlike the client-bound frames it keeps no owner,
 * and it passes null for both leading arguments when it re-enters collect with itself.
 */
package datastore;

import java.io.Serializable;
import java.util.Iterator;

import logging.Logger2;
import continuations.Continuation;
import coroutines.ContinuationImpl;

public final class IterateContinuation extends ContinuationImpl {
    /**
     * data and iterator are left for collect to use; this class never sets them.
     */
    public Serializable data;
    public Iterator iterator;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return Logger2.collect(null, null, this);
    }

    public IterateContinuation(Continuation continuation) {
        super(continuation);
    }
}
