/*
 * Binds this process to the context engine service as a background task. When run with task type
 * 0, it first makes sure the shared callback executor exists. Then, if the ServiceBinding is
 * unbound, it tries the service component in the newer package and falls back to the older one. A
 * successful bind moves the binding to the bind-requested state and leaves the rest to
 * ContextServiceConnection. Any failure reports a disconnect to the ConnectionCallback through a
 * ServiceCallbackTask run on the callback executor.
 */
package app.contextengine;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Process;

import common.ExecutorHolder;
import app.util.Logger2;
import common.NamedThreadFactory;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The three Object fields are cast by run according to taskType: for type 0 they are the
 * ServiceBinding, the Android Context used to bind and the ConnectionCallback.
 */
public final class BindTask implements Runnable {
    public final int taskType;
    public final Object target;
    public final Object context;
    public final Object callback;

    public BindTask(Object target, Object context, Object callback, int taskType) {
        this.taskType = taskType;
        this.target = target;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                ServiceBinding binding = (ServiceBinding) this.target;
                Logger2.logInfo("ExecutorUtil", "start", "mIsStarted: " + ExecutorHolder.started);
                // Creates the callback executor once, on the first run. It has a single thread,
                // and core-thread timeout lets that thread exit after 60 seconds idle, so later
                // callbacks simply start a new one.
                if (!ExecutorHolder.started) {
                    ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS,
                            new LinkedBlockingQueue<>(), new NamedThreadFactory("ExecutorCallback: "));
                    executor.allowCoreThreadTimeOut(true);
                    ExecutorHolder.callbackExecutor = executor;
                    ExecutorHolder.started = true;
                }
                int i = binding.state;
                ConnectionCallback connectionCallback = (ConnectionCallback) this.callback;
                // Binding only starts from state 0. A binding that is already requested, connected
                // or disconnected is not bound again; the caller instead gets the disconnect
                // callback, which clears its request manager.
                if (i != 0) {
                    Logger2.logError("ContextAdapterImpl", "bindService", "invalid service state " + binding.state);
                    ExecutorHolder.runCallback(new ServiceCallbackTask(connectionCallback, 0));
                } else {
                    Intent intent = new Intent("com.samsung.android.ce.ACTION_START");
                    intent.setComponent(new ComponentName("com.samsung.android.mcfds", "com.samsung.android.ce.ContextEngineSystemService"));
                    Context context = (Context) this.context;
                    // The extras tell the service which package, process, user and thread are
                    // asking.
                    intent.putExtra("Caller", context.getPackageName());
                    intent.putExtra("Pid", Process.myPid());
                    intent.putExtra("Uid", Process.myUid());
                    intent.putExtra("", Process.myTid());
                    // One connection object is created before either attempt, so the fallback bind
                    // and any later unbind all use the same instance stored on the binding.
                    binding.serviceConnection = new ContextServiceConnection(binding, context, connectionCallback);
                    if (context.bindService(intent, binding.serviceConnection, 513)) {
                        Logger2.logInfo("ContextAdapterImpl", "bindService new", "start bindService");
                        // State 2 only records the request; the connection itself is reported
                        // later through ContextServiceConnection.onServiceConnected.
                        binding.state = 2;
                    } else {
                        // fall back to the service in the older package
                        intent = new Intent("com.samsung.android.ce.ACTION_START");
                        intent.setComponent(new ComponentName("com.samsung.android.ce", "com.samsung.android.ce.ContextEngineSystemService"));
                        intent.putExtra("Caller", context.getPackageName());
                        intent.putExtra("Pid", Process.myPid());
                        intent.putExtra("Uid", Process.myUid());
                        intent.putExtra("", Process.myTid());
                        if (context.bindService(intent, binding.serviceConnection, 513)) {
                            Logger2.logInfo("ContextAdapterImpl", "bindService old", "start bindService");
                            binding.state = 2;
                        } else {
                            // Android expects unbindService even after bindService returns false.
                            // Resetting the state to 0 lets a later BindTask try again.
                            context.unbindService(binding.serviceConnection);
                            binding.state = 0;
                            ExecutorHolder.runCallback(new ServiceCallbackTask(connectionCallback, 0));
                        }
                    }
                }
                return;
            default:
                // The other task type was androidx.work's Processor listener on a finished worker; the
                // library runs its own, and it reads Processor's private state.
                throw new IllegalArgumentException("task type " + this.taskType);
        }
    }
}
