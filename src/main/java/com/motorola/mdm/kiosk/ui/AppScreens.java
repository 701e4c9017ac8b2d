/*
 * Builds the kiosk's UI as composable functions that write into a ComposerImpl. appTheme supplies
 * the colours, and mainScreen chooses between a permission request and navigation between the home
 * and About. home lays out the app list, the settings icon and the dialog, and the smaller
 * functions draw the controls, the dialog card, the title bar and the license page. Every function
 * opens a group on the composer and closes it before returning. Where endRestartGroup hands back a
 * Group, the function registers an update scope holding its own arguments, so that group can be
 * rerun alone. State that outlives a recomposition lives in remembered values, such as the dialog
 * flag and the navigation controller.
 */
package com.motorola.mdm.kiosk.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import app.about.ui.AboutComposableCache;
import app.about.ui.AboutContentLambda;
import app.about.ui.AboutPreviewLambda;
import app.about.ui.NoOpContentLambda;
import app.base.Permission;
import app.di.ActivityOps;
import app.dialog.ContentSingletons;
import app.dialog.DialogButtonRowContent;
import app.dialog.DialogButtonsContent;
import app.dialog.DialogSingletons;
import app.dialog.EmptyLambda;
import app.dialog.NoOpLambda;
import app.kiosk.NavigationLambdas;
import app.navigation.NavControllerImpl;

import arrangement.Arrangements;
import arrangement.ColumnPolicies;
import arrangement.RowPolicies;

import com.motorola.mdm.kiosk.LicenseActivity;
import com.motorola.mdm.kiosk.prod.R;
import com.motorola.mdm.kiosk.ui.screens.main.viewmodel.MainUiState;
import com.motorola.mdm.kiosk.ui.screens.main.viewmodel.MainViewModel;

import compose.Composer;
import compose.ComposerImpl;
import compose.Group;

import fonts.FontWeightValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.List;

import layout.BoxLayout;

import layouts.InsetValues;

import material.TextComposables;

import model.ScreenState;

import modifier.Modifier;
import modifier.Modifiers;

import modifiers.BoxAlignment;
import modifiers.HorizontalAlignment;
import modifiers.VerticalAlignment;

import node.UiNode;

import runtime.support.ComposeSupport;
import runtime.support.Preconditions;

import saveable.Saver;

import state.MutableValue;

import theme.ColorSchemes;

import units.ComposeUnits;

/**
 * The app's own composables, drawn through the Compose stand-in: the theme, the main screen (the
 * permission asked for, or the home and the About screen), the dialog card, the title bar and the
 * license screen. Each takes the composer and the caller's changed flags last, as compiled
 * composables do.
 */
public final class AppScreens {
    /**
     * Route names shared by setGraph, navigate and the current-route test in mainScreen, so all
     * three must use the same strings.
     */
    static final String HOME = "home";
    static final String ABOUT = "about";
    /**
     * Appended to the localized version label to form the dialog's message.
     */
    static final String VERSION = " 01.0.1.009-prod";

    /**
     * Only static composables live here, so no instance is ever made.
     */
    private AppScreens() {
    }

    /** The app theme: the light colour scheme handed down to content. */
    public static void appTheme(Object content, Composer composer, int changed) {
        // Every function here casts its composer, so only a ComposerImpl may be passed in.
        ComposerImpl c = (ComposerImpl) composer;
        c.startRestartGroup(-1506173574);
        c.provide(ColorSchemes.LOCAL_COLOR_SCHEME, ColorSchemes.light(), content);
        c.endRestartGroup();
    }

