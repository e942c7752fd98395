/*
 * Runs a configuration block once inside a coroutine, passing it the stored value, and records the
 * outcome on the owning SDK object. `create` binds a fresh copy to the caller's scope, and
 * `invoke` starts it. `invokeSuspend` catches anything the block throws instead of letting it
 * escape. It then sets CONFIGURE_SUCCEEDED, or logs the error with its full stack trace and sets
 * CONFIGURE_FAILED.
 */
package com.samsung.android.vexfwk.sdk.common;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import android.util.Log;

import kotlin.Result;
import kotlin.Unit;

import kotlin.collections.ArraysKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ConfigureRunner extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $block;
    public final Object $value;
    /**
     * Holds the scope handed to create, which invokeSuspend reads back.
     */
    public Object L$0;
    public final VexFwkSdkBase this$0;

    public ConfigureRunner(Function1 function1, Object t, VexFwkSdkBase vexFwkSdkBase, Continuation continuation) {
        super(2, continuation);
        this.$block = function1;
        this.$value = t;
        this.this$0 = vexFwkSdkBase;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets its own instance carrying the same block, value and owner, so runs never
        // share the scope slot.
        ConfigureRunner configureRunner = new ConfigureRunner(this.$block, this.$value, this.this$0, continuation);
        configureRunner.L$0 = obj;
        return configureRunner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope; anything else fails the cast.
        return ((ConfigureRunner) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object createFailure;
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine is resumed with a failure result, this rethrows it before the block
        // runs.
        ResultKt.throwOnFailure(obj);
        CoroutineScope contextSupplier = (CoroutineScope) this.L$0;
        Function1 function1 = this.$block;
        Object t = this.$value;
        try {
            function1.invoke(t);
            createFailure = unit;
        } catch (Throwable e) {
            createFailure = ResultKt.createFailure(e);
        }
        VexFwkSdkBase vexFwkSdkBase = this.this$0;
        if (!(createFailure instanceof Result.Failure)) {
            Unit unit3 = (Unit) createFailure;
            vexFwkSdkBase.setState(VexFwkSdkBase.State.CONFIGURE_SUCCEEDED);
        }
        Throwable th = createFailure instanceof Result.Failure ? ((Result.Failure) createFailure).exception : null;
        if (th != null) {
            Log.e(VexFwkSdkBase.TAG, "configure failed : " + th.getMessage());
            StackTraceElement[] stackTrace = th.getStackTrace();
            Intrinsics.checkNotNullExpressionValue(stackTrace, "getStackTrace(...)");
            // A limit of -1 means no truncation, so every frame is written, one per line, in a
            // single log entry.
            Log.e(VexFwkSdkBase.TAG, ArraysKt.joinToString(stackTrace, "\n", "", "", -1, "...", null));
            vexFwkSdkBase.setState(VexFwkSdkBase.State.CONFIGURE_FAILED);
        }
        return unit;
    }
}
