/*
 * A one-argument callback bound to MainActivity, whose behaviour depends on variant.
 */
package di;

import android.content.Intent;
import android.util.Log;

import app.di.StartActivityAction;

import com.motorola.mdm.kiosk.MainActivity;

import kotlin.jvm.internal.Lambda;

/**
 * Variant 0 launches an allowed app: invoked with its package name, it starts the
 * package's launch intent, logging when there is none. Variant 1 is the back callback: the kiosk home
 * swallows back, so the user cannot leave the kiosk (the navigation controller adds its own callback
 * while a screen is stacked over the home, and that one pops it).
 */
public final class ActivityCallback extends Lambda implements StartActivityAction {
    public final MainActivity activity;
    public final int variant;

    public ActivityCallback(MainActivity activity, int variant) {
        // Arity 1: the package name for variant 0, an ignored argument otherwise.
        super(1);
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object argument) {
        // Any variant other than 0 does nothing and still returns Unit.
        if (this.variant == 0) {
            // getLaunchIntentForPackage returns null when the package is not installed or has no
            // launcher entry, and that case is logged instead of started.
            Intent intent = this.activity.getPackageManager().getLaunchIntentForPackage((String) argument);
            if (intent == null) {
                Log.e(MainActivity.TAG, "No launch intent for " + argument);
            } else {
                this.activity.startActivity(intent);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
