/*
 * Per-binding state shared by BindTask, ContextServiceConnection, ServiceConnectedTask and
 * ServiceCallbackTask. The state field moves 0 to 2 on bind, to 3 on connect, to 1 on disconnect
 * and back to 0 on unbind. The service interface is stored as the delegate of bindRequest.
 */
package app.contextengine;

import android.content.Context;

import app.util.Logger2;

import request.RequestManager;

public final class ServiceBinding {
    /**
     * Its delegate is set to the service interface once connected and cleared to null on unbind.
     */
    public final RequestManager bindRequest;
    public ContextServiceConnection serviceConnection;
    /**
     * Built around bindRequest; this is the object handed to the adapter after a successful
     * connect.
     */
    public final RequestManager rebindRequest;
    // 0 = unbound, 1 = disconnected, 2 = bind requested, 3 = connected
    public int state = 0;

    public ServiceBinding() {
        RequestManager request = new RequestManager(null);
        request.delegate = null;
        this.bindRequest = request;
        this.rebindRequest = new RequestManager(this.bindRequest);
    }

    public final void unbind(Context context) {
        // Unbinding an unbound binding is only logged, so repeated calls do no harm.
        if (this.state == 0) {
            Logger2.logError("ContextAdapterImpl", "unbindServiceImpl", "invalid service state " + this.state);
            return;
        }
        if (this.state == 3) {
            Logger2.logInfo("ContextAdapterImpl", "unbindServiceImpl", "connected");
        }
        ContextServiceConnection contextServiceConnection = this.serviceConnection;
        if (contextServiceConnection != null) {
            context.unbindService(contextServiceConnection);
            this.serviceConnection = null;
        }
        this.state = 0;
        // Clearing the delegate cuts bindRequest off from the released service interface.
        this.bindRequest.delegate = null;
    }
}
