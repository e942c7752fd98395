/*
 * Resume frame for DataStoreClient.get: each invokeSuspend records the result, sets the sign bit
 * of label and re-enters get on the same client with this frame.
 */
package datastore;

import coroutines.ContinuationImpl;

public final class GetContinuation extends ContinuationImpl {
    public DataStoreClient savedClient;
    /**
     * savedClient and value are never read or written in this class; they stay available to the
     * get call that receives the frame.
     */
    public Object value;
    public Object result;
    public int label;
    public final DataStoreClient client;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.client.get(this);
    }

    public GetContinuation(DataStoreClient dataStoreClient, ContinuationImpl continuation) {
        super(continuation);
        this.client = dataStoreClient;
    }
}
