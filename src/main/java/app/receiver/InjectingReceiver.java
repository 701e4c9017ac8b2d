/*
 * Broadcast receiver base class that fills its dependencies from the application component on
 * first delivery. The kind chosen at construction selects the target. Kind 0 casts this receiver
 * to DownloadCompleteReceiver and sets its settingsRepository. Any other kind casts it to
 * RestrictionsReceiver and sets its repository and brightnessController. onReceive runs injection
 * first, so a subclass that calls super.onReceive before using those fields sees them set.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.base.BrightnessController;
import app.di.AppComponentImpl;

import com.motorola.mdm.kiosk.download.DownloadCompleteReceiver;

import data.KioskRepository;

import restrictions.RestrictionsReceiver;
import restrictions.RestrictionsReceiverInjector;

import runtime.support.Preconditions;

public abstract class InjectingReceiver extends BroadcastReceiver {
    public final Object initLock;
    /**
     * Volatile so the unlocked first check sees an injection completed on another thread.
     */
    public volatile boolean initialized = false;
    /**
     * Must be 0 only for a DownloadCompleteReceiver subclass; any other value must belong to a
     * RestrictionsReceiver, or the casts below throw ClassCastException.
     */
    public final int kind;

    public InjectingReceiver(int kind) {
        super();
        this.kind = kind;
        // Both branches create a fresh lock, so kind has no effect on locking.
        if (kind != 1) {
            this.initLock = new Object();
        } else {
            this.initLock = new Object();
        }
    }

    public final void injectDependencies(Context context) {
        switch (kind) {
            case 0:
                if (!this.initialized) {
                    // Double-checked locking makes injection run at most once per instance, even
                    // when broadcasts arrive on several threads.
                    synchronized (this.initLock) {
                        if (!this.initialized) {
                            // The injector resolved from the context is cast to AppComponentImpl
                            // to reach its providers; a different component type throws
                            // ClassCastException.
                            DownloadReceiverInjector injector = (DownloadReceiverInjector) Preconditions.componentOf(context);
                            ((DownloadCompleteReceiver) this).settingsRepository = (BrightnessController) ((AppComponentImpl) injector).brightnessControllerProvider.get();
                            this.initialized = true;
                        }
                    }
                }
                return;
            default:
                if (!this.initialized) {
                    synchronized (this.initLock) {
                        if (!this.initialized) {
                            RestrictionsReceiverInjector injector = (RestrictionsReceiverInjector) Preconditions.componentOf(context);
                            RestrictionsReceiver receiver = (RestrictionsReceiver) this;
                            AppComponentImpl appComponentImpl = (AppComponentImpl) injector;
                            receiver.repository = (KioskRepository) appComponentImpl.wallpaperControllerProvider.get();
                            receiver.brightnessController = (BrightnessController) appComponentImpl.brightnessControllerProvider.get();
                            // Set only after every field is assigned, so a reader that sees true
                            // also sees the dependencies.
                            this.initialized = true;
                        }
                    }
                }
                return;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Both kinds act the same here; they differ only inside injectDependencies.
        switch (kind) {
            case 0:
                injectDependencies(context);
                return;
            default:
                injectDependencies(context);
                return;
        }
    }
}
