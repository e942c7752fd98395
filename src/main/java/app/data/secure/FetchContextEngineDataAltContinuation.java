/*
 * Resumption frame for ContextEngineRepository.fetchContextEngineDataAlt. Each resume stores the
 * delivered result, flags label and calls the method again with this frame, then returns either
 * the suspension marker or the finished value.
 */
package app.data.secure;

import app.visits.ResultBox;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContextEngineDataAltContinuation extends ContinuationImpl {
    public final ContextEngineRepository dataSource;
    public Object result;
    public int label;

    public FetchContextEngineDataAltContinuation(ContextEngineRepository contextEngineRepository, Continuation continuation) {
        super(continuation);
        dataSource = contextEngineRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object fetchContextEngineDataAlt;
        result = obj;
        label |= Integer.MIN_VALUE;
        fetchContextEngineDataAlt = dataSource.fetchContextEngineDataAlt(0L, 0L, this);
        // The marker goes back unboxed so the caller keeps waiting; wrapping it would make it look
        // like a completed value.
        if (fetchContextEngineDataAlt == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetchContextEngineDataAlt;
        }
        return ResultBox.box(fetchContextEngineDataAlt);
    }
}
