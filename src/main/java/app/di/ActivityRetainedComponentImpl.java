/*
 * Activity-retained component that keeps the application component and a provider for the retained
 * lifecycle. Dagger's DoubleCheck wraps the factory, so the first get() builds one
 * RetainedLifecycle and later calls return that same instance.
 */
package app.di;

import component.GeneratedComponent;

import javax.inject.Provider;

import retained.RetainedComponent;

import dagger.internal.DoubleCheck;

public final class ActivityRetainedComponentImpl implements RetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    public final ActivityRetainedComponentImpl self = this;
    public final AppComponentImpl appComponent;
    public Provider componentCache;

    public ActivityRetainedComponentImpl(AppComponentImpl appComponentImpl) {
        this.appComponent = appComponentImpl;
        this.componentCache = DoubleCheck.provider(new ActivityRetainedFactory());
    }
}
