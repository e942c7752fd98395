/*
 * Update step for a stored PolicyMessage: given the current message, it returns a rebuilt copy
 * whose filtering policy is the Gson JSON of the held FilteringPolicy. It runs straight through
 * without suspending.
 */
package app.data.secure;

import app.di.PolicyBuilder;
import app.di.PolicyMessage;
import kotlin.ResultKt;
import com.google.gson.Gson;
import com.samsung.android.app.moments.data.entity.policy.FilteringPolicy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveFilteringPolicyTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FilteringPolicy policy;
    /**
     * Set only by create. invokeSuspend calls toBuilder on it, so a task built by the constructor
     * alone fails with a NullPointerException.
     */
    public Object scope;

    public SaveFilteringPolicyTask(FilteringPolicy filteringPolicy, Continuation continuation) {
        super(2, continuation);
        this.policy = filteringPolicy;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveFilteringPolicyTask task = new SaveFilteringPolicyTask(this.policy, continuation);
        task.scope = obj;
        return task;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call makes a new task for the given message and runs it at once, returning the
        // rebuilt message.
        return ((SaveFilteringPolicyTask) this.create((PolicyMessage) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PolicyBuilder builder = ((PolicyMessage) this.scope).toBuilder();
        // Serialization finishes before ensureMutable is called, so a Gson failure stops the task
        // before any write; a null policy serializes as the text null.
        String json = new Gson().toJson(this.policy);
        // ensureMutable runs before each write to builder.instance(). Keep this order when adding
        // setters.
        builder.ensureMutable();
        PolicyMessage.setFilteringPolicy(builder.instance(), json);
        return builder.build();
    }
}
