/*
 * Context listener that injects the main activity's fields once. On its first call it sets the
 * activity's flag, takes the application component from the activity component, and assigns the
 * wallpaper and brightness controllers from their cached providers. Later calls see the flag and
 * return at once.
 */
package app.di;

import app.base.BrightnessController;
import app.wallpaper.WallpaperController;

import com.motorola.mdm.kiosk.MainActivity;

import contextaware.ContextAvailableListener;

public final class MainActivityInjector implements ContextAvailableListener {
    public final MainActivityBase activity;

    public MainActivityInjector(MainActivity context) {
        this.activity = context;
    }

    @Override
    public final void injectIfNeeded() {
        MainActivityBase context = this.activity;
        if (!context.injected) {
            context.injected = true;
            AppComponentImpl appComponent = ((ActivityComponentImpl) ((MainActivityComponent) context.generatedComponent())).appComponent;
            MainActivity mainActivity = (MainActivity) context;
            mainActivity.repository = (WallpaperController) appComponent.wallpaperControllerProvider.get();
            mainActivity.brightnessController = (BrightnessController) appComponent.brightnessControllerProvider.get();
        }
    }
}
