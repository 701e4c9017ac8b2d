/*
 * Composable lambda with three variants that nest into a license screen. The default variant wraps
 * variant 1 in the app theme, and variant 1 wraps variant 0 in a full-size surface. Variant 0
 * loads the license HTML and shows it with a callback bound to the activity. invoke only unpacks
 * the composer and flags and delegates to render, which switches on the same variant.
 */
package app.di;

import android.util.Log;

import androidx.compose.foundation.layout.SizeKt;

import callbacks.ActivityCallback;

import com.motorola.mdm.kiosk.LicenseActivity;

import compose.Composer;
import compose.ComposerImpl;

import defaults.ComposerDefaults;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.io.IOException;

import modifier.Modifiers;

import runtime.support.ComposeSupport;
import runtime.support.Preconditions;

public final class LicenseScreenContent extends Lambda implements Function2 {
    public final int variant;
    public final LicenseActivity activity;

    public LicenseScreenContent(LicenseActivity licenseActivity, int variant) {
        super(2);
        this.variant = variant;
        this.activity = licenseActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                render((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 1:
                render((Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                render((Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }

    public final void render(Composer composer, int flags) {
        LicenseActivity licenseActivity = this.activity;
        switch (this.variant) {
            case 0:
                // Rendering is skipped only when the masked flags equal 2 and the composer is
                // skipping; flags 2 gives 2 & 11 = 2 and may skip, while flags 3 gives 3 and
                // always renders.
                if ((flags & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // getClass() dereferences the activity, so a null activity throws here.
                licenseActivity.getClass();

                // If reading or converting the license throws IOException, the error is logged and
                // the screen receives this empty string instead.
                String content = "";

                try {
                    content = licenseActivity.buildHtml(licenseActivity.readLicense());
                } catch (IOException iOException) {
                    Log.e("mdmkiosk", "loadLicense: unable to load license");
                }
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                // The callback is remembered across recompositions and rebuilt only when the
                // activity changed or nothing was stored yet, so otherwise the same instance
                // reaches licenseScreen; end(false) closes the group opened here.
                composerImpl2.startReplaceableGroup(1157296644);
                boolean changedActivity = composerImpl2.changed(licenseActivity);
                Object callback = composerImpl2.rememberedValue();
                if (changedActivity || callback == ComposerDefaults.EMPTY) {
                    callback = new ActivityCallback(1, licenseActivity);
                    composerImpl2.updateRememberedValue(callback);
                }
                composerImpl2.end(false);
                Preconditions.licenseScreen(content, (Function0) callback, composerImpl2, 0);
                return;
            case 1:
                if ((flags & 11) == 2) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return;
                    }
                }
                // Variant 1 nests a new variant-0 instance for the same activity inside a surface
                // that fills the available size.
                Preconditions.surface(SizeKt.fillMaxSize(Modifiers.DEFAULT), null, 0L, 0L, 0.0f, ComposeSupport.composableLambda(composer, 1957567854, new LicenseScreenContent(licenseActivity, 0)), composer, 1572870, 62);
                return;
            default:
                if ((flags & 11) == 2) {
                    ComposerImpl composerImpl4 = (ComposerImpl) composer;
                    if (composerImpl4.getSkipping()) {
                        composerImpl4.skipToGroupEnd();
                        return;
                    }
                }
                // The default variant is the outermost layer and wraps variant 1 in the app theme.
                Preconditions.appTheme(ComposeSupport.composableLambda(composer, -1278370510, new LicenseScreenContent(licenseActivity, 1)), composer, 6);
                return;
        }
    }
}
