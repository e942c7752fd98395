package suppliers;

import android.app.Application;

import app.di.ApplicationComponent;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Supplies the application's component to Hilt's component manager on first use. Kind 6 is the
 * application component, the only kind the app asks for.
 */
public final class IndexedSupplier implements ComponentSupplier {
    public final int kind;
    public final Application application;

    public IndexedSupplier(int kind, Application application) {
        this.kind = kind;
        this.application = application;
    }

    @Override
    public final Object get() {
        if (kind != 6) {
            throw new AssertionError(kind);
        }
        return new ApplicationComponent(new ApplicationContextModule(application));
    }
}
