package com.samsung.android.app.moments.data.util;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.collect.ImmutableMap;

import component.ComponentLookup;

import di.AppComponent;

import entry.AppEntryPoint;

import app.moments.textutil.ErrorMessages;
import app.moments.textutil.SharedUtils;

import provider.WorkerProvider;

import util.Logger2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import worker.SyncWorkerFactory;

/**
 * Runs whichever worker class is named under "RouterWorkerDelegateClassName" in the input data.
 * Only MomentSyncWorker and WhoAmIEventWorker are registered with the factory.
 */
public final class DelegateWorker extends CoroutineWorker {
    public static final String logTag = Reflection.getOrCreateKotlinClass(DelegateWorker.class).getSimpleName();
    public final CoroutineWorker delegate;
    public final String workerClassName;

    public DelegateWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
        String str;
        CoroutineWorker coroutineWorker;
        AppComponent appComponent;
        WorkerProvider workerProvider;
        WorkerProvider workerProvider2;
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(workerParams, "workerParams");
        Object obj = workerParams.getInputData().getKeyValueMap().get("RouterWorkerDelegateClassName");
        if (obj instanceof String) {
            str = (String) obj;
        } else {
            str = null;
        }
        // A missing or non-String entry is stored as an empty name rather than null.
        this.workerClassName = str == null ? "" : str;
        appComponent = (AppComponent) SharedUtils.unwrapComponent(AppEntryPoint.class, ComponentLookup.getAppComponent(appContext.getApplicationContext()));
        workerProvider = appComponent.workerProvider1;
        workerProvider2 = appComponent.workerProvider2;
        // The factory creates the real worker registered under the requested class name.
        ListenableWorker createWorker = new SyncWorkerFactory(ImmutableMap.of("com.samsung.android.app.moments.data.sync.worker.MomentSyncWorker", workerProvider, "com.samsung.android.app.moments.data.sync.worker.WhoAmIEventWorker", workerProvider2)).createWorker(appContext, this.workerClassName, workerParams);
        // Only CoroutineWorker results are kept. A null or any other worker type leaves delegate
        // null, so doWork fails.
        if (createWorker instanceof CoroutineWorker) {
            coroutineWorker = (CoroutineWorker) createWorker;
        } else {
            coroutineWorker = null;
        }
        this.delegate = coroutineWorker;
    }

    @Override
    public final Object doWork(Continuation<? super ListenableWorker.Result> continuation) {
        // Returns Failure with empty output instead of throwing, and logs the requested class name
        // so unknown workers can be traced.
        if (this.delegate == null) {
            Logger2.logWarning(logTag, "doWork", ErrorMessages.concat(new StringBuilder("Unable to find appropriate worker - "), this.workerClassName, ". The worker may be removed."));
            return new ListenableWorker.Result.Failure(Data.EMPTY);
        }
        // The delegate's doWork is called directly with this worker's continuation.
        return this.delegate.doWork(continuation);
    }
}
