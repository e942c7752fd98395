/*
 * Resume frame for DataStoreClient.readAll: each resume stores the result, sets the sign bit of
 * label and calls readAll on the same client with this frame. Its public fields, including an
 * Initializer and an Iterator, are never assigned by this class.
 */
package datastore;

import java.io.Serializable;
import java.util.Iterator;

import coroutines.ContinuationImpl;

public final class ReadAllContinuation extends ContinuationImpl {
    public DataStoreClient savedClient;
    public Object value;
    public Serializable data;
    public Object state;
    public Initializer initializer;
    public Iterator iterator;
    public Object result;
    public int label;
    public final DataStoreClient client;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.client.readAll(this);
    }

    public ReadAllContinuation(DataStoreClient dataStoreClient, ContinuationImpl continuation) {
        super(continuation);
        this.client = dataStoreClient;
    }
}
