/*
 * Runnable that, when run, delivers its stored code and payload to the CallbackHolder's callback,
 * which must be a ResultCallback or the cast throws.
 */
package app.threading;

import java.io.Serializable;

import work.state.CallbackHolder;

public final class ResultNotifier implements Runnable {
    public final CallbackHolder target;
    public final int code;
    public final Serializable payload;

    public ResultNotifier(CallbackHolder target, int code, Serializable payload) {
        this.target = target;
        this.code = code;
        this.payload = payload;
    }

    @Override
    public void run() {
        ((ResultCallback) target.callback).onResult(code, payload);
    }
}
