/*
 * Acts as a WorkManager worker that builds the real worker once, in its constructor, and forwards
 * doWork to it. The target class name comes from the input data and is looked up among two worker
 * providers taken from the application component. When nothing usable is built, doWork logs a
 * warning and fails.
 */
package com.samsung.android.app.moments.data.util;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.collect.ImmutableMap;

import app.di.ApplicationComponent;
import app.moments.textutil.ErrorMessages;
import app.moments.textutil.SharedUtils;
import app.util.Logger2;

import javax.inject.Provider;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import worker.SyncWorkerFactory;

public final class DelegateWorker extends CoroutineWorker {
    public static final String logTag = Reflection.getOrCreateKotlinClass(DelegateWorker.class).getSimpleName();
    /**
     * Null when the factory returns nothing or a worker that is not a CoroutineWorker; doWork
     * checks this before delegating.
     */
    public final CoroutineWorker delegate;
    public final String workerClassName;

    public DelegateWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
        String className;
        CoroutineWorker coroutineWorker;
        ApplicationComponent appComponent;
        Provider momentSyncWorkerProvider;
        Provider whoAmIEventWorkerProvider;
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(workerParams, "workerParams");
        Object obj = workerParams.getInputData().getKeyValueMap().get("RouterWorkerDelegateClassName");
        if (obj instanceof String) {
            className = (String) obj;
        } else {
            className = null;
        }
        // A missing or non-string input value becomes the empty string, which matches no factory
        // entry, so the field itself is never null.
        this.workerClassName = className == null ? "" : className;
        // The application is the component's holder.
        appComponent = (ApplicationComponent) SharedUtils.unwrapComponent(ApplicationComponent.class, appContext.getApplicationContext());
        // Ids 0 and 25 build the creators of the two workers.
        momentSyncWorkerProvider = appComponent.momentSyncWorkerFactory;
        whoAmIEventWorkerProvider = appComponent.whoAmIEventWorkerFactory;
        // The factory creates the real worker registered under the requested class name.
        ListenableWorker createWorker = new SyncWorkerFactory(ImmutableMap.of("com.samsung.android.app.moments.data.sync.worker.MomentSyncWorker", momentSyncWorkerProvider, "com.samsung.android.app.moments.data.sync.worker.WhoAmIEventWorker", whoAmIEventWorkerProvider)).createWorker(appContext, this.workerClassName, workerParams);
        // Only a CoroutineWorker is kept, because doWork forwards the suspending call to it; any
        // other ListenableWorker leaves delegate null.
        if (createWorker instanceof CoroutineWorker) {
            coroutineWorker = (CoroutineWorker) createWorker;
        } else {
            coroutineWorker = null;
        }
        this.delegate = coroutineWorker;
    }

    @Override
    public final Object doWork(Continuation<? super ListenableWorker.Result> continuation) {
        // Example: an unregistered or empty class name leaves delegate null, so the run ends in
        // Failure with empty output data.
        if (this.delegate == null) {
            Logger2.logWarning(logTag, "doWork", ErrorMessages.concat(new StringBuilder("Unable to find appropriate worker - "), this.workerClassName, ". The worker may be removed."));
            return new ListenableWorker.Result.Failure(Data.EMPTY);
        }
        // Passing the same continuation lets the delegate's suspending work finish this worker's
        // call with its own Result.
        return this.delegate.doWork(continuation);
    }
}
