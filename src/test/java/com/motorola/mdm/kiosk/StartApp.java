/*
 * Prints, as an indented text tree, what the chosen screen shows once Robolectric has set it up
 * and the main looper has run its posted work. Two system properties steer it: grant decides
 * whether the permissions are granted before the activity is built, and screen picks the activity
 * class. The walk goes from the decor view depth first, writing one line per visible button, text,
 * web page, image or clickable view.
 */
package com.motorola.mdm.kiosk;

import android.app.Activity;
import android.app.AppOpsManager;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

/**
 * The README's start command: Robolectric creates KioskApplication and MainActivity (or, with
 * -Dscreen=license, LicenseActivity) through their lifecycle, then this prints what the screen shows.
 * With -Dgrant=all the three permissions the kiosk asks for are granted first.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        if ("all".equals(System.getProperty("grant"))) {
            // The overlay permission goes through ShadowSettings; the other two are app ops set to
            // MODE_ALLOWED for this app's uid and package.
            ShadowSettings.setCanDrawOverlays(true);
            AppOpsManager ops = RuntimeEnvironment.getApplication().getSystemService(AppOpsManager.class);
            String name = RuntimeEnvironment.getApplication().getPackageName();
            Shadows.shadowOf(ops).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), name, AppOpsManager.MODE_ALLOWED);
            Shadows.shadowOf(ops).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), name, AppOpsManager.MODE_ALLOWED);
        }
        // Any value other than "license", or no value at all, builds MainActivity.
        Class<? extends Activity> screen = "license".equals(System.getProperty("screen")) ? LicenseActivity.class : MainActivity.class;
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        // Runs the work posted during setup so the screen is drawn before it is printed.
        ShadowLooper.idleMainLooper();
        System.out.println("== " + activity.getApplication().getClass().getSimpleName() + " / " + screen.getSimpleName());
        print(activity.getWindow().getDecorView(), "");
    }

    /**
     * An invisible view returns before the recursion, so its whole subtree is left out.
     */
    static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Button is tested before TextView because every Button is also a TextView.
        if (view instanceof Button) {
            System.out.println(indent + "[button] " + ((Button) view).getText());
        } else if (view instanceof TextView) {
            System.out.println(indent + "[text] " + ((TextView) view).getText());
        } else if (view instanceof WebView) {
            // Replaces each tag and each brace block, such as a CSS rule, with a space, then
            // collapses whitespace; "<h3>Open source notices</h3>" becomes " Open source notices
            // ".
            System.out.println(indent + "[web] " + Shadows.shadowOf((WebView) view).getLastLoadDataWithBaseURL().data.replaceAll("<[^>]*>|\\{[^}]*}", " ").replaceAll("\\s+", " "));
        } else if (view instanceof ImageView || view.isClickable()) {
            System.out.println(indent + (view.isClickable() ? "[clickable] " : "[image] ") + view.getClass().getSimpleName());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Each level adds two spaces of indent.
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
