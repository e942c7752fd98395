package app.contextengine;

import android.content.Context;

import common.Log2;

import domain.DebugEventLogUseCase;

public final class ServiceBinding {
    public final DebugEventLogUseCase bindRequest;
    public ContextServiceConnection serviceConnection;
    public final DebugEventLogUseCase rebindRequest;
    // 0 = unbound, 2 = bind requested, 3 = connected
    public int state = 0;

    public ServiceBinding() {
        DebugEventLogUseCase request = new DebugEventLogUseCase(2, false);
        request.delegate = null;
        this.bindRequest = request;
        this.rebindRequest = new DebugEventLogUseCase(1, this.bindRequest);
    }

    public final void unbind(Context context) {
        if (this.state == 0) {
            Log2.error("ContextAdapterImpl", "unbindServiceImpl", "invalid service state " + this.state);
            return;
        }
        if (this.state == 3) {
            Log2.info("ContextAdapterImpl", "unbindServiceImpl", "connected");
        }
        ContextServiceConnection contextServiceConnection = this.serviceConnection;
        if (contextServiceConnection != null) {
            context.unbindService(contextServiceConnection);
            this.serviceConnection = null;
        }
        this.state = 0;
        this.bindRequest.delegate = null;
    }
}
