/*
 * Runs the managed-configuration policies when restrictions change. After the superclass's
 * onReceive, it reads the restrictions once, builds the five policies from the injected repository
 * and brightness controller, and hands them to a new thread. goAsync keeps the broadcast open
 * until that thread finishes, so the work may outlast onReceive's return.
 */
package restrictions;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.RestrictionsManager;
import android.os.Bundle;

import app.base.BrightnessController;
import app.packages.ApplicationsPolicy;
import app.packages.BasePolicy;
import app.packages.BrightnessPolicy;
import app.packages.DeviceSettingsPolicy;
import app.packages.WallpaperPolicy;
import app.packages.WifiConfigPolicy;
import app.receiver.InjectingReceiver;

import core.Logger;

import data.KioskRepository;

/**
 * Hears APPLICATION_RESTRICTIONS_CHANGED and applies the managed configuration: each policy is
 * restored from the app's restrictions and applied, in order, off the main thread (the wallpaper
 * policy checks its URL over the network).
 */
public final class RestrictionsReceiver extends InjectingReceiver {
    /**
     * Must be set before the policies are built below, which happens after super.onReceive
     * returns.
     */
    public KioskRepository repository;
    public BrightnessController brightnessController;

    public RestrictionsReceiver() {
        super(1);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // RestrictionsManager supplies this app's managed configuration.
        RestrictionsManager manager = (RestrictionsManager) context.getSystemService(Context.RESTRICTIONS_SERVICE);
        Bundle found = manager.getApplicationRestrictions();
        // When no configuration is set, the policies restore from an empty bundle instead of null.
        Bundle restrictions = found != null ? found : new Bundle();
        // WallpaperPolicy gets the application context, so the receiver's short-lived context is
        // not held by the thread.
        Context app = context.getApplicationContext();
        // The array order is the run order: applications, brightness, device settings, wallpaper,
        // then Wi-Fi configuration. Each policy is restored and applied before the next one
        // starts.
        BasePolicy[] policies = {new ApplicationsPolicy(repository), new BrightnessPolicy(brightnessController),
                new DeviceSettingsPolicy(brightnessController), new WallpaperPolicy(app, brightnessController),
                new WifiConfigPolicy(brightnessController)};
        // Taken before the thread starts, so the system treats the broadcast as still running
        // after onReceive returns.
        BroadcastReceiver.PendingResult pending = goAsync();
        new Thread(() -> {
            try {
                for (BasePolicy policy : policies) {
                    // Logs each policy's key before it restores, so the log shows how far a run
                    // got.
                    Logger.log("RestrictionsReceiver", "policy " + policy.getKey());
                    policy.restore(restrictions);
                    policy.apply();
                }
            } finally {
                if (pending != null) {
                    pending.finish();
                }
            }
        }, "restrictions").start();
    }
}
