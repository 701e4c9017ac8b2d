/*
 * Composable lambda with three variants that build the main screen. The default variant wraps
 * variant 1 in the app theme, and variant 1 puts variant 0 in a full-size surface. Variant 0 emits
 * a box layout node with the theme background and renders the main screen inside it with the
 * activity's view model and callbacks. invoke casts its arguments and delegates to render, which
 * switches on the same variant.
 */
package app.di;

import compose.Applier;
import compose.Composer;
import compose.ComposerImpl;
import compose.ComposerSteps;
import compose.CompositionLocal;
import compose.CompositionLocalMap;
import compose.SkippableUpdater;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.LayoutKt;

import com.motorola.mdm.kiosk.MainActivity;
import com.motorola.mdm.kiosk.ui.screens.main.viewmodel.MainViewModel;

import composable.ComposableContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import lambdas.ComposeHelpers;

import layout.BoxLayout;

import measure.MeasurePolicy;

import modifier.Modifier;
import modifier.Modifiers;

import modifiers.BoxAlignment;

import node.NodeCallbacks;
import node.NodeFactory;
import node.UiNode;

import runtime.support.ComposeSupport;
import runtime.support.Preconditions;

import setters.NodeSetter;

import theme.ColorScheme;
import theme.ColorSchemes;

public final class MainScreenContent extends Lambda implements Function2 {
    public final int variant;
    public final MainActivity activity;

    public MainScreenContent(MainActivity mainActivity, int variant) {
        super(2);
        this.variant = variant;
        this.activity = mainActivity;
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
        Modifiers modifiers = Modifiers.DEFAULT;
        MainActivity mainActivity = this.activity;
        switch (this.variant) {
            case 0:
                // Rendering is skipped only when flags & 11 equals 2 and the composer is skipping;
                // flags 2 and flags 6 both give 2 and may skip, while flags 1 gives 1 and renders.
                if ((flags & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                CompositionLocal localColorScheme = ColorSchemes.LOCAL_COLOR_SCHEME;
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                // The background color comes from the color scheme consumed from the composition
                // and is painted with a rectangle shape over the default modifier.
                Modifier background = BackgroundKt.background(modifiers, ((ColorScheme) composerImpl2.consume(localColorScheme)).getBackground(), ComposeHelpers.RECTANGLE_SHAPE);
                composerImpl2.startReplaceableGroup(733328855);
                // The measure policy for the box aligns its children at the top start.
                MeasurePolicy measurePolicy = BoxLayout.measurePolicy(BoxAlignment.TOP_START, false, composer);
                composerImpl2.startReplaceableGroup(-1323940314);
                // The key hash and the local map are captured before the node is started and
                // applied to the node below.
                int keyHash = composerImpl2.compoundKeyHash;
                CompositionLocalMap localMap = composerImpl2.currentCompositionLocalMap();
                UiNode.Companion.getClass();
                NodeFactory factory = NodeCallbacks.CONSTRUCTOR;
                ComposableContent content = LayoutKt.materializerOf(background);
                // Emitting a node requires the composer's applier to be an Applier; otherwise
                // invalidApplier is called.
                if (!(composerImpl2.applier instanceof Applier)) {
                    ComposeHelpers.invalidApplier();
                    throw null;
                }
                composerImpl2.startReusableNode();
                // A new node is created through the factory only while inserting; on recomposition
                // the existing node is reused.
                if (composerImpl2.inserting) {
                    composerImpl2.createNode(factory);
                } else {
                    composerImpl2.useNode();
                }
                // The measure policy and the local map are applied to the node through their
                // setter callbacks.
                ComposeSupport.applyUpdate(composer, measurePolicy, NodeCallbacks.SET_MEASURE_POLICY);
                ComposeSupport.applyUpdate(composer, localMap, NodeCallbacks.SET_LOCAL_MAP);
                NodeSetter setKeyHash = NodeCallbacks.SET_KEY_HASH;
                // The key hash is written only when inserting or when the remembered value differs
                // from the current hash.
                if (composerImpl2.inserting || !Preconditions.areEqual(composerImpl2.rememberedValue(), Integer.valueOf(keyHash))) {
                    ComposerSteps.setCompositeKeyHash(keyHash, composerImpl2, keyHash, setKeyHash);
                }
                // Runs the content materialized from the background modifier, then opens the group
                // for the box's children.
                content.invoke(new SkippableUpdater(composer), composer, 0);
                composerImpl2.startReplaceableGroup(2058660585);
                // viewModel.getValue() supplies the view model, which goes to the main screen
                // together with the activity's callbacks.
                MainViewModel mainViewModel = (MainViewModel) mainActivity.viewModel.getValue();
                Preconditions.mainScreen(mainViewModel, mainActivity.activityOps, composer, 8);
                // The four end calls match the four opens above in reverse: the child group, then
                // the node with end(true), then the two outer groups. Adding or removing an open
                // needs a matching end.
                composerImpl2.end(false);
                composerImpl2.end(true);
                composerImpl2.end(false);
                composerImpl2.end(false);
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
                Preconditions.surface(SizeKt.fillMaxSize(modifiers), null, 0L, 0L, 0.0f, ComposeSupport.composableLambda(composer, -1302430452, new MainScreenContent(mainActivity, 0)), composer, 1572870, 62);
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
                Preconditions.appTheme(ComposeSupport.composableLambda(composer, -1610997808, new MainScreenContent(mainActivity, 1)), composer, 6);
                return;
        }
    }
}
