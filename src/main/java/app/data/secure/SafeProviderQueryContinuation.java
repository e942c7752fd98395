package app.data.secure;

import coroutineimpl.Continuation;

public final class SafeProviderQueryContinuation extends Continuation {
    public final SecMediaIdProvider provider;
    public Object result;
    public int label;

    public SafeProviderQueryContinuation(SecMediaIdProvider provider, Continuation continuation) {
        super(continuation);
        this.provider = provider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets label's sign bit, then re-enters safeProviderQuery with a null first argument and
        // itself.
        label |= Integer.MIN_VALUE;
        return provider.safeProviderQuery(null, this);
    }
}
