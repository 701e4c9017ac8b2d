/*
 * Wallpaper policy that restores a nested Bundle and, on apply, either queues a download of the
 * restored file URL or, with no URL, launches a RefreshJob for this policy on GlobalScope.
 */
package app.packages;

import android.content.Context;
import android.os.Bundle;

import app.base.BrightnessController;
import app.receiver.DownloadHelper;

import core.Logger;

import runtime.support.ComposeSupport;
import runtime.support.Preconditions;

import kotlinx.coroutines.GlobalScope;

public final class WallpaperPolicy extends BasePolicy {
    public final Context context;
    public Bundle preferences;
    public final BrightnessController settings;

    public WallpaperPolicy(Context context, BrightnessController brightnessController) {
        super();
        // The context is required; the DownloadHelper created in apply receives it.
        Preconditions.checkParameterNotNull(context, "mContext");
        this.context = context;
        this.settings = brightnessController;
    }

    @Override // app.packages.BasePolicy
    public final String getKey() {
        return "wallpaper";
    }

    @Override // app.packages.BasePolicy
    public final void apply() {
        try {
            String string = null;
            Bundle bundle = this.preferences;
            if (bundle != null) {
                // A missing key gives an empty string, while a missing bundle leaves string null;
                // both take the RefreshJob path below.
                string = bundle.getString("fileUrl", "");
            }
            Logger.log("wallpaper", "apply() - url: " + string);
            DownloadHelper downloadHelper = new DownloadHelper(this.context, null);
            if (string != null && string.length() != 0) {
                downloadHelper.enqueueDownload(string);
            } else {
                ComposeSupport.launch(GlobalScope.INSTANCE, null, 0, new RefreshJob(this), 3);
            }
        } catch (Throwable th) {
            // Failures are logged, not rethrown.
            Logger.logError("wallpaper", "Could not apply wallpaper: " + th.getMessage());
        }
    }

    @Override // app.packages.BasePolicy
    public final void restore(Bundle bundle) {
        // Null when the key is absent, which apply handles by launching the RefreshJob.
        this.preferences = bundle.getBundle("wallpaper");
    }
}
