/*
 * Resume frame for DataStoreClient.apply: on resume it stores the incoming result, flags the label
 * and calls apply again on the same client with itself.
 */
package datastore;

import coroutines.ContinuationImpl;

public final class ApplyContinuation extends ContinuationImpl {
    public DataStoreClient savedClient;
    public Object result;
    public int label;
    public final DataStoreClient client;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and leaves the lower 31 bits of label
        // unchanged; for example label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.client.apply(this);
    }

    public ApplyContinuation(DataStoreClient dataStoreClient, ContinuationImpl continuation) {
        super(continuation);
        this.client = dataStoreClient;
    }
}
