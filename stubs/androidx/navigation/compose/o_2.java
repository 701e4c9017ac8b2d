// Stand-in for a merged lambda that opens a permission's settings screen for this
// package: variant 2 draw over other apps, 3 usage access, 4 modify system settings.
package androidx.navigation.compose;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import kotlin.jvm.functions.Function0;

public final class o_2 implements Function0 {
    public final Context context;
    public final int variant;

    public o_2(Context context, int variant) {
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
                throw new IllegalStateException("Unknown permission screen " + variant);
        }
        return new Intent(action, Uri.parse("package:" + context.getPackageName()));
    }

    @Override
    public Object invoke() {
        context.startActivity(intent());
        return kotlin.Unit.INSTANCE;
    }
}
