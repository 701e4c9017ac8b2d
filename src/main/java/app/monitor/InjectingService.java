/*
 * Injects the settings repository into an ActivityMonitorService before Service.onCreate runs. It
 * uses double-checked locking on initLock, so injection runs once even if injectDependencies is
 * called from several threads.
 */
package app.monitor;

import android.app.Service;

import app.base.BrightnessController;
import app.di.AppComponentImpl;
import app.di.ServiceComponentImpl;

import builders.ServiceBuilderEntryPoint;

import com.motorola.mdm.kiosk.monitor.ActivityMonitorService;

import runtime.support.Preconditions;

/**
 * Injects ActivityMonitorService's settings repository from the service component before its
 * onCreate runs, at most once per service instance, as InjectingReceiver does for receivers.
 */
public abstract class InjectingService extends Service {
    public final Object initLock = new Object();
    /**
     * Declared volatile, so the unlocked first check sees a true set by another thread.
     */
    public volatile boolean initialized = false;

    @Override
    public void onCreate() {
        // Injection comes first, so the field is set before super.onCreate and anything that runs
        // after it.
        injectDependencies();
        super.onCreate();
    }

    public final void injectDependencies() {
        if (!this.initialized) {
            synchronized (this.initLock) {
                if (!this.initialized) {
                    ServiceBuilderEntryPoint entryPoint = (ServiceBuilderEntryPoint) Preconditions.componentOf(this);
                    ServiceComponentImpl component = new ServiceComponentImpl((AppComponentImpl) entryPoint);
                    ((ActivityMonitorService) this).settingsRepository = (BrightnessController) component.appComponent.brightnessControllerProvider.get();
                    this.initialized = true;
                }
            }
        }
    }
}
