/*
 * Resumption frame for ContextEngineRepository.fetchContextEngineData. On resume it records the
 * delivered result, flags label and calls the method again with this frame, then returns the
 * suspension marker or the finished value.
 */
package app.data.secure;

import app.visits.ResultBox;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FetchContextEngineDataContinuation extends ContinuationImpl {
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
        fetchContextEngineData = dataSource.fetchContextEngineData(0L, 0L, this);
        // COROUTINE_SUSPENDED must be returned as is; only a real result is passed through
        // ResultBox.box.
        if (fetchContextEngineData == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetchContextEngineData;
        }
        return ResultBox.box(fetchContextEngineData);
    }
}
