/*
 * Provider that builds a new MainViewModel on each get(), passing the wallpaper controller,
 * brightness controller and preference store from the application component's cached providers.
 * Because those providers cache, every view model built here shares the same three dependencies.
 */
package app.di;

import app.base.BrightnessController;
import app.wallpaper.WallpaperController;

import com.motorola.mdm.kiosk.ui.screens.main.viewmodel.MainViewModel;

import javax.inject.Provider;

import shared.PreferenceStore;

public final class MainViewModelProvider implements Provider {
    public final AppComponentImpl appComponent;

    public MainViewModelProvider(AppComponentImpl appComponentImpl) {
        this.appComponent = appComponentImpl;
    }

    @Override
    public final Object get() {
        AppComponentImpl appComponent = this.appComponent;
        return new MainViewModel(
                (WallpaperController) appComponent.wallpaperControllerProvider.get(),
                (BrightnessController) appComponent.brightnessControllerProvider.get(),
                (PreferenceStore) appComponent.preferenceStoreProvider.get()
        );
    }
}
