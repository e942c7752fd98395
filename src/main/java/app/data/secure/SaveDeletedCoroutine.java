/*
 * Supplies the DataStore.updateData transform used by setSecureStoragePath. Given the current
 * PolicyMessage, it copies it into a builder, writes the captured path as the secure storage path
 * and returns the built message, all without suspending.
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

public final class SaveDeletedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object receiver;
    public final String path;

    public SaveDeletedCoroutine(String str, Continuation continuation) {
        super(2, continuation);
        path = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance per call carries the same path and binds the incoming message as
        // receiver, leaving the instance passed to updateData untouched.
        SaveDeletedCoroutine saveDeletedCoroutine = new SaveDeletedCoroutine(path, continuation);
        saveDeletedCoroutine.receiver = obj;
        return saveDeletedCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke casts the first argument to PolicyMessage, so updateData must supply that type.
        return ((SaveDeletedCoroutine) create((PolicyMessage) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows if this frame is resumed with a failure.
        ResultKt.throwOnFailure(obj);
        PolicyBuilder builder = ((PolicyMessage) receiver).toBuilder();
        String str = path;
        // ensureMutable must precede the write to builder.instance().
        builder.ensureMutable();
        PolicyMessage.setSecureStoragePath((PolicyMessage) builder.instance(), str);
        return builder.build();
    }
}