    /**
     * While a permission is missing, that permission (the one the last resume found, or before the
     * first resume the first in OverlayPermissionCheck's order) and a control asking for it; with
     * all granted, the home or the About screen, as the navigation controller has it.
     */
    public static void mainScreen(MainViewModel viewModel, ActivityOps activityOps, Composer composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startRestartGroup(-1180384519);
        MainUiState state = viewModel.getState();
        // Until the state reports permissions as checked, its permission field is not used and
        // getNextPermission is asked directly, so even the first frame shows any missing
        // permission.
        Permission permission = state.getPermissionsChecked() ? state.getPermission() : (Permission) activityOps.getNextPermission.invoke();
        // null means every permission is granted, which is the only way to reach the home.
        if (permission != null) {
            c.startReplaceableGroup(-1180384520);
            ColumnPolicies.column(SizeKt.fillMaxSize(Modifiers.DEFAULT), Arrangements.columnCenter, HorizontalAlignment.CENTER, (Function2) (cc, flags) -> {
                new AboutContentLambda(0, 1, permission.description).invoke(new InsetValues(24, 0, 24, 16), cc, 0);
                // The button captures the permission from this composition and passes it to
                // askPermission.
                Preconditions.textButton(() -> activityOps.askPermission.invoke(permission), Modifiers.DEFAULT, null, DialogSingletons.titleSlot, (Composer) cc, 0);
                return Unit.INSTANCE;
            }, c);
            c.endReplaceableGroup();
        } else {
            c.startReplaceableGroup(-1180384521);
            Context context = c.applier.getContext();
            // rememberNavController: saved with the activity's state by NavigationLambdas kind 1,
            // restored into a new controller whose back stack the graph then rebuilds.
            NavControllerImpl navController = (NavControllerImpl) ComposeSupport.rememberSaveable(c, null, new Saver(NavigationLambdas.saveNavigatorState, saved -> {
                NavControllerImpl restored = new NavControllerImpl(context);
                restored.restoreState((Bundle) saved);
                return restored;
            }), () -> new NavControllerImpl(context));
            // setGraph runs only inside the calculation passed to remember, with the controller as
            // key, not on its own each time mainScreen runs.
            c.remember(navController, () -> {
                navController.setGraph(HOME, ABOUT);
                return navController;
            });
            // Any route but ABOUT, null included, shows the home. openAbout pushes ABOUT, and the
            // About screen's back action pops it, which brings the home back.
            if (ABOUT.equals(navController.getCurrentRoute())) {
                // The About screen's content under the insets of its screen (none here).
                ComposeSupport.composableLambda(c, -1180384522, new AboutContentLambda(0, 0, (Function0) navController::popBackStack))
                        .invoke(new InsetValues(0, 0, 0, 0), c, 0);
            } else {
                home(state, viewModel.getApps(), activityOps, navController, c);
            }
            c.endReplaceableGroup();
        }
        c.endRestartGroup();
    }

    /** The allowed apps (read by the app list alone) on the wallpaper, the settings icon, and the dialog it opens (OK: About). */
    static void home(MainUiState state, List<String> apps, ActivityOps activityOps, NavControllerImpl navController, ComposerImpl c) {
        // Remembered, so the dialog stays open or closed across recompositions; it starts closed.
        MutableValue dialogShown = ComposeSupport.rememberState(c, Boolean.FALSE);
        Function0 closeDialog = () -> {
            dialogShown.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        };
        Function0 openAbout = () -> {
            // The dialog is closed before navigating, so popping back from About shows the home
            // without it.
            dialogShown.setValue(Boolean.FALSE);
            navController.navigate(ABOUT);
            return Unit.INSTANCE;
        };
        Modifier fill = SizeKt.fillMaxSize(Modifiers.DEFAULT);
        // The dialog's box is a later child of this box than the column, and it is placed centred
        // over the same area.
        UiNode box = BoxLayout.box(fill, BoxAlignment.TOP_START, (Function2) (cc, flags) -> {
            ColumnPolicies.column(PaddingKt.padding(fill, 16), Arrangements.columnArrangement, HorizontalAlignment.START, (Function2) (c2, f2) -> {
                // Full width with the end arrangement puts the settings icon at the right edge.
                RowPolicies.row(SizeKt.fillMaxWidth(Modifiers.DEFAULT, 1.0f), Arrangements.rowEnd, VerticalAlignment.CENTER, (Function2) (c3, f3) -> {
                    primaryAction(() -> {
                        dialogShown.setValue(Boolean.TRUE);
                        return Unit.INSTANCE;
                    }, (Composer) c3, 0, 0);
                    return Unit.INSTANCE;
                }, (Composer) c2);
                // ScreenState carries the apps together with startActivity, which each app button
                // calls with its package name.
                stateContent(new ScreenState(apps, activityOps.startActivity), (Composer) c2, 0, 0);
                return Unit.INSTANCE;
            }, (Composer) cc);
            // The dialog is composed only while the flag is true. Setting the flag from the icon
            // or from the dialog buttons is what shows or hides it.
            if ((Boolean) dialogShown.getValue()) {
                BoxLayout.box(PaddingKt.padding(fill, 24), BoxAlignment.CENTER, (Function2) (c4, f4) -> {
                    String title = Preconditions.stringResource(R.string.about, (Composer) c4);
                    String message = Preconditions.stringResource(R.string.version, (Composer) c4) + VERSION;
                    // OK (openAbout) is the primary action and Cancel (closeDialog) the secondary
                    // one.
                    dialogButtons(openAbout, closeDialog, title, message, (Composer) c4, 0);
                    return Unit.INSTANCE;
                }, (Composer) cc);
            }
            return Unit.INSTANCE;
        }, c);
        // The wallpaper is set on the box's view after the box is built, each time home runs; a
        // null wallpaper clears the background.
        box.view.setBackground(state.getWallpaper());
    }

