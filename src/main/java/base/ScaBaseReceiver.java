/*
 * Injects this receiver's dependencies once, on its first broadcast, before the base class handles
 * the intent.
 */
package base;

import android.content.Context;
import android.content.Intent;

import com.samsung.android.app.moments.receiver.BaseIntentReceiver;
import com.samsung.android.app.moments.receiver.ScaReceiver;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import injection.ReceiverInjector;

/**
 * Injects the policy receiver's fields on its first broadcast, then applies BaseIntentReceiver's
 * checks.
 */
public abstract class ScaBaseReceiver extends BaseIntentReceiver {
    public boolean injected = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The flag is set before injecting, so later broadcasts skip injection. The cast fails
        // unless this object is a ScaReceiver.
        if (!this.injected) {
            this.injected = true;
            ((ReceiverInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectScaReceiver((ScaReceiver) this);
        }
        super.onReceive(context, intent);
    }
}
