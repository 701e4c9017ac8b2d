/*
 * Brightness policy that restores a nested Bundle under its key, parses two boolean flags and a
 * level from its strings on apply, and launches a ConfigApplyJob with those values on GlobalScope.
 * Parsing and launch errors are logged rather than thrown.
 */
package app.packages;

import android.os.Bundle;

import app.base.BrightnessController;

import core.Logger;

import runtime.support.ComposeSupport;

import kotlinx.coroutines.GlobalScope;

public final class BrightnessPolicy extends BasePolicy {
    public Bundle preferences;
    public final BrightnessController settings;

    public BrightnessPolicy(BrightnessController brightnessController) {
        super();
        this.settings = brightnessController;
    }

    @Override // app.packages.BasePolicy
    public final String getKey() {
        return "brightnessCustomization";
    }

    @Override // app.packages.BasePolicy
    public final void apply() {
        String levelString;
        try {
            Bundle bundle = this.preferences;
            // A missing bundle or key reaches Boolean.parseBoolean as null, which yields false.
            boolean userPreference = Boolean.parseBoolean(bundle != null ? bundle.getString("userPreference") : null);
            Bundle bundle2 = this.preferences;
            boolean adaptiveAlwaysOn = Boolean.parseBoolean(bundle2 != null ? bundle2.getString("adaptiveBrightnessAlwaysOn") : null);
            Bundle bundle3 = this.preferences;
            // A missing level becomes 0; a non-numeric one throws NumberFormatException, which the
            // catch below logs.
            int brightnessLevel = (bundle3 == null || (levelString = bundle3.getString("brightnessLevel")) == null) ? 0 : Integer.parseInt(levelString);
            // True only when both flags are false; for example userPreference true with no
            // adaptive entry gives false.
            boolean neitherSet = (userPreference || adaptiveAlwaysOn) ? false : true;
            StringBuilder sb = new StringBuilder("apply() - ");
            sb.append(brightnessLevel);
            sb.append(", ");
            sb.append(adaptiveAlwaysOn);
            sb.append(' ');
            sb.append(userPreference);
            Logger.log("brightnessCustomization", sb.toString());
            // The job receives this policy plus all four computed values.
            ComposeSupport.launch(GlobalScope.INSTANCE, null, 0, new ConfigApplyJob(this, neitherSet, brightnessLevel, adaptiveAlwaysOn, userPreference), 3);
        } catch (Throwable th) {
            Logger.logError("brightnessCustomization", "Could not apply wallpaper: " + th.getMessage());
        }
    }

    @Override // app.packages.BasePolicy
    public final void restore(Bundle bundle) {
        // Null when the key is absent, which apply tolerates through its null checks.
        this.preferences = bundle.getBundle("brightnessCustomization");
    }
}
