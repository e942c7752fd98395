/*
 * Supplies the DataStore.updateData transform behind setVariationMessagePolicy. The captured
 * VariationMessagePolicy is turned into a JSON string with Gson and written into a copy of the
 * current PolicyMessage, which is returned without suspending.
 */
package app.data.secure;

import app.di.PolicyBuilder;
import app.di.PolicyMessage;
import com.google.gson.Gson;
import com.samsung.android.app.moments.data.entity.policy.VariationMessagePolicy;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SaveVariationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object receiver;
    public final VariationMessagePolicy policy;

    public SaveVariationCoroutine(VariationMessagePolicy variationMessagePolicy, Continuation continuation) {
        super(2, continuation);
        policy = variationMessagePolicy;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per call keeps the same policy object and binds the incoming message, so
        // the instance passed to updateData is not mutated.
        SaveVariationCoroutine saveVariationCoroutine = new SaveVariationCoroutine(policy, continuation);
        saveVariationCoroutine.receiver = obj;
        return saveVariationCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveVariationCoroutine) create((PolicyMessage) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PolicyBuilder builder = ((PolicyMessage) receiver).toBuilder();
        // The policy is serialized before the builder is touched; a null policy becomes the text
        // "null" rather than an empty field.
        String json = new Gson().toJson(policy);
        // ensureMutable must precede the write to builder.instance().
        builder.ensureMutable();
        PolicyMessage.setVariationMessagePolicy((PolicyMessage) builder.instance(), json);
        return builder.build();
    }
}
