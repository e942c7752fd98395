/*
 * Supplies the DataStore.updateData transform behind setGenerationPolicy. The contents, sync,
 * weekly sync and clustering parts of the captured GenerationPolicy are each turned into JSON with
 * Gson. All four are written into one copy of the current PolicyMessage, which is returned as a
 * single new message without suspending.
 */
package app.data.secure;

import app.di.PolicyBuilder;
import app.di.PolicyMessage;
import com.google.gson.Gson;
import com.samsung.android.app.moments.data.entity.policy.GenerationPolicy;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SyncPolicyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object receiver;
    public final GenerationPolicy policy;

    public SyncPolicyCoroutine(GenerationPolicy generationPolicy, Continuation continuation) {
        super(2, continuation);
        policy = generationPolicy;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance per call keeps the same policy and binds the incoming message, so the
        // instance handed to updateData stays unchanged.
        SyncPolicyCoroutine syncPolicyCoroutine = new SyncPolicyCoroutine(policy, continuation);
        syncPolicyCoroutine.receiver = obj;
        return syncPolicyCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SyncPolicyCoroutine) create((PolicyMessage) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows if the frame was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        PolicyBuilder builder = ((PolicyMessage) receiver).toBuilder();
        // Each part is serialized on its own, and a null part becomes the text "null". Only these
        // four parts of the policy are written here.
        String json = new Gson().toJson(policy.getContentsPolicy());
        // Every write to builder.instance() follows ensureMutable; keep that pairing for any added
        // field.
        builder.ensureMutable();
        PolicyMessage.setContentsPolicy((PolicyMessage) builder.instance(), json);
        String json2 = new Gson().toJson(policy.getSyncPolicy());
        builder.ensureMutable();
        PolicyMessage.setSyncPolicy((PolicyMessage) builder.instance(), json2);
        String json3 = new Gson().toJson(policy.getWeeklySyncPolicy());
        builder.ensureMutable();
        PolicyMessage.setWeeklySyncPolicy((PolicyMessage) builder.instance(), json3);
        String json4 = new Gson().toJson(policy.getClusteringPolicy());
        builder.ensureMutable();
        PolicyMessage.setClusteringPolicy((PolicyMessage) builder.instance(), json4);
        // All four fields land in the same built message, so one updateData call stores them
        // together.
        return builder.build();
    }
}
