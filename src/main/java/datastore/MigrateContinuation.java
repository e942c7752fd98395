/*
 * Resume frame for the static DataStoreClient.migrate: it stores the result, sets the sign bit of
 * label and re-enters migrate with the client it was built for, a null second argument and itself.
 */
package datastore;

import dispatch.Mutex;

import coroutines.ContinuationImpl;

public final class MigrateContinuation extends ContinuationImpl {
    public Object value;
    public DataStoreClient savedClient;
    /**
     * Typed as a Mutex and never assigned by this class; it stays available to the migrate call
     * that receives the frame.
     */
    public Mutex ack;
    public Object result;
    public int label;
    public final DataStoreClient client;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DataStoreClient.migrate(this.client, null, this);
    }

    public MigrateContinuation(DataStoreClient dataStoreClient, ContinuationImpl continuation) {
        super(continuation);
        this.client = dataStoreClient;
    }
}
