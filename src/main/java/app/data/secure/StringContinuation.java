/*
 * Extends Kotlin's ContinuationImpl directly, unlike the other continuation classes here. It keeps
 * one String across a suspension of ActivityMemoryRepository.getActivity, and on resume it records
 * the value, sets label's top bit and re-enters getActivity with this object.
 */
package app.data.secure;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StringContinuation extends ContinuationImpl {
    public String L$0;
    public Object result;
    public int label;
    public final ActivityMemoryRepository this$0;

    public StringContinuation(ActivityMemoryRepository activityMemoryRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = activityMemoryRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getActivity(null, this);
    }
}
