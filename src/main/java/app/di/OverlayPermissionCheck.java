/*
 * Permission checks for the main activity, with two variants. Variant 0 returns the first missing
 * permission as a Permission holding its text and an action that opens the matching settings
 * screen, or null when all are granted. It checks in this order: drawing over other apps, usage
 * access, then modifying system settings. Any other variant returns a Boolean that is true only
 * when all three are granted, so both variants agree on what counts as complete.
 */
package app.di;

import android.provider.Settings;

import app.base.Permission;

import com.motorola.mdm.kiosk.MainActivity;
import com.motorola.mdm.kiosk.prod.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import runtime.support.Preconditions;

import util.AccessChecks;

public final class OverlayPermissionCheck extends Lambda implements Function0 {
    public final int variant;
    public final MainActivity activity;

    public OverlayPermissionCheck(MainActivity mainActivity, int variant) {
        super(0);
        this.variant = variant;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        MainActivity mainActivity = this.activity;
        switch (this.variant) {
            case 0: {
                Preconditions.checkNotNullParameter(mainActivity, "context");
                // The order of these checks decides which permission is asked for first; with
                // overlays granted but usage access missing, the usage-access permission is
                // returned even if system settings are also missing.
                if (!Settings.canDrawOverlays(mainActivity)) {
                    String string = mainActivity.getString(R.string.display_over_other_apps_text);
                    Preconditions.checkNotNullExpressionValue(string, "getString(...)");
                    OpenSettingsAction action = new OpenSettingsAction(mainActivity, 2);
                    return new Permission(string, action);
                }
                if (!AccessChecks.hasUsageAccess(mainActivity)) {
                    String string2 = mainActivity.getString(R.string.usage_access_text);
                    Preconditions.checkNotNullExpressionValue(string2, "getString(...)");
                    OpenSettingsAction action2 = new OpenSettingsAction(mainActivity, 3);
                    return new Permission(string2, action2);
                }
                if (Settings.System.canWrite(mainActivity)) {
                    return null;
                }
                String string3 = mainActivity.getString(R.string.modify_system_settings_text);
                Preconditions.checkNotNullExpressionValue(string3, "getString(...)");
                OpenSettingsAction action3 = new OpenSettingsAction(mainActivity, 4);
                return new Permission(string3, action3);
            }
            default: {
                Preconditions.checkNotNullParameter(mainActivity, "context");
                // The && chain stops at the first false check, so later settings are not queried
                // once one is missing.
                return Boolean.valueOf(Settings.canDrawOverlays(mainActivity) && AccessChecks.hasUsageAccess(mainActivity) && Settings.System.canWrite(mainActivity));
            }
        }
    }
}
