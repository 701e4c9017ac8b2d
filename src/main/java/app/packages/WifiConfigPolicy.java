/*
 * Wi-Fi configuration policy holding one disabled flag, restored from a string and applied by
 * launching a ToggleJob for this policy on GlobalScope.
 */
package app.packages;

import android.os.Bundle;

import app.base.BrightnessController;

import core.Logger;

import runtime.support.ComposeSupport;

import kotlinx.coroutines.GlobalScope;

public final class WifiConfigPolicy extends BasePolicy {
    public final BrightnessController settings;
    /**
     * False until restore sets it.
     */
    public boolean wifiDisabled;

    public WifiConfigPolicy(BrightnessController brightnessController) {
        super();
        this.settings = brightnessController;
    }

    @Override // app.packages.BasePolicy
    public final String getKey() {
        return "wifiConfigDisabled";
    }

    @Override // app.packages.BasePolicy
    public final void apply() {
        try {
            Logger.log("wifiConfigDisabled", "apply() - wifiDisabled: " + this.wifiDisabled);
            ComposeSupport.launch(GlobalScope.INSTANCE, null, 0, new ToggleJob(this), 3);
        } catch (Throwable th) {
            // Failures are logged, not rethrown.
            Logger.logError("wifiConfigDisabled", "Could not apply wallpaper: " + th.getMessage());
        }
    }

    @Override // app.packages.BasePolicy
    public final void restore(Bundle bundle) {
        // Only the string true, in any letter case, sets it; a missing key or other text gives
        // false.
        this.wifiDisabled = Boolean.parseBoolean(bundle.getString("wifiConfigDisabled"));
    }
}
