/*
 * Works as a two-argument suspend function on a PolicyMessage. invoke casts its arguments, and
 * create builds a fresh instance that carries the same $timestamp with the message bound as
 * receiver. invokeSuspend then does the update and returns the built message directly, because it
 * never suspends.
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

/**
 * Suspend transform over a PolicyMessage. It returns a new message with the last-used-contents
 * timestamp set to the captured $timestamp value.
 */
public final class RecordUpdaterFive extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Value written into the message; copied unchanged into each instance create makes.
     */
    public final long $timestamp;
    /**
     * Set only in create, so it must be bound there before invokeSuspend runs.
     */
    public Object receiver;

    public RecordUpdaterFive(long timestamp, Continuation continuation) {
        super(2, continuation);
        this.$timestamp = timestamp;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RecordUpdaterFive updater = new RecordUpdaterFive(this.$timestamp, continuation);
        updater.receiver = obj;
        return updater;
    }

    @Override
    public final Object invoke(Object policyMessage, Object continuation) {
        // A new instance per call keeps each update's receiver separate.
        return ((RecordUpdaterFive) create((PolicyMessage) policyMessage, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume value is rethrown before the message is touched.
        ResultKt.throwOnFailure(obj);
        PolicyBuilder builderM = ((PolicyMessage) this.receiver).toBuilder();
        // Called before the setter writes through builderM.instance().
        builderM.ensureMutable();
        PolicyMessage.setLastUsedContentsTimestamp((PolicyMessage) builderM.instance(), this.$timestamp);
        // The caller receives the rebuilt message, not the receiver itself.
        return builderM.build();
    }
}
