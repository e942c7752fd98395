/*
 * Handles broadcasts passed down from DispatchReceiver. It logs the action and starts a
 * HandleIntentAction coroutine on the I/O dispatcher, so handleIntent returns at once. Both fields
 * must be assigned before a broadcast arrives.
 */
package com.samsung.android.app.moments.receiver;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import android.content.Context;
import android.content.Intent;

import repository.AppPreferences;

import base.DispatchReceiver;
import base.HandleIntentAction;

import app.util.Logger2;

public final class ContextEngineReceiver extends DispatchReceiver {
    public static final String logTag = Reflection.getOrCreateKotlinClass(ContextEngineReceiver.class).getSimpleName();
    /**
     * Must be set before handleIntent runs; if it is still null, the call throws Kotlin's
     * uninitialized-property exception and launches nothing.
     */
    public CoroutineDispatcher ioDispatcher;
    public AppPreferences repository;

    @Override
    public final void handleIntent(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        Logger2.logInfo(logTag, "handleIntent", String.valueOf(intent.getAction()));
        CoroutineDispatcher coroutineDispatcher = this.ioDispatcher;
        if (coroutineDispatcher != null) {
            // A new scope is created for each broadcast, so the launched coroutine is not tied to
            // the receiver call, and nothing here waits for it to finish.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(coroutineDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HandleIntentAction(this, null));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("ioDispatcher");
            throw null;
        }
    }
}
