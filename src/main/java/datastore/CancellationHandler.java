/*
 * Two-argument callback that runs for an update state and an optional Throwable. For a
 * ScopedUpdate it completes the update's ack exceptionally with that Throwable, or with a
 * CancellationException when none is given; any other state is left alone. It always returns Unit.
 */
package datastore;

import runtime.Intrinsics;

import runtime.Lambda;

import functions.Function2;

import dispatch.CompletedExceptionally;
import dispatch.CoroutineLauncher;
import dispatch.JobState;

import lang.Unit;

import java.util.concurrent.CancellationException;

public final class CancellationHandler extends Lambda implements Function2 {
    /**
     * Shared instance; the class keeps no per-call state, so one object serves every call.
     */
    public static final CancellationHandler INSTANCE = new CancellationHandler(2);

    public CancellationHandler(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UpdateState updateState = (UpdateState) obj;
        Throwable th2 = (Throwable) obj2;
        Intrinsics.checkNotNullParameter("msg", updateState);
        if (updateState instanceof ScopedUpdate) {
            ScopedUpdate scopedUpdate = (ScopedUpdate) updateState;
            // A null cause becomes a CancellationException naming the cancelled DataStore scope,
            // so the ack never completes without a Throwable.
            Throwable th = th2 == null
                    ? new CancellationException("DataStore scope was cancelled before updateData could complete") : th2;
            JobState jobState = scopedUpdate.ack;
            CompletedExceptionally completedExceptionally = new CompletedExceptionally(th, false);
            Object outcome;
            // The state is read again on each pass and the exceptional state offered again for as
            // long as tryUpdate answers RETRY; any other outcome ends the loop.
            do {
                outcome = jobState.tryUpdate(jobState.getState(), completedExceptionally);
            } while (outcome != CoroutineLauncher.RESULT_SUCCESS && outcome != CoroutineLauncher.RESULT_CLOSED && outcome == CoroutineLauncher.RETRY);
        }
        return Unit.INSTANCE;
    }
}
