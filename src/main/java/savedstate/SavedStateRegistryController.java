/*
 * Holder of mutable fields shared by the saved-state classes, filled in two incompatible ways. The
 * no-argument constructor puts a LinkedEntryMap in components and sets enabled. The five-argument
 * constructor stores a Context there, together with a name, an OpenHelperCallback and two flags.
 * Code that casts components, such as RestarterRegistration, therefore depends on which
 * constructor was used, and RegistryLifecycleObserver later toggles enabled.
 */
package savedstate;

import runtime.Intrinsics;

import db.OpenHelperCallback;

import android.content.Context;
import android.os.Bundle;

import collection.LinkedEntryMap;

public final class SavedStateRegistryController {
    /**
     * Typed Object because it holds either the component map or a Context, depending on the
     * constructor.
     */
    public final Object components;
    public boolean enabled;
    public Object name;
    public Object callback;
    public boolean useNoBackupDirectory;

    public SavedStateRegistryController() {
        components = new LinkedEntryMap();
        enabled = true;
    }

    /**
     * context and callback must be non-null; name may be null.
     */
    public SavedStateRegistryController(Context context, String name, OpenHelperCallback callback, boolean useNoBackupDirectory, boolean enabled) {
        Intrinsics.checkNotNullParameter("context", context);
        Intrinsics.checkNotNullParameter("callback", callback);
        this.components = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.enabled = enabled;
    }

    /**
     * Always throws IllegalStateException, whatever the key, so restored state can never be read
     * through this class.
     */
    public Bundle consumeRestoredStateForKey(String key) {
        throw new IllegalStateException("You can consumeRestoredStateForKey only after super.onCreate of corresponding component");
    }
}
