/*
 * Android ServiceConnection for one ServiceBinding. It hands both connect and disconnect events to
 * the connection executor, so they run in order off the binder thread. Connect runs
 * ServiceConnectedTask kind 0; disconnect marks the binding disconnected and reports through a
 * ServiceCallbackTask.
 */
package app.contextengine;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import common.ExecutorHolder;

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
        // The binder, the Context and the callback travel with the task, because
        // ServiceConnectedTask needs the Context to unbind and the callback to report the outcome.
        ExecutorHolder.execute(ExecutorHolder.connectionExecutor, new ServiceConnectedTask(this, this.context, binder, this.callback, 0));
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        ExecutorHolder.execute(ExecutorHolder.connectionExecutor, () -> {
            // disconnected: a later reconnect is unbound (see ServiceConnectedTask)
            this.binding.state = 1;
            // Kind 0 is the disconnect report; it clears the adapter's request manager.
            ExecutorHolder.runCallback(new ServiceCallbackTask(this.callback, 0));
        });
    }
}
