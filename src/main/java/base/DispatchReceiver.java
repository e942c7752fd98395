/*
 * Runs Hilt member injection once per receiver instance before delegating, so the
 * ContextEngineReceiver fields are set before BaseIntentReceiver handles the broadcast.
 */
package base;

import android.content.Context;
import android.content.Intent;

import com.samsung.android.app.moments.receiver.BaseIntentReceiver;
import com.samsung.android.app.moments.receiver.ContextEngineReceiver;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import injection.ReceiverInjector;

/**
 * Injects the context-engine receiver's fields on its first broadcast, then applies
 * BaseIntentReceiver's checks.
 */
public abstract class DispatchReceiver extends BaseIntentReceiver {
    public boolean injected = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!this.injected) {
            // The flag is set first, so later broadcasts to the same instance skip injection. The
            // cast throws ClassCastException for any instance that is not a ContextEngineReceiver.
            this.injected = true;
            ((ReceiverInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectContextEngineReceiver((ContextEngineReceiver) this);
        }
        super.onReceive(context, intent);
    }
}
