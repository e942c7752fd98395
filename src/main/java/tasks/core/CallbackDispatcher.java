/*
 * Wraps an ExecutorConfig in a public final field. The shared DEFAULT instance is built once at
 * class load from a new ExecutorConfig and the main looper.
 */
package tasks.core;

import android.os.Looper;

import api.ExecutorConfig;

public final class CallbackDispatcher {
    public static final CallbackDispatcher DEFAULT;
    public final ExecutorConfig client;

    static {
        ExecutorConfig config = new ExecutorConfig();
        Looper looper = Looper.getMainLooper();
        DEFAULT = new CallbackDispatcher(config, looper);
    }

    // The looper is accepted but not kept.
    public CallbackDispatcher(ExecutorConfig client, Looper looper) {
        this.client = client;
    }
}
