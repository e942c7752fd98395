package app.contextengine;

import app.visits.ContextEngineAdapter;

import kotlin.coroutines.Continuation;

/** What a bind reports back to: the adapter, its binding and the caller waiting for the connection. */
public final class ConnectionCallback {
    public final ContextEngineAdapter adapter;
    public final ServiceBinding binding;
    public final Continuation<? super Boolean> continuation;

    public ConnectionCallback(ContextEngineAdapter adapter, ServiceBinding binding, Continuation<? super Boolean> continuation) {
        this.adapter = adapter;
        this.binding = binding;
        this.continuation = continuation;
    }
}
