/*
 * Resume frame for DataStoreClient.save: on each resume it saves the incoming result, sets the
 * sign bit of label and calls save on the same client with itself.
 */
package datastore;

import coroutines.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {
    /**
     * savedClient is never set here; it is public for the save call that receives this frame.
     */
    public DataStoreClient savedClient;
    public Object result;
    public int label;
    public final DataStoreClient client;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.client.save(this);
    }

    public SaveContinuation(DataStoreClient dataStoreClient, ContinuationImpl continuation) {
        super(continuation);
        this.client = dataStoreClient;
    }
}
