/*
 * Bundles four callbacks the main screen uses: starting an activity, asking for a permission,
 * getting the next missing permission and checking whether all are granted. Equality, hashing and
 * the string form are all value-based over the four fields, in declaration order.
 */
package app.di;

import actions.ActionLambdas;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import runtime.support.Preconditions;

public final class ActivityOps {
    public final Function1 startActivity;
    public final Function1 askPermission;
    public final Function0 getNextPermission;
    public final Function0 hasAllPermissions;

    /**
     * askPermission is not a parameter; every instance gets the same shared ASK_PERMISSION lambda,
     * so two instances can differ only in the other three callbacks.
     */
    public ActivityOps(StartActivityAction startActivity, OverlayPermissionCheck getNextPermission, OverlayPermissionCheck hasAllPermissions) {
        ActionLambdas askPermission = ActionLambdas.ASK_PERMISSION;
        this.startActivity = startActivity;
        this.askPermission = askPermission;
        this.getNextPermission = getNextPermission;
        this.hasAllPermissions = hasAllPermissions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivityOps)) {
            return false;
        }
        ActivityOps activityOps = (ActivityOps) obj;
        // Fields are compared in declaration order, and the first one that differs returns false.
        if (!Preconditions.areEqual(this.startActivity, activityOps.startActivity)) {
            return false;
        }
        if (!Preconditions.areEqual(this.askPermission, activityOps.askPermission)) {
            return false;
        }
        if (!Preconditions.areEqual(this.getNextPermission, activityOps.getNextPermission)) {
            return false;
        }
        if (!Preconditions.areEqual(this.hasAllPermissions, activityOps.hasAllPermissions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the four hashes as ((a*31 + b)*31 + c)*31 + d in field order; with hashes 1, 2,
        // 3 and 4 that gives ((31+2)*31+3)*31+4 = 31810.
        int iHashCode = this.startActivity.hashCode();
        int iHashCode2 = this.askPermission.hashCode();
        return this.hasAllPermissions.hashCode() + ((this.getNextPermission.hashCode() + ((iHashCode2 + (iHashCode * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ActivityOps(startActivity=" + this.startActivity + ", askPermission=" + this.askPermission + ", getNextPermission=" + this.getNextPermission + ", hasAllPermissions=" + this.hasAllPermissions + ")";
    }
}
