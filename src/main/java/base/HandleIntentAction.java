/*
 * A coroutine body written as a state machine: label 0 starts the repository write with the
 * current wall-clock time, and label 1 resumes once that write completes. create builds a fresh
 * instance for each invocation, so no label state is shared between launches.
 */
package base;

import com.samsung.android.app.moments.receiver.ContextEngineReceiver;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The context engine's intent, handled off the main thread: the arrival it reports is stored as the
 * last time the user arrived at home.
 */
public final class HandleIntentAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ContextEngineReceiver receiver;
    public int label;

    public HandleIntentAction(ContextEngineReceiver receiver, Continuation completion) {
        super(2, completion);
        this.receiver = receiver;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new HandleIntentAction(this.receiver, completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation completion) {
        return ((HandleIntentAction) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // label is set to 1 before the call, so a suspended write resumes in case 1
                // instead of writing a second time.
                if (this.receiver.repository.setLastArrivedAtHomeTime(System.currentTimeMillis(), this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                return Unit.INSTANCE;
            case 1:
                // On resumption the result holds the write's outcome, and a failure is rethrown
                // here.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
