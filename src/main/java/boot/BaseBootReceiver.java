package boot;

import android.content.Context;
import android.content.Intent;

import com.samsung.android.app.moments.receiver.BaseIntentReceiver;
import com.samsung.android.app.moments.receiver.LazyBootReceiver;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import injection.ReceiverInjector;

/**
 * Injects the boot receiver's fields from the application component on its first broadcast, then
 * applies BaseIntentReceiver's checks.
 */
public abstract class BaseBootReceiver extends BaseIntentReceiver {
    public boolean injected = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!this.injected) {
            this.injected = true;
            ((ReceiverInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectLazyBootReceiver((LazyBootReceiver) this);
        }
        super.onReceive(context, intent);
    }
}
