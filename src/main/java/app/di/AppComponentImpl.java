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
    public Provider appContextProvider;
    public Provider contextProvider;
    public Provider repositoryProvider;
    public final PageStore appModule;

    /**
     * Field names don't match what they provide. contextProvider yields the BrightnessController,
     * repositoryProvider the WallpaperController, and appContextProvider the preference store.
     */
    public AppComponentImpl(PageStore appModule) {
        this.appModule = appModule;
        this.contextProvider = DoubleCheck.provider(new SingletonProvider(this, 0));
        this.repositoryProvider = DoubleCheck.provider(new SingletonProvider(this, 1));
        this.appContextProvider = DoubleCheck.provider(new SingletonProvider(this, 2));
    }
}
