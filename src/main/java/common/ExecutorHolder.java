package common;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Executors of the context-engine client: connection events run on one thread, callbacks to the
 * adapter on another, made on the first bind.
 */
public final class ExecutorHolder {
    public static volatile boolean started;
    public static volatile Executor callbackExecutor;
    public static final Executor connectionExecutor;

    static {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(), new NamedThreadFactory("ExecutorConnection: "));
        executor.allowCoreThreadTimeOut(true);
        connectionExecutor = executor;
    }

    private ExecutorHolder() {
    }

    public static void runCallback(Runnable runnable) {
        execute(callbackExecutor, runnable);
    }

    public static void execute(Executor executor, Runnable runnable) {
        executor.execute(runnable);
    }
}
