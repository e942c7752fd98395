/*
 * Resume frame for Initializer.init: on resume it keeps the result, sets the sign bit of label and
 * calls init again on the same initializer with a null first argument and this frame.
 */
package datastore;

import runtime.Ref;

import coroutines.ContinuationImpl;

public final class InitContinuation extends ContinuationImpl {
    /**
     * value, data, state, ref and savedClient are not used by this class itself; the init call
     * that receives the frame can read them.
     */
    public Object value;
    public Object data;
    public Object state;
    public Ref ref;
    public DataStoreClient savedClient;
    public Object result;
    public int label;
    public final Initializer initializer;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.initializer.init(null, this);
    }

    public InitContinuation(Initializer initializer, ContinuationImpl continuation) {
        super(continuation);
        this.initializer = initializer;
    }
}
