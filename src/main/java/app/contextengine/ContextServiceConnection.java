package app.contextengine;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import common.ExecutorHolder;

import fontdata.ProviderFontState;

import work.state.ConnectionCallback;

public final class ContextServiceConnection implements ServiceConnection {
    public final ServiceBinding binding;
    public final Context context;
    public final ConnectionCallback callback;

    public ContextServiceConnection(ServiceBinding binding, Context context, ConnectionCallback callback) {
        this.binding = binding;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        ExecutorHolder.execute(ExecutorHolder.connectionExecutor, new ServiceConnectedTask(this, this.context, binder, this.callback, 0));
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        ExecutorHolder.execute(ExecutorHolder.connectionExecutor, new ProviderFontState(2, this, this.callback));
    }
}
