/*
 * Reports the result of a bind back to the adapter on the callback executor. Kind 0 means
 * disconnected or failed and clears the adapter's request manager. Any other kind means connected:
 * it installs the binding's rebindRequest on the adapter and resumes the waiting coroutine with
 * true.
 */
package app.contextengine;

import app.util.Logger2;

import app.visits.ContextEngineAdapter;

import kotlin.coroutines.Continuation;

import request.RequestManager;

public final class ServiceCallbackTask implements Runnable {
    public final int kind;
    public final ConnectionCallback connection;

    public ServiceCallbackTask(ConnectionCallback connection, int kind) {
        this.kind = kind;
        this.connection = connection;
    }

    @Override
    public final void run() {
        ConnectionCallback connection = this.connection;
        switch (this.kind) {
            case 0:
                Logger2.logInfo(ContextEngineAdapter.TAG, "bindService", "ContextEngine service disconnected");
                ((ContextEngineAdapter) connection.adapter).requestManager = null;
                // Kind 0 never resumes the continuation.
                return;
            default:
                Logger2.logInfo(ContextEngineAdapter.TAG, "bindService", "ContextEngine service connected");
                // The adapter gets rebindRequest rather than bindRequest itself; bindRequest now
                // carries the service interface as its delegate.
                RequestManager rebindRequest = ((ServiceBinding) connection.binding).rebindRequest;
                ContextEngineAdapter contextEngineAdapter = (ContextEngineAdapter) connection.adapter;
                contextEngineAdapter.requestManager = rebindRequest;
                ((Continuation) connection.continuation).resumeWith(true);
                return;
        }
    }
}
