/*
 * Bundles one pending data update: the transform to run, the ack that CancellationHandler
 * completes exceptionally if the scope is cancelled, the last known state and the caller's
 * coroutine context.
 */
package datastore;

import runtime.Intrinsics;

import functions.Function2;

import dispatch.Mutex;

import continuations.CoroutineContext;

import coroutines.SuspendLambda;

public final class ScopedUpdate extends UpdateState {
    public final SuspendLambda transform;
    public final Mutex ack;
    public final AppPreferencesRepositoryImpl lastState;
    public final CoroutineContext callerContext;

    public ScopedUpdate(Function2 function2, Mutex mutex, AppPreferencesRepositoryImpl appPreferencesRepositoryImpl, CoroutineContext coroutineContext) {
        super();
        // callerContext is checked non-null before any field is set.
        Intrinsics.checkNotNullParameter("callerContext", coroutineContext);
        // The Function2 is cast to SuspendLambda, so any other implementation fails here with
        // ClassCastException.
        this.transform = (SuspendLambda) function2;
        this.ack = mutex;
        this.lastState = appPreferencesRepositoryImpl;
        this.callerContext = coroutineContext;
    }
}
