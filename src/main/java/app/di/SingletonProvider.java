/*
 * Provider for the application component's three shared objects, chosen by providerId: 0 builds a
 * BrightnessController, 1 builds a WallpaperController, and 2 returns the preference store for the
 * module's context. Cases 0 and 1 share one static DeviceStorage, created on first use. Each of
 * them wraps that storage in a new WallpaperRepository on the IO dispatcher.
 */
package app.di;

import android.content.Context;

import app.base.BrightnessController;
import app.base.WallpaperRepository;
import app.wallpaper.WallpaperController;

import coroutines.StorageProvider;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import storage.DeviceStorage;

public final class SingletonProvider implements Provider {
    public final AppComponentImpl appComponent;
    public final int providerId;

    public SingletonProvider(AppComponentImpl appComponentImpl, int providerId) {
        this.appComponent = appComponentImpl;
        this.providerId = providerId;
    }

    @Override
    public final Object get() {
        Context context;
        AppComponentImpl appComponent = this.appComponent;
        int providerId = this.providerId;

        switch (providerId) {
            case 0: {
                context = appComponent.appModule.context;
                // A null context from the module fails here with NullPointerException before
                // anything is built.
                if (context == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                // The storage instance is created once and shared.
                DeviceStorage storage = StorageProvider.deviceStorage;
                // The first call to case 0 or case 1 creates the storage and keeps it in the
                // static field; later calls in either case reuse it.
                if (storage == null) {
                    storage = new DeviceStorage(context);
                    StorageProvider.deviceStorage = storage;
                }
                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                WallpaperRepository brightnessRepository = new WallpaperRepository(storage, dispatcher, StorageProvider.preferenceStore(context));
                // Each controller gets its own scope built from SupervisorJob() plus the IO
                // dispatcher. The brightness and wallpaper controllers don't share a scope.
                CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(dispatcher));
                // The brightness controller also receives a WallpaperRepository, built the same
                // way as in case 1 but as a separate instance.
                return new BrightnessController(brightnessRepository, scope);
            }
            case 1: {
                context = appComponent.appModule.context;
                if (context == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                DeviceStorage storage = StorageProvider.deviceStorage;
                if (storage == null) {
                    storage = new DeviceStorage(context);
                    StorageProvider.deviceStorage = storage;
                }
                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                WallpaperRepository wallpaperRepository = new WallpaperRepository(storage, dispatcher, StorageProvider.preferenceStore(context));
                CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(dispatcher));
                return new WallpaperController(wallpaperRepository, scope);
            }
            case 2:
                context = appComponent.appModule.context;
                if (context == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                // Case 2 only checks the context and returns whatever preferenceStore gives for
                // it.
                return StorageProvider.preferenceStore(context);
            default:
                // Any id other than 0, 1 or 2 throws an AssertionError carrying that id; for
                // example, id 3 throws AssertionError(3).
                throw new AssertionError(providerId);
        }
    }
}
