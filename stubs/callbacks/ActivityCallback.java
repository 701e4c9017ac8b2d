// Stand-in for a merged activity lambda of the AndroidX/Compose glue (kind 1: the license screen's close
// control, which finishes the activity).
package callbacks;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

public final class ActivityCallback implements Function0 {
    public final int kind;
    public final Activity activity;

    public ActivityCallback(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        if (kind != 1) {
            throw new IllegalStateException("Unknown activity callback kind " + kind);
        }
        activity.finish();
        return kotlin.Unit.INSTANCE;
    }
}