    /** The allowed apps, one button each (labelled with the app's name) starting that app. */
    public static void stateContent(ScreenState screenState, Composer composer, int changed, int defaults) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startRestartGroup(1622391520);
        PackageManager packageManager = c.applier.getContext().getPackageManager();
        ColumnPolicies.column(SizeKt.fillMaxWidth(Modifiers.DEFAULT, 1.0f), Arrangements.spacedVertically(8), HorizontalAlignment.START, (Function2) (cc, flags) -> {
            for (String packageName : screenState.apps) {
                ((ComposerImpl) cc).startReplaceableGroup(packageName.hashCode());
                CharSequence label = packageName;
                try {
                    // An installed app shows its label. A package that is not installed throws
                    // NameNotFoundException and keeps its package name as the label.
                    label = packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0));
                } catch (PackageManager.NameNotFoundException e) {
                    // Not installed: the package name stands for it.
                }
                String text = label.toString();
                Preconditions.textButton(() -> screenState.startActivity.invoke(packageName), Modifiers.DEFAULT, null, (Function2) (c2, f2) -> {
                    TextComposables.text(text, null, (Composer) c2);
                    return Unit.INSTANCE;
                }, (Composer) cc, 0);
                ((ComposerImpl) cc).endReplaceableGroup();
            }
            return Unit.INSTANCE;
        }, c);
        // A returned Group is given the same arguments, so this call can later be rerun alone with
        // identical input.
        Group scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DialogButtonRowContent(screenState, changed, defaults, 2));
        }
    }

    /** The settings icon (NavigationLambdas kind 4) as a control running onClick (default: nothing). */
    public static void primaryAction(Function0 onClick, Composer composer, int changed, int defaults) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startRestartGroup(-1491283208);
        // Bit 1 of defaults marks onClick as left out: defaults 1 gives EmptyLambda, and defaults
        // 0 gives the onClick passed in.
        Function0 click = (defaults & 1) != 0 ? EmptyLambda.INSTANCE : onClick;
        BoxLayout.box(ClickableKt.clickable(Modifiers.DEFAULT, click), BoxAlignment.CENTER, NavigationLambdas.settingsSuggestIcon, c);
        Group scope = c.endRestartGroup();
        if (scope != null) {
            // The original onClick and defaults are kept, so a rerun makes the same choice again.
            scope.updateScope(new DialogButtonRowContent(onClick, changed, defaults, 0));
        }
    }

    /** The back arrow (NavigationLambdas kind 2) as a control running onClick (default: nothing). */
    public static void secondaryAction(Function0 onClick, Composer composer, int changed, int defaults) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startRestartGroup(-1491283207);
        // The same bit test as in primaryAction, but here the default is NoOpLambda.
        Function0 click = (defaults & 1) != 0 ? NoOpLambda.INSTANCE : onClick;
        Modifier padded = PaddingKt.padding(Modifiers.DEFAULT, 8);
        BoxLayout.box(ClickableKt.clickable(padded, click), BoxAlignment.CENTER, ContentSingletons.contentSlot, c);
        Group scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DialogButtonRowContent(onClick, changed, defaults, 1));
        }
    }

    /** The dialog card (DialogButtonsContent 1): title, message and the OK and Cancel buttons. */
    public static void dialogButtons(Function0 onPrimary, Function0 onSecondary, String title, String message, Composer composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startRestartGroup(-1719364011);
        new DialogButtonsContent(title, changed, message, onPrimary, onSecondary, 1).invoke(c, 0);
        Group scope = c.endRestartGroup();
        if (scope != null) {
            // The rerun entry uses another DialogButtonsContent constructor, which holds the same
            // four arguments and changed.
            scope.updateScope(new DialogButtonsContent(onPrimary, onSecondary, title, message, changed));
        }
    }

    /** A bar with the back arrow running onBack (default: nothing) and the title. */
    public static void titleBar(String title, Function0 onBack, Composer composer, int changed, int defaults) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startRestartGroup(-2093870425);
        // onBack is the second parameter, so bit 2 of defaults marks it as left out: defaults 2
        // gives NoOpContentLambda.
        Function0 back = (defaults & 2) != 0 ? NoOpContentLambda.INSTANCE : onBack;
        RowPolicies.row(SizeKt.fillMaxWidth(Modifiers.DEFAULT, 1.0f), Arrangements.rowArrangement, VerticalAlignment.CENTER, (Function2) (cc, flags) -> {
            // secondaryAction gets defaults 0, so the arrow always runs back.
            secondaryAction(back, (Composer) cc, 0, 0);
            TextComposables.text(title, PaddingKt.padding(Modifiers.DEFAULT, 16, 0, 0, 0, 14), 0L, ComposeUnits.sp(22), null, FontWeightValue.bold, null, 0L, null, null, 0L, 0, true, 0, 0, null, null, (Composer) cc, 0, 0, 0);
            return Unit.INSTANCE;
        }, c);
        // The Group here is not given an update scope, so the bar has no rerun entry of its own.
        c.endRestartGroup();
    }

    /** The "Open source licenses" control, which opens LicenseActivity. */
    public static void openSourceNotices(Composer composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startRestartGroup(-1123545370);
        Context context = c.applier.getContext();
        // Resolved through the composer on each composition, so the label follows the current
        // resources.
        String label = Preconditions.stringResource(R.string.open_source_title, c);
        Preconditions.textButton(() -> {
            context.startActivity(new Intent(context, LicenseActivity.class));
            return Unit.INSTANCE;
        }, PaddingKt.padding(Modifiers.DEFAULT, 0, 20, 0, 0, 13), null, (Function2) (cc, flags) -> {
            TextComposables.text(label, null, (Composer) cc);
            return Unit.INSTANCE;
        }, c, 0);
        Group scope = c.endRestartGroup();
        if (scope != null) {
            // Only changed is needed for a rerun, since the function takes no other argument.
            scope.updateScope(new AboutPreviewLambda(changed));
        }
    }

    /** A message, centred, at 18 sp. */
    public static void messageText(int changed, Composer composer, String text) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startRestartGroup(1330393254);
        TextComposables.text(text, null, 0L, ComposeUnits.sp(18), null, null, null, 0L, null, new paragraph.TextAlignValue(3), 0L, 0, true, 0, 0, null, null, c, 0, 0, 0);
        c.endRestartGroup();
    }

    /** The close control (the "Previous page" arrow) running onClose, over the license HTML in a WebView. */
    public static void licenseScreen(String html, Function0 onClose, Composer composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startRestartGroup(-1952323468);
        Context context = c.applier.getContext();
        ColumnPolicies.column(SizeKt.fillMaxSize(Modifiers.DEFAULT), Arrangements.columnArrangement, HorizontalAlignment.START, (Function2) (cc, flags) -> {
            ComposerImpl c2 = (ComposerImpl) cc;
            Modifier padded = PaddingKt.padding(Modifiers.DEFAULT, 8);
            // The close control sits above the page in the column and runs onClose directly, with
            // no default.
            BoxLayout.box(ClickableKt.clickable(padded, onClose), BoxAlignment.CENTER, AboutComposableCache.cachedLambda, c2);
            // The node's factory builds a UiNode that holds a WebView on the composer's context.
            UiNode page = c2.beginNode(-1952323469, () -> {
                UiNode made = new UiNode(UiNode.LAYOUT);
                made.view = new WebView(context);
                return made;
            });
            c2.applyUpdate(SizeKt.fillMaxSize(Modifiers.DEFAULT), node.NodeCallbacks.SET_MODIFIER);
            // c2.changed(html) decides whether the page is loaded again; when it reports no
            // change, the WebView keeps what it is showing.
            if (c2.changed(html)) {
                ((WebView) page.view).loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
            }
            // Closes the node opened by beginNode; the modifier update above must come between the
            // two calls.
            c2.endNode();
            return Unit.INSTANCE;
        }, c);
        c.endRestartGroup();
    }
}
