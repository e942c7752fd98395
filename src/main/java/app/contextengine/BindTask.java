package app.contextengine;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Process;

import base.WorkLogger;

import common.ExecutorHolder;
import common.Log2;
import common.NamedThreadFactory;

import futures.ListenableFuture;
import futures.WorkerFuture;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import scheduling.ExecutionListener;
import scheduling.WorkProcessor;
import scheduling.WorkSpec;

import shared.WorkSpecs;

import work.state.ConnectionCallback;
import work.state.WorkGenerationalId;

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
        boolean reschedule = true;
        switch (this.taskType) {
            case 0:
                ServiceBinding binding = (ServiceBinding) this.target;
                Log2.info("ExecutorUtil", "start", "mIsStarted: " + ExecutorHolder.started);
                if (!ExecutorHolder.started) {
                    ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS,
                            new LinkedBlockingQueue<>(), new NamedThreadFactory("ExecutorCallback: "));
                    executor.allowCoreThreadTimeOut(true);
                    ExecutorHolder.callbackExecutor = executor;
                    ExecutorHolder.started = true;
                }
                int i = binding.state;
                ConnectionCallback connectionCallback = (ConnectionCallback) this.callback;
                if (i != 0) {
                    Log2.error("ContextAdapterImpl", "bindService", "invalid service state " + binding.state);
                    ExecutorHolder.runCallback(new ServiceCallbackTask(connectionCallback, 0));
                } else {
                    Intent intent = new Intent("com.samsung.android.ce.ACTION_START");
                    intent.setComponent(new ComponentName("com.samsung.android.mcfds", "com.samsung.android.ce.ContextEngineSystemService"));
                    Context context = (Context) this.context;
                    intent.putExtra("Caller", context.getPackageName());
                    intent.putExtra("Pid", Process.myPid());
                    intent.putExtra("Uid", Process.myUid());
                    intent.putExtra("", Process.myTid());
                    binding.serviceConnection = new ContextServiceConnection(binding, context, connectionCallback);
                    if (context.bindService(intent, binding.serviceConnection, 513)) {
                        Log2.info("ContextAdapterImpl", "bindService new", "start bindService");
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
                            Log2.info("ContextAdapterImpl", "bindService old", "start bindService");
                            binding.state = 2;
                        } else {
                            context.unbindService(binding.serviceConnection);
                            binding.state = 0;
                            ExecutorHolder.runCallback(new ServiceCallbackTask(connectionCallback, 0));
                        }
                    }
                }
                return;
            default:
                WorkProcessor workProcessor = (WorkProcessor) this.target;
                ListenableFuture listenableFuture = (WorkerFuture) this.context;
                WorkSpec workSpec = (WorkSpec) this.callback;
                try {
                    reschedule = ((Boolean) listenableFuture.get()).booleanValue();
                } catch (InterruptedException | ExecutionException e) {
                    // a failed or interrupted future keeps the reschedule flag set
                }
                synchronized (workProcessor.lock) {
                    WorkGenerationalId generationalId = WorkSpecs.generationalId(workSpec.spec);
                    String workSpecId = generationalId.workSpecId;
                    if (workProcessor.lookupWork(workSpecId) == workSpec) {
                        workProcessor.removeWork(workSpecId);
                    }
                    WorkLogger.get().debug(WorkProcessor.TAG, WorkProcessor.class.getSimpleName() + " " + workSpecId + " executed; reschedule = " + reschedule);
                    Iterator it = ((ArrayList) workProcessor.executionListeners).iterator();
                    while (it.hasNext()) {
                        ((ExecutionListener) it.next()).onExecuted(generationalId, reschedule);
                    }
                }
                return;
        }
    }
}
