/*
 * Supplies the DataStore.updateData transform behind setGenerationPolicyVersion. It copies the
 * current PolicyMessage into a builder, stores the captured version string as the moments
 * generation policy version and returns the built message without suspending.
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

public final class SavePolicyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object receiver;
    public final String version;

    public SavePolicyCoroutine(String str, Continuation continuation) {
        super(2, continuation);
        version = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call gets a fresh instance that holds the same version and is bound to the incoming
        // message, so the instance given to updateData is not mutated.
        SavePolicyCoroutine savePolicyCoroutine = new SavePolicyCoroutine(version, continuation);
        savePolicyCoroutine.receiver = obj;
        return savePolicyCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke runs create and then invokeSuspend with Unit, returning the new message directly.
        return ((SavePolicyCoroutine) create((PolicyMessage) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PolicyBuilder builder = ((PolicyMessage) receiver).toBuilder();
        String str = version;
        // ensureMutable must precede the write to builder.instance().
        builder.ensureMutable();
        PolicyMessage.setMomentsGenerationPolicyVersion((PolicyMessage) builder.instance(), str);
        return builder.build();
    }
}
