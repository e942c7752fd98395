package app.data.secure;

import core.Result;
import coroutineimpl.Continuation;
import intrinsics.CoroutineSuspended;

public final class FetchContextEngineDataContinuation extends Continuation {
    public final ContextEngineRepository dataSource;
    public Object result;
    public int label;

    public FetchContextEngineDataContinuation(ContextEngineRepository contextEngineRepository, Continuation continuation) {
        super(continuation);
        dataSource = contextEngineRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object fetchContextEngineData;
        result = obj;
        label |= Integer.MIN_VALUE;
        // Re-enters fetchContextEngineData with both longs as 0L and itself as continuation.
        fetchContextEngineData = dataSource.fetchContextEngineData(0L, 0L, this);
        // The suspended marker passes through unwrapped so the caller can tell suspension from a
        // value wrapped in Result.
        if (fetchContextEngineData == CoroutineSuspended.COROUTINE_SUSPENDED) {
            return fetchContextEngineData;
        }
        return new Result<>(fetchContextEngineData);
    }
}
