/*
 * Resume frame for DataStoreClient.writeFile: on each resume it keeps the incoming result, sets
 * the sign bit of label and calls writeFile on the same client with a null first argument and
 * itself.
 */
package datastore;

import java.io.File;
import java.io.FileOutputStream;

import coroutines.ContinuationImpl;

public final class WriteFileContinuation extends ContinuationImpl {
    public DataStoreClient savedClient;
    /**
     * file, output and stream are never assigned here; opening and closing the streams is left to
     * writeFile.
     */
    public File file;
    public FileOutputStream output;
    public FileOutputStream stream;
    public Object result;
    public int label;
    public final DataStoreClient client;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.client.writeFile(null, this);
    }

    public WriteFileContinuation(DataStoreClient dataStoreClient, ContinuationImpl continuation) {
        super(continuation);
        this.client = dataStoreClient;
    }
}
