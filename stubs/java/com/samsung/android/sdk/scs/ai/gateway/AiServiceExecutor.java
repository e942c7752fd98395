// Stand-in for the AI gateway SDK's service executor (outside the app): it binds to the service's
// action in the chosen package and keeps the interface its stub factory makes from the binder.
package com.samsung.android.sdk.scs.ai.gateway;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import java.util.function.Function;

public class AiServiceExecutor<T extends IInterface> implements ServiceConnection {
    public final Context context;
    public final AiServiceExecutorFactory.ServiceType serviceType;
    public final Function<IBinder, T> stubFactory;
    public final String action;
    public final String servicePackage;
    public T service;

    public AiServiceExecutor(Context context, AiServiceExecutorFactory.ServiceType serviceType,
            Function<IBinder, T> stubFactory, String action, String servicePackage) {
        this.context = context;
        this.serviceType = serviceType;
        this.stubFactory = stubFactory;
        this.action = action;
        this.servicePackage = servicePackage;
    }

    public boolean bind() {
        return context.bindService(new Intent(action).setPackage(servicePackage), this, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        service = stubFactory.apply(binder);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        service = null;
    }
}
