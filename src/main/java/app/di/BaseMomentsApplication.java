/*
 * Application base class that owns the Dagger component manager and returns its component through
 * generatedComponent(). onCreate checks the component once, before the platform's own onCreate
 * runs.
 */
package app.di;

import android.app.Application;

import com.samsung.android.app.moments.MomentsApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import suppliers.IndexedSupplier;

public abstract class BaseMomentsApplication extends Application implements GeneratedComponentManager<Object> {
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new IndexedSupplier(6, this));

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!this.injected) {
            this.injected = true;
            // The application has no members to inject; only the component and application types are checked
            MomentsApplicationInjector injector = (MomentsApplicationInjector) this.componentManager.generatedComponent();
            MomentsApplication application = (MomentsApplication) this;
            // getClass() throws NullPointerException if the component is null, and the casts fail
            // if the component or this object is not the expected type; the injected flag limits
            // this check to a single pass.
            injector.getClass();
        }
        super.onCreate();
    }
}
