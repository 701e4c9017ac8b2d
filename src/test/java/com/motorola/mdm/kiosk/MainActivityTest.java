/*
 * Exercises the kiosk's main activity under Robolectric: onboarding, the home app list driven by
 * managed configuration, the monitor service started on stop, the About dialog and screen, back
 * navigation and saved navigation state. Static helpers walk the view tree from the content view,
 * collect every TextView's text and click buttons by label. After a click they idle the main
 * looper so that posted work and redraws land before the next assertion. Permissions are set on
 * the shadow AppOpsManager and ShadowSettings, packages on the shadow PackageManager, and managed
 * configuration on the shadow RestrictionsManager.
 */
package com.motorola.mdm.kiosk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.*;
import android.content.pm.PackageInfo;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import app.kiosk.NavigationLambdas;
import app.navigation.NavControllerImpl;
import app.state.HomeState;

import com.motorola.mdm.kiosk.prod.R;
import com.motorola.mdm.kiosk.ui.screens.main.viewmodel.MainViewModel;

import coroutines.StorageProvider;

import java.util.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

/** MainActivity from its start, driven by clicks on the views the screen makes. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    android.app.Application app = RuntimeEnvironment.getApplication();
    String pkg = app.getPackageName();

    @Before
    public void newStorage() { // process-wide singletons; each test has a new app
        StorageProvider.deviceStorage = null;
        StorageProvider.preferenceStore = null;
    }

    /**
     * Sets the app-op mode for this app's uid and package; mode 0 is AppOpsManager.MODE_ALLOWED,
     * and MODE_IGNORED withholds the permission.
     */
    void grant(String op, int mode) {
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(op, Process.myUid(), pkg, mode);
    }

    /**
     * Grants all three permissions that onboarding asks for, so start() lands on the home screen.
     */
    void grantAll() {
        ShadowSettings.setCanDrawOverlays(true);
        grant(AppOpsManager.OPSTR_GET_USAGE_STATS, 0);
        grant(AppOpsManager.OPSTR_WRITE_SETTINGS, 0);
    }

    /**
     * Iterative depth-first preorder from the content view. Children are pushed last to first so
     * they pop in layout order: for a group with children A and B, B is pushed, then A, and A
     * comes out first. "First" in the other helpers therefore means first in this order.
     */
    static List<View> views(Activity a) {
        List<View> all = new ArrayList<>();
        Deque<View> todo = new ArrayDeque<>(List.of(a.findViewById(android.R.id.content)));
        while (!todo.isEmpty()) {
            View v = todo.pop();
            all.add(v);
            if (v instanceof ViewGroup) for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) todo.push(((ViewGroup) v).getChildAt(i));
        }
        return all;
    }

    static List<String> texts(Activity a) {
        List<String> t = new ArrayList<>();
        // Buttons are TextViews, so button labels such as "OK" appear in this list too.
        for (View v : views(a)) if (v instanceof TextView) t.add(((TextView) v).getText().toString());
        return t;
    }

    static void click(Activity a, String text) {
        // Takes the first button whose label matches exactly. If none matches, the test fails and
        // the message lists every text on screen.
        for (View v : views(a)) if (v instanceof Button && ((Button) v).getText().toString().equals(text)) { v.performClick(); ShadowLooper.idleMainLooper(); return; }
        fail(text + " not in " + texts(a));
    }

    /** The first icon: the settings icon on the home, the back arrow on About; its box takes the click. */
    static ImageView icon(Activity a) {
        for (View v : views(a)) if (v instanceof ImageView) return (ImageView) v;
        return null;
    }

    static void clickIcon(Activity a) {
        ((View) icon(a).getParent()).performClick();
        ShadowLooper.idleMainLooper();
    }

    ActivityController<MainActivity> start() {
        // setup() runs the activity through create, start and resume; the idle then runs what
        // those steps posted.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        return c;
    }

    @Test
    public void onboardingAsksForEachPermissionInOrderThenShowsHome() {
        // Robolectric allows app ops by default; a fresh device does not
        grant(AppOpsManager.OPSTR_GET_USAGE_STATS, AppOpsManager.MODE_IGNORED);
        grant(AppOpsManager.OPSTR_WRITE_SETTINGS, AppOpsManager.MODE_IGNORED);
        ActivityController<MainActivity> c = start();
        MainActivity a = c.get();
        // Each row holds the prompt text, the settings action the OK button must start, and the
        // app op to grant afterwards; null marks the overlay permission, which goes through
        // ShadowSettings instead.
        String[][] steps = {{"Allow the kiosk to display over other apps", "android.settings.action.MANAGE_OVERLAY_PERMISSION", null},
                {"Allow the kiosk usage access", "android.settings.USAGE_ACCESS_SETTINGS", AppOpsManager.OPSTR_GET_USAGE_STATS},
                {"Allow the kiosk to modify system settings", "android.settings.action.MANAGE_WRITE_SETTINGS", AppOpsManager.OPSTR_WRITE_SETTINGS}};
        for (String[] step : steps) {
            // Only one prompt and its OK button show at a time, so the steps must come in this
            // order.
            assertEquals(List.of(step[0], "OK"), texts(a));
            click(a, "OK");
            Intent asked = shadowOf(a).getNextStartedActivity();
            assertEquals(step[1], asked.getAction());
            // Every request points settings at this app through a package: URI.
            assertEquals("package:" + pkg, asked.getDataString());
            // the user grants it in settings and comes back: the resume moves the screen on
            if (step[2] == null) ShadowSettings.setCanDrawOverlays(true); else grant(step[2], 0);
            // Pausing and resuming is what makes the activity check again and move to the next
            // step.
            c.pause().resume();
            ShadowLooper.idleMainLooper();
        }
        // With no apps configured, the home shows no text at all, only the settings icon, and no
        // toast was shown along the way.
        assertEquals(List.of(), texts(a));
        assertNotNull(icon(a));
        assertNull(ShadowToast.getLatestToast());
    }

    /**
     * Registers each package with a launcher activity p.Main behind a MAIN/LAUNCHER filter, so it
     * can be listed and started. substring(12) drops the first 12 characters, so "com.example.one"
     * gets the label "App one".
     */
    void install(String... packages) {
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        for (String p : packages) {
            PackageInfo info = new PackageInfo();
            info.packageName = p;
            info.applicationInfo = new android.content.pm.ApplicationInfo();
            info.applicationInfo.packageName = p;
            info.applicationInfo.nonLocalizedLabel = "App " + p.substring(12);
            pm.installPackage(info);
            ComponentName main = new ComponentName(p, p + ".Main");
            pm.addActivityIfNotPresent(main);
            IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
            launcher.addCategory(Intent.CATEGORY_LAUNCHER);
            pm.addIntentFilterForActivity(main, launcher);
        }
    }

    /** The managed configuration names the packages; the applications policy sets the list. */
    void restrict(String... packages) {
        Bundle restrictions = new Bundle();
        Bundle[] apps = new Bundle[packages.length];
        for (int i = 0; i < apps.length; i++) { apps[i] = new Bundle(); apps[i].putString("package", packages[i]); }
        restrictions.putParcelableArray("applications", apps);
        shadowOf((RestrictionsManager) app.getSystemService(Context.RESTRICTIONS_SERVICE)).setApplicationRestrictions(restrictions);
    }

    @Test
    public void homeShowsTheAllowedAppsAndStartsTheOneClicked() throws Exception {
        grantAll();
        install("com.example.one", "com.example.two");
        MainActivity a = start().get();
        restrict("com.example.one", "com.example.two");
        a.sendBroadcast(new Intent(Intent.ACTION_APPLICATION_RESTRICTIONS_CHANGED));
        // The list arrives asynchronously, so this idles and sleeps up to 100 times 20 ms, about 2
        // s, until some text appears.
        for (int i = 0; i < 100 && texts(a).isEmpty(); i++) { ShadowLooper.idleMainLooper(); Thread.sleep(20); }
        assertEquals(List.of("App one", "App two"), texts(a));
        click(a, "App two");
        Intent started = shadowOf(a).getNextStartedActivity();
        // The click must start the launcher component that install registered for that package.
        assertEquals(new ComponentName("com.example.two", "com.example.two.Main"), started.getComponent());
    }

    @Test
    public void theConfigurationInPlaceIsAppliedAtTheStart() throws Exception {
        grantAll();
        install("com.example.one");
        // The configuration is in place before the activity starts and no broadcast is sent, so
        // the list can only come from the read at startup.
        restrict("com.example.one");
        MainActivity a = start().get();
        for (int i = 0; i < 100 && texts(a).isEmpty(); i++) { ShadowLooper.idleMainLooper(); Thread.sleep(20); }
        assertEquals(List.of("App one"), texts(a));
    }

    @Test
    public void stopStartsTheMonitorOncePerStopOnlyWithAllPermissions() {
        ShadowSettings.setCanDrawOverlays(true); // but not modify system settings
        grant(AppOpsManager.OPSTR_WRITE_SETTINGS, AppOpsManager.MODE_IGNORED);
        ActivityController<MainActivity> c = start();
        c.pause().stop();
        // Without the write-settings permission, a stop starts no service.
        assertNull(shadowOf(app).getNextStartedService());
        grantAll();
        c.restart().resume();
        // before and the current time bracket the stop, so the START_TIME extra must be the moment
        // of this stop.
        long before = System.currentTimeMillis();
        c.pause().stop();
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(new ComponentName(app, "com.motorola.mdm.kiosk.monitor.ActivityMonitorService"), service.getComponent());
        long at = service.getLongExtra("com.motorola.mdm.kiosk.START_TIME", 0);
        assertTrue(at >= before && at <= System.currentTimeMillis());
        // Exactly one service start per stop.
        assertNull(shadowOf(app).getNextStartedService());
        // a failed start is logged and the next stop tries again
        Intent intent = c.get().serviceIntent;
        c.get().serviceIntent = null;
        c.restart().resume().pause().stop();
        assertNull(shadowOf(app).getNextStartedService());
        assertTrue(ShadowLog.getLogsForTag(MainActivity.TAG).stream().anyMatch(l -> l.msg.equals("Cannot start service") && l.throwable != null));
        c.get().serviceIntent = intent;
        c.restart().resume().pause().stop();
        assertNotNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void dialogAboutLicenseAndBackNavigation() {
        grantAll();
        MainActivity a = start().get();
        clickIcon(a);
        // Clicking the settings icon on the home opens the About dialog with its title, version
        // line and two buttons.
        assertEquals(List.of("About", "Version 01.0.1.009-prod", "OK", "Cancel"), texts(a));
        // The dialog card is the first view whose background is a GradientDrawable with rounded
        // corners; its radius, colour and full-width layout are then checked.
        View card = views(a).stream().filter(v -> v.getBackground() instanceof GradientDrawable && ((GradientDrawable) v.getBackground()).getCornerRadius() > 0).findFirst().get();
        assertEquals(30f, ((GradientDrawable) card.getBackground()).getCornerRadius(), 0);
        assertEquals(a.getColor(R.color.floatingMenuBackground), ((GradientDrawable) card.getBackground()).getColor().getDefaultColor());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, card.getLayoutParams().width);
        click(a, "Cancel");
        // Cancel closes the dialog and leaves the home, which shows no text.
        assertEquals(List.of(), texts(a));
        clickIcon(a);
        click(a, "OK");
        // OK opens the About screen: headings, the licenses line and the button that opens
        // LicenseActivity.
        assertEquals(List.of("About", "Version", "Open source licenses: Version 01.0.1.009-prod", "Open source licenses"), texts(a));
        // On About, the first icon is the back arrow, so clickIcon goes back.
        assertEquals("Back", icon(a).getContentDescription());
        TextView heading = (TextView) views(a).stream().filter(v -> v instanceof TextView && ((TextView) v).getText().toString().equals("Version")).findFirst().get();
        assertEquals(24f, heading.getTextSize(), 0);
        assertEquals(a.getColor(R.color.aboutTitles), heading.getCurrentTextColor());
        // A scale of 1 means the arrow is not mirrored; the right-to-left test expects -1.
        assertEquals(1f, icon(a).getScaleX(), 0);
        click(a, "Open source licenses");
        assertEquals(LicenseActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        clickIcon(a); // the title bar's arrow
        assertEquals(List.of(), texts(a));
        clickIcon(a);
        click(a, "OK");
        // System back from About returns to the home.
        a.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(), texts(a));
        // the home swallows back: the kiosk stays
        a.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertFalse(a.isFinishing());
        assertNotNull(icon(a));
    }

    /**
     * Key under which the saved navigation state holds its back-stack entries.
     */
    static final String BACK_STACK = "android-support-nav:controller:backStack";

    /**
     * Searches nested Bundles and Lists depth first and returns the first array stored under
     * BACK_STACK, or null when none is found.
     */
    static Parcelable[] backStack(Object o) {
        if (o instanceof Bundle) {
            Bundle b = (Bundle) o;
            if (b.containsKey(BACK_STACK)) return b.getParcelableArray(BACK_STACK);
            for (String k : b.keySet()) { Parcelable[] p = backStack(b.get(k)); if (p != null) return p; }
        }
        if (o instanceof List) for (Object e : (List<?>) o) { Parcelable[] p = backStack(e); if (p != null) return p; }
        return null;
    }

    @Test
    public void navigationStateIsSavedAndRestored() {
        grantAll();
        ActivityController<MainActivity> c = start();
        clickIcon(c.get());
        click(c.get(), "OK");
        Bundle saved = new Bundle();
        c.saveInstanceState(saved);
        // Two entries: the home and About on top of it.
        assertEquals(2, backStack(saved).length);
        // After recreate the restored back stack shows About again, and back still returns to the
        // home.
        c.recreate();
        ShadowLooper.idleMainLooper();
        MainActivity a = c.get();
        assertEquals("About", texts(a).get(0));
        a.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(), texts(a));
        // kind 1 writes nothing for a controller with nothing to save, and each section under its key
        NavControllerImpl nav = new NavControllerImpl(app);
        // A controller with no deep link flag and no back-stack ids yields null, not an empty
        // Bundle.
        assertNull(NavigationLambdas.saveNavigatorState.invoke(null, nav));
        nav.deepLinkHandled = true;
        // The ids 3 and 7 and their names "a" and "b" must come out as two parallel arrays, in the
        // order 3 then 7.
        nav.backStackMap.put(3, "a");
        nav.backStackMap.put(7, "b");
        Bundle state = (Bundle) NavigationLambdas.saveNavigatorState.invoke(null, nav);
        assertTrue(state.getBoolean("android-support-nav:controller:deepLinkHandled"));
        assertArrayEquals(new int[]{3, 7}, state.getIntArray("android-support-nav:controller:backStackDestIds"));
        assertEquals(List.of("a", "b"), state.getStringArrayList("android-support-nav:controller:backStackIds"));
        // No back-stack entries were set on this controller, so that key is absent.
        assertNull(state.get(BACK_STACK));
    }

    @Test
    public void aboutArrowIsMirroredRightToLeft() {
        grantAll();
        Locale locale = Locale.getDefault();
        // The default locale is JVM-wide, so it is restored in finally to keep later tests in
        // their own locale.
        Locale.setDefault(new Locale("ar"));
        try {
            MainActivity a = start().get();
            clickIcon(a);
            click(a, "OK");
            // A scale of -1 flips the arrow horizontally for a right-to-left layout.
            assertEquals(-1f, icon(a).getScaleX(), 0);
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void newAppsRecomposeTheAppListAloneThroughItsRestartLambda() throws Exception {
        grantAll();
        MainActivity a = start().get();
        // The activity's viewModel is read through getValue(); the cast gives access to its state
        // and onResult.
        MainViewModel vm = (MainViewModel) a.viewModel.getValue();
        // the settings repository's loads come first: they change what the home reads
        for (int i = 0; i < 100 && (vm.getState().getWallpaper() == null || vm.getState().getBrightness() == null); i++) { ShadowLooper.idleMainLooper(); Thread.sleep(20); }
        ShadowLooper.idleMainLooper();
        // Pushes a home state holding one package and keeps the current settings.
        vm.onResult(0, new HomeState(List.of("com.example.one"), vm.getState().getSettings()));
        ShadowLooper.idleMainLooper();
        // The package is not installed here, so the home shows the name exactly as given.
        assertEquals(List.of("com.example.one"), texts(a));
    }
}
