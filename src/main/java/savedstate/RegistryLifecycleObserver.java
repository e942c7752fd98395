/*
 * Lifecycle observer that turns the enabled flag of a SavedStateRegistryController on and off as
 * its owner starts and stops.
 */
package savedstate;

import runtime.Intrinsics;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Allows saving state between the start and stop lifecycle events.
 */
public final class RegistryLifecycleObserver implements LifecycleEventObserver {
    public final SavedStateRegistryController registry;

    public RegistryLifecycleObserver(SavedStateRegistryController registry) {
        this.registry = registry;
    }

    /**
     * ON_START sets enabled to true and ON_STOP sets it to false. Every other event leaves the
     * flag unchanged, and the owner argument is never read.
     */
    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        SavedStateRegistryController registry = this.registry;
        Intrinsics.checkNotNullParameter("this$0", registry);
        if (event == Lifecycle.Event.ON_START) {
            registry.enabled = true;
        } else if (event == Lifecycle.Event.ON_STOP) {
            registry.enabled = false;
        }
    }
}
