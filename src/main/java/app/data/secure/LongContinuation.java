/*
 * Stores the suspended state of SecMediaIdProvider.getSecMediaId, keeping a long id across
 * suspension; on resume it flags label and calls getSecMediaId again with this frame.
 */
package app.data.secure;

import coroutineimpl.Continuation;

public final class LongContinuation extends Continuation {
    public long id;
    public final SecMediaIdProvider provider;
    public Object result;
    public int label;

    public LongContinuation(SecMediaIdProvider provider, Continuation continuation) {
        super(continuation);
        this.provider = provider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return provider.getSecMediaId(0L, this);
    }
}
