/*
 * Resume frame for DataStoreClient.readStream: on resume it records the result, sets the sign bit
 * of label and calls readStream again on the same client with itself.
 */
package datastore;

import java.io.FileInputStream;

import coroutines.ContinuationImpl;

public final class ReadStreamContinuation extends ContinuationImpl {
    public DataStoreClient savedClient;
    /**
     * Holds a FileInputStream for readStream; this class neither opens nor closes it.
     */
    public FileInputStream stream;
    public Object result;
    public int label;
    public final DataStoreClient client;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.client.readStream(this);
    }

    public ReadStreamContinuation(DataStoreClient dataStoreClient, ContinuationImpl continuation) {
        super(continuation);
        this.client = dataStoreClient;
    }
}
