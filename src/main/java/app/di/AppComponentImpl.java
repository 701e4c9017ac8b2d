/*
 * Application-wide component holding the module that supplies the context and three cached
 * providers: one for the brightness controller, one for the wallpaper controller and one for the
 * preference store. Each provider wraps a SingletonProvider whose id picks what it builds, and
 * DoubleCheck makes that build happen once per component.
 */
package app.di;

import builders.ServiceBuilderEntryPoint;

import component.GeneratedComponent;

import entrypoints.RetainedBuilderEntryPoint;

import javax.inject.Provider;

import module.PageStore;

import dagger.internal.DoubleCheck;

public final class AppComponentImpl implements KioskApplicationComponent, RetainedBuilderEntryPoint, ServiceBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.ServiceComponentBuilderEntryPoint, GeneratedComponent,
        app.receiver.DownloadReceiverInjector, restrictions.RestrictionsReceiverInjector {
    public final AppComponentImpl self = this;
    public Provider preferenceStoreProvider;
    public Provider brightnessControllerProvider;
    public Provider wallpaperControllerProvider;
    public final PageStore appModule;

    public AppComponentImpl(PageStore appModule) {
        this.appModule = appModule;
        // Ids 0, 1 and 2 must match the switch cases in SingletonProvider.get(); any other id
        // would throw AssertionError on the first get().
        this.brightnessControllerProvider = DoubleCheck.provider(new SingletonProvider(this, 0));
        this.wallpaperControllerProvider = DoubleCheck.provider(new SingletonProvider(this, 1));
        this.preferenceStoreProvider = DoubleCheck.provider(new SingletonProvider(this, 2));
    }
}
