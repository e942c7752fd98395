/*
 * Returns a PolicyMessage copy whose last push timestamp is the held long. The incoming message
 * arrives through create, and the work finishes within one invokeSuspend call.
 */
package app.data.secure;

import app.di.PolicyBuilder;
import app.di.PolicyMessage;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SavePolicyLongTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long value;
    /**
     * Assigned only in create, so the task must come from create or invoke before invokeSuspend
     * runs.
     */
    public Object scope;

    public SavePolicyLongTask(long j, Continuation continuation) {
        super(2, continuation);
        this.value = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SavePolicyLongTask task = new SavePolicyLongTask(this.value, continuation);
        task.scope = obj;
        return task;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new task bound to the given message and continuation and runs it at once.
        return ((SavePolicyLongTask) this.create((PolicyMessage) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Fails fast when the incoming result carries an exception, before the message is touched.
        ResultKt.throwOnFailure(obj);
        PolicyBuilder builder = ((PolicyMessage) this.scope).toBuilder();
        // ensureMutable precedes the write to builder.instance(). build then yields the updated
        // message returned to the caller.
        builder.ensureMutable();
        PolicyMessage.setLastPushTimestamp(builder.instance(), this.value);
        return builder.build();
    }
}
