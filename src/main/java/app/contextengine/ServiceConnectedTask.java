/*
 * A multi-purpose task whose four Object fields mean different things per kind. Kind 0 finishes a
 * service connection: it unbinds if the binding was marked disconnected, turns the IBinder into an
 * IContextEngineRequest, stores it on bindRequest, sets the connected state and reports success.
 * Any other kind cancels a work ID in every WorkManager scheduler and then reschedules work with
 * those schedulers.
 */
package app.contextengine;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;

import androidx.work.impl.WorkDatabase;

import com.samsung.android.ce.sdk.IContextEngineRequest;

import androidx.work.Configuration;
import androidx.work.impl.Scheduler;
import androidx.work.impl.Schedulers;
import androidx.work.impl.model.WorkGenerationalId;

import common.ExecutorHolder;
import app.util.Logger2;

import request.RequestManager;

import java.util.List;



public final class ServiceConnectedTask implements Runnable {
    public final int kind;
    public final Object connectionOwner;
    public final Object context;
    public final Object binder;
    public final Object callback;

    public ServiceConnectedTask(Object connectionOwner, Object context, Object binder, Object callback, int kind) {
        this.kind = kind;
        this.connectionOwner = connectionOwner;
        this.context = context;
        this.binder = binder;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // For kind 0 these hold the callback, binder, Context and ContextServiceConnection; for
        // other kinds they hold the WorkDatabase, Configuration, WorkGenerationalId and scheduler
        // list.
        Object callbackOrDatabase = this.callback;
        Object binderOrConfiguration = this.binder;
        Object contextOrId = this.context;
        Object owner = this.connectionOwner;
        switch (this.kind) {
            case 0:
                ServiceBinding serviceBinding = ((ContextServiceConnection) owner).binding;
                int state = serviceBinding.state;
                Context context = (Context) contextOrId;
                // State 1 means onServiceDisconnected already ran, so a reconnect is dropped and
                // no success callback is sent.
                if (state == 1) {
                    Logger2.logError("ContextAdapterImpl", "onServiceConnected", "rebound case -> unbindService");
                    serviceBinding.unbind(context);
                    return;
                }
                IBinder binder = (IBinder) binderOrConfiguration;
                IContextEngineRequest iContextEngineRequest;
                if (binder == null) {
                    iContextEngineRequest = null;
                } else {
                    // queryLocalInterface returns the implementation itself when the service lives
                    // in this process; otherwise the binder is wrapped in a proxy.
                    IInterface queryLocalInterface = binder.queryLocalInterface("com.samsung.android.ce.sdk.IContextEngineRequest");
                    if (queryLocalInterface == null || !(queryLocalInterface instanceof IContextEngineRequest)) {
                        // remote service: talk to it through a proxy
                        IContextEngineRequest.Stub.Proxy proxy = new IContextEngineRequest.Stub.Proxy();
                        proxy.remote = binder;
                        iContextEngineRequest = proxy;
                    } else {
                        iContextEngineRequest = (IContextEngineRequest) queryLocalInterface;
                    }
                }
                ConnectionCallback connectionCallback = (ConnectionCallback) callbackOrDatabase;
                // Only a null binder reaches this branch; it unbinds and reports the failure like
                // a disconnect.
                if (iContextEngineRequest == null) {
                    Logger2.logError("ContextAdapterImpl", "onServiceConnected", "null iContextEngineRequest");
                    serviceBinding.unbind(context);
                    ExecutorHolder.runCallback(new ServiceCallbackTask(connectionCallback, 0));
                    return;
                }
                RequestManager requestManager = serviceBinding.bindRequest;
                Logger2.logDebug("RequestManagerImpl", "setIContextEngineRequest", "hit");
                requestManager.delegate = iContextEngineRequest;
                // The delegate is stored before state 3 and the success callback, so the adapter
                // never receives a request manager without a service behind it.
                serviceBinding.state = 3;
                ExecutorHolder.runCallback(new ServiceCallbackTask(connectionCallback, 1));
                return;
            default:
                List<Scheduler> list = (List) owner;
                WorkGenerationalId workGenerationalId = (WorkGenerationalId) contextOrId;
                Configuration configuration = (Configuration) binderOrConfiguration;
                WorkDatabase workDatabase = (WorkDatabase) callbackOrDatabase;
                // Each scheduler drops the work ID before Schedulers.schedule runs, so the work is
                // not scheduled twice.
                for (Scheduler scheduler : list) {
                    scheduler.cancel(workGenerationalId.getWorkSpecId());
                }
                Schedulers.schedule(configuration, workDatabase, list);
                return;
        }
    }
}
