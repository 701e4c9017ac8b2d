/*
 * An immutable value handed to the home's app list. Equality and hash combine both fields, so an
 * unchanged list with the same callback compares equal.
 */
package model;

import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * What the home's app list shows: the allowed apps' package names in the policy's order, and the
 * function that starts one (invoked with its package name).
 */
public final class ScreenState {
    public final List<String> apps;
    public final Function1 startActivity;

    public ScreenState(List<String> apps, Function1 startActivity) {
        this.apps = apps;
        this.startActivity = startActivity;
    }

    @Override
    public final boolean equals(Object obj) {
        // Both fields must be non-null here. startActivity is compared with its own equals, so a
        // new callback object that does not override equals makes otherwise equal states unequal.
        return obj instanceof ScreenState && apps.equals(((ScreenState) obj).apps) && startActivity.equals(((ScreenState) obj).startActivity);
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31 multiplier, so equal states always hash alike.
        return apps.hashCode() * 31 + startActivity.hashCode();
    }
}
