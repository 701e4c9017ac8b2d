/*
 * Device settings policy holding one enabled flag, restored from a string and applied by launching
 * a FlagUpdateJob for this policy on GlobalScope.
 */
package app.packages;

import android.os.Bundle;

import app.base.BrightnessController;

import core.Logger;

import runtime.support.ComposeSupport;

import kotlinx.coroutines.GlobalScope;

public final class DeviceSettingsPolicy extends BasePolicy {
    public boolean enabled;
    public final BrightnessController settings;

    public DeviceSettingsPolicy(BrightnessController brightnessController) {
        super();
        this.settings = brightnessController;
        // True until restore runs.
        this.enabled = true;
    }

    @Override // app.packages.BasePolicy
    public final String getKey() {
        return "deviceSettings";
    }

    @Override // app.packages.BasePolicy
    public final void apply() {
        try {
            Logger.log("deviceSettings", "apply() - deviceSettings: " + this.enabled);
            ComposeSupport.launch(GlobalScope.INSTANCE, null, 0, new FlagUpdateJob(this), 3);
        } catch (Throwable th) {
            // Any throwable from logging or launch is logged, not rethrown.
            Logger.logError("deviceSettings", "Could not apply device settings policy: " + th.getMessage());
        }
    }

    @Override // app.packages.BasePolicy
    public final void restore(Bundle bundle) {
        // Only the string true, in any letter case, keeps it enabled; a missing key or any other
        // text turns the default off.
        this.enabled = Boolean.parseBoolean(bundle.getString("deviceSettings"));
    }
}
