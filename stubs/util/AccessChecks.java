// Stand-in for the app-ops helper the permission checks use: whether this package has usage access
// (OPSTR_GET_USAGE_STATS allowed for its uid).
package util;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Process;

public final class AccessChecks {
    public AccessChecks(int id, int kind) {
    }

    public static boolean hasUsageAccess(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        int mode = appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
        return mode == AppOpsManager.MODE_ALLOWED;
    }
}
