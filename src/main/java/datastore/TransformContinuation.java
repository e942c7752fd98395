/*
 * Resume frame for DataStoreClient.transform: it stores the result, sets the sign bit of label and
 * re-enters transform on the same client with two null arguments and itself.
 */
package datastore;

import coroutines.ContinuationImpl;

public final class TransformContinuation extends ContinuationImpl {
    public DataStoreClient savedClient;
    /**
     * value and state are not written by this class; they are public so the transform call
     * receiving the frame can use them.
     */
    public Object value;
    public Object state;
    public Object result;
    public int label;
    public final DataStoreClient client;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.client.transform(null, null, this);
    }

    public TransformContinuation(DataStoreClient dataStoreClient, ContinuationImpl continuation) {
        super(continuation);
        this.client = dataStoreClient;
    }
}
