/*
 * Base application class that owns a component manager and exposes its generated component. On the
 * first onCreate it fetches that component before the platform onCreate runs. A flag guards this
 * step, so a repeated call skips the fetch and only calls super.
 */
package app.di;

import android.app.Application;

import component.ComponentOwner;

import lambda.ComponentSupplier;

public abstract class KioskApplicationBase extends Application implements ComponentOwner {

    public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager;
    public boolean injected = false;

    public KioskApplicationBase() {
        this.componentManager = new dagger.hilt.android.internal.managers.ApplicationComponentManager(new ComponentSupplier(25, this));
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        if (!this.injected) {
            this.injected = true;
            ((KioskApplicationComponent) generatedComponent()).getClass();
        }
        super.onCreate();
    }
}
