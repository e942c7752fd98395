/*
 * Supplies a DataStore.updateData transform that marks secure storage as created. It receives the
 * current PolicyMessage, copies it into a builder, sets the flag and returns the built message,
 * all without ever suspending.
 */
package app.data.secure;

import app.di.PolicyBuilder;
import app.di.PolicyMessage;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ClearPoliciesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object receiver;

    public ClearPoliciesCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each invoke makes a fresh instance bound to the incoming message, so the object handed
        // to updateData never has its own receiver set.
        ClearPoliciesCoroutine clearPoliciesCoroutine = new ClearPoliciesCoroutine(2, continuation);
        clearPoliciesCoroutine.receiver = obj;
        return clearPoliciesCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearPoliciesCoroutine) create((PolicyMessage) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows if the frame was resumed with a failure; the Unit passed by
        // invoke goes straight through.
        ResultKt.throwOnFailure(obj);
        PolicyBuilder builder = ((PolicyMessage) receiver).toBuilder();
        // ensureMutable must precede the write to builder.instance().
        builder.ensureMutable();
        PolicyMessage.setSecureStorageCreated((PolicyMessage) builder.instance());
        return builder.build();
    }
}
