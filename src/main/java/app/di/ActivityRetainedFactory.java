/*
 * Provider whose get() builds a fresh RetainedLifecycle on every call and caches nothing itself.
 */
package app.di;

import javax.inject.Provider;

import viewmodel.RetainedLifecycle;

public final class ActivityRetainedFactory implements Provider {
    @Override
    public final Object get() {
        return new RetainedLifecycle();
    }
}
