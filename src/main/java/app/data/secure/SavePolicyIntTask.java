/*
 * Returns a PolicyMessage copy whose last push count is the held int. create binds the message,
 * and invokeSuspend rebuilds it without suspending.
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

public final class SavePolicyIntTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int value;
    /**
     * Bound in create; without it, invokeSuspend would call toBuilder on null.
     */
    public Object scope;

    public SavePolicyIntTask(int n, Continuation continuation) {
        super(2, continuation);
        this.value = n;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SavePolicyIntTask task = new SavePolicyIntTask(this.value, continuation);
        task.scope = obj;
        return task;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a fresh task for each call and runs it immediately, so the return value is the
        // rebuilt message.
        return ((SavePolicyIntTask) this.create((PolicyMessage) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PolicyBuilder builder = ((PolicyMessage) this.scope).toBuilder();
        // Must come before the write through builder.instance(), and build then produces the
        // message that is returned.
        builder.ensureMutable();
        PolicyMessage.setLastPushCount(builder.instance(), this.value);
        return builder.build();
    }
}
