/*
 * Returns a PolicyMessage copy whose filtering policy version is replaced by the held String. The
 * message comes in through create, and the update completes without suspending.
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

public final class SavePolicyStringTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String value;
    /**
     * Holds the message passed to create, and stays null if only the constructor is used.
     */
    public Object scope;

    public SavePolicyStringTask(String str, Continuation continuation) {
        super(2, continuation);
        this.value = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SavePolicyStringTask task = new SavePolicyStringTask(this.value, continuation);
        task.scope = obj;
        return task;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Binds the message, runs the update immediately and returns the rebuilt message.
        return ((SavePolicyStringTask) this.create((PolicyMessage) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PolicyBuilder builder = ((PolicyMessage) this.scope).toBuilder();
        // Follows the same order as the sibling tasks: ensureMutable, then the write through
        // instance(), then build.
        builder.ensureMutable();
        PolicyMessage.setFilteringPolicyVersion(builder.instance(), this.value);
        return builder.build();
    }
}
