/*
 * Policy under the key applications that keeps a restored array of Parcelables and, on apply,
 * starts a PackageListLoader for this policy on GlobalScope.
 */
package app.packages;

import android.os.Bundle;
import android.os.Parcelable;

import core.Logger;

import manager.AppManager;

import runtime.support.ComposeSupport;

import kotlinx.coroutines.GlobalScope;

public final class ApplicationsPolicy extends BasePolicy {
    public Parcelable[] applications;
    public final AppManager manager;

    public ApplicationsPolicy(AppManager manager) {
        super();
        this.manager = manager;
        // Starts as an empty array, not null, until restore runs.
        this.applications = new Parcelable[0];
    }

    @Override // app.packages.BasePolicy
    public final String getKey() {
        return "applications";
    }

    @Override // app.packages.BasePolicy
    public final void apply() {
        Logger.log("applications", "apply()");
        ComposeSupport.launch(GlobalScope.INSTANCE, null, 0, new PackageListLoader(this), 3);
    }

    @Override // app.packages.BasePolicy
    public final void restore(Bundle bundle) {
        // Replaces the array wholesale; Bundle.getParcelableArray gives null when the key is
        // missing, so the field can become null here.
        this.applications = bundle.getParcelableArray("applications");
    }
}
