/*
 * Base activity that lazily creates its component manager, injects the activity once a context is
 * available, and supplies a view-model factory built from the activity component. The constructor
 * registers an injector as a context listener, and runs it at once if a context already exists.
 * The injector's flag keeps injection to a single run.
 */
package app.di;

import android.app.Activity;

import androidx.lifecycle.SavedStateViewModelFactory;

import com.motorola.mdm.kiosk.MainActivity;

import component.ComponentOwner;

import java.util.Collections;
import java.util.Objects;

import runtime.support.Preconditions;

import shared.ViewModelComponentBuilder;

import viewmodel.ViewModelFactory;
import viewmodel.ViewModelFactoryEntryPoint;

public abstract class MainActivityBase extends androidx.activity.ComponentActivity implements ComponentOwner {

    /**
     * volatile together with the lock gives double-checked lazy creation, so threads racing on the
     * first call all end up with one manager.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public MainActivityBase() {
        MainActivityInjector injector = new MainActivityInjector((MainActivity) this);
        // Injects now when a context is already set; otherwise the registered listener does it
        // once a context becomes available.
        if (contextAwareHelper.context != null) {
            injector.injectIfNeeded();
        }
        contextAwareHelper.listeners.add(injector);
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final SavedStateViewModelFactory getDefaultViewModelProviderFactory() {
        SavedStateViewModelFactory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // The entry point is cast to ActivityComponentImpl to reach both parent components that
        // the view-model component builder needs.
        ActivityComponentImpl componentImpl = (ActivityComponentImpl) ((ViewModelFactoryEntryPoint) Preconditions.getEntryPoint(this, ViewModelFactoryEntryPoint.class));
        componentImpl.getClass();
        // The key set names only MainViewModel, and the default factory is passed alongside it.
        // requireNonNull fails early if super.getDefaultViewModelProviderFactory() returned null.
        return new ViewModelFactory(Collections.singleton("com.motorola.mdm.kiosk.ui.screens.main.viewmodel.MainViewModel"), Objects.requireNonNull(defaultViewModelProviderFactory), new ViewModelComponentBuilder(componentImpl.appComponent, componentImpl.activityComponent));
    }
}
