/*
 * Defines a no-argument function that builds a settings intent for its variant and starts it from
 * the stored context. intent() picks the action and then aims it at this app through a package:
 * URI built from getPackageName.
 */
package app.di;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Opens a permission's settings screen for this package: variant 2 draw over other apps, 3 usage
 * access, 4 modify system settings.
 */
public final class OpenSettingsAction implements Function0 {
    public final Context context;
    public final int variant;

    public OpenSettingsAction(Context context, int variant) {
        this.context = context;
        this.variant = variant;
    }

    public Intent intent() {
        String action;
        switch (variant) {
            case 2:
                action = Settings.ACTION_MANAGE_OVERLAY_PERMISSION;
                break;
            case 3:
                action = Settings.ACTION_USAGE_ACCESS_SETTINGS;
                break;
            case 4:
                action = Settings.ACTION_MANAGE_WRITE_SETTINGS;
                break;
            default:
                // Any other variant, including 0 and 1, throws here, so invoke fails before
                // starting anything.
                throw new IllegalStateException("Unknown permission screen " + variant);
        }
        return new Intent(action, Uri.parse("package:" + context.getPackageName()));
    }

    @Override
    public Object invoke() {
        context.startActivity(intent());
        return Unit.INSTANCE;
    }
}
