/*
 * Draws one of two composable screens from padding insets, a composer and changed bits, choosing
 * by variant. Variant 0 builds a full-size padded box containing a column with a title bar given
 * the captured callback, and a nested padded column of version texts followed by the open-source
 * notices. Any other variant builds a padded box that shows the captured String through
 * messageText. Every layout level repeats the same steps: get a measure policy, open groups,
 * create or reuse a node, push policy, locals and key hash into it, run the modifier's
 * materializer, emit children, then close everything in reverse.
 */
package app.about.ui;

import compose.ComposerSteps;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.layout.LayoutKt;

import base.ArgumentsBase;

import callbacks.NodeSetter;

import com.motorola.mdm.kiosk.prod.R;

import composition.ComposerApi;
import composition.ComposerCore;
import composition.LocalValueMap;
import composition.NodeApplier;
import composition.NodeUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import lambdas.ContentLambda;

import layouts.Arrangements;
import layouts.BoxLayout;
import layouts.ColumnLayout;
import layouts.InsetValues;
import layouts.VerticalArrangement;

import material.Palette;
import material.PaletteLocals;
import material.TextComposables;

import measure.LayoutPolicy;

import modifiers.BoxAlignment;
import modifiers.EmptyModifier;
import modifiers.HorizontalAlignment;
import modifiers.UiModifier;

import nodes.NodeCompanionHolder;
import nodes.NodeConstructor;
import nodes.NodeUpdaters;

import paragraph.TextAlignValue;

import runtime.support.ComposeSupport;
import runtime.support.Preconditions;

import typography.FontWeightValue;

import units.ComposeUnits;

public final class AboutContentLambda extends Lambda implements Function3 {

    /**
     * 0 selects the About layout in renderContent; every other value selects the message box.
     */
    public final int variant;
    /**
     * Function0 for variant 0, passed to the title bar; String for other variants, passed to
     * messageText.
     */
    public final Object captured;
    /**
     * Changed bits forwarded to child calls, reshaped differently per variant in renderContent.
     */
    public final int flags;

    /**
     * super(3) records an arity of three to match Function3; note the argument order is flags,
     * variant, captured.
     */
    public AboutContentLambda(int flags, int variant, Object captured) {
        super(3);
        this.variant = variant;
        this.captured = captured;
        this.flags = flags;
    }

    /**
     * Expects InsetValues, a composer and a Number holding the changed bits. Both branches make
     * the same call because renderContent does its own dispatch on variant, and the result is
     * always Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {

        switch (this.variant) {
            case 0:
                renderContent((InsetValues) obj, (ComposerApi) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            default:
                renderContent((InsetValues) obj, (ComposerApi) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
        }
    }

    /**
     * Rejects a null scope before composing, then either skips to the group end or emits the
     * layout chosen by variant. The composer must be a ComposerCore, since every call casts it.
     */
    public final void renderContent(InsetValues scope, ComposerApi composer, int changed) {
        // Defaults shared by both branches: boxes align top-start, zero is the changed value given
        // to each materializer, and the empty modifier starts every modifier chain.
        BoxAlignment alignment = BoxAlignment.TOP_START;
        Integer zero = 0;
        EmptyModifier modifier4 = EmptyModifier.INSTANCE;
        int flags = this.flags;
        int variant = this.variant;
        Object capturedValue = this.captured;
        switch (variant) {
            case 0: {
                Preconditions.checkNotNullParameter(scope, "it");
                // Worked check: changed 16 with an unchanged scope has changed & 0xe equal to 0,
                // so 2 is OR-ed in; 18 & 0x5b is 18, and the group is skipped if the composer
                // allows it. Changed 20 already carries 4 in the scope bits; 20 & 0x5b is 16, so
                // the layout is composed again.
                int dirty = changed;
                // Skip recomposition when the scope is unchanged and the composer allows skipping
                if (((((changed & 0xe) == 0 ? dirty | ((((ComposerCore) composer)).changed(scope) ? 4 : 2) : dirty) & 0x5b) == 18) && ((ComposerCore) composer).isSkipping()) {
                    ((ComposerCore) composer).skipToGroupEnd();
                } else {
                    // Fills all available space, then insets it by the scope padding.
                    UiModifier modifier = PaddingKt.padding(SizeKt.fillMaxSize(modifier4), scope);
                    // For this variant, captured must be a Function0; any other type throws
                    // ClassCastException. It is handed to the title bar.
                    Function0 lambda = (Function0) capturedValue;
                    // Outer box node
                    ((ComposerCore) composer).startGroup(733328855);
                    LayoutPolicy measurePolicy = BoxLayout.rememberMeasurePolicy(alignment,
                            false, (ComposerCore) composer);
                    ((ComposerCore) composer).startGroup(-1323940314);
                    int keyHash = ((ComposerCore) composer).compoundKeyHash;
                    LocalValueMap locals = ((ComposerCore) composer).currentLocals();
                    NodeCompanionHolder.INSTANCE.getClass();
                    NodeConstructor constructor = NodeUpdaters.CONSTRUCTOR;
                    ContentLambda composableLambda = LayoutKt.materializerOf(modifier);
                    // Nodes may only be emitted into a NodeApplier tree; otherwise
                    // reportInvalidApplier runs and execution stops here.
                    if (!(((ComposerCore) composer).applier instanceof NodeApplier)) {
                        ArgumentsBase.reportInvalidApplier();
                        throw null;
                    }
                    ((ComposerCore) composer).startNode();
                    // On first composition a node is created with the shared constructor; on
                    // recomposition the node already at this position is reused.
                    if (((ComposerCore) composer).inserting) {
                        ((ComposerCore) composer).createNode(constructor);
                    } else {
                        ((ComposerCore) composer).useNode();
                    }
                    // Measure policy and locals are pushed into the node through their matching
                    // setters.
                    ComposeSupport.applyUpdate((ComposerCore) composer, measurePolicy, NodeUpdaters.SET_MEASURE_POLICY);
                    ComposeSupport.applyUpdate((ComposerCore) composer, locals, NodeUpdaters.SET_LOCALS);
                    NodeSetter setKeyHash = NodeUpdaters.SET_KEY_HASH;
                    // The key hash is written only while inserting or when the remembered value
                    // differs, so an unchanged hash causes no node update.
                    if (((ComposerCore) composer).inserting || !Preconditions.areEqual(((ComposerCore) composer).rememberedValue(), keyHash)) {
                        ComposerSteps.setCompositeKeyHash(keyHash, (ComposerCore) composer, keyHash, setKeyHash);
                    }
                    // Applies the modifier to the node just emitted, with no changed bits.
                    composableLambda.invoke(new NodeUpdater((ComposerCore) composer), (ComposerCore) composer, zero);
                    ((ComposerCore) composer).startGroup(2058660585);
                    // Column holding the title bar
                    ((ComposerCore) composer).startGroup(-483455358);
                    // Top arrangement and start alignment serve both columns; the same arrangement
                    // object is reused for the inner one.
                    VerticalArrangement arrangement = Arrangements.TOP;
                    LayoutPolicy measurePolicy2 = ColumnLayout.rememberMeasurePolicy(arrangement, HorizontalAlignment.START, (ComposerCore) composer);
                    ((ComposerCore) composer).startGroup(-1323940314);
                    int keyHash2 = ((ComposerCore) composer).compoundKeyHash;
                    LocalValueMap locals2 = ((ComposerCore) composer).currentLocals();
                    ContentLambda composableLambda2 = LayoutKt.materializerOf(modifier4);
                    if (!(((ComposerCore) composer).applier instanceof NodeApplier)) {
                        ArgumentsBase.reportInvalidApplier();
                        throw null;
                    }
                    ((ComposerCore) composer).startNode();
                    if (((ComposerCore) composer).inserting) {
                        ((ComposerCore) composer).createNode(constructor);
                    } else {
                        ((ComposerCore) composer).useNode();
                    }
                    ComposeSupport.applyUpdate((ComposerCore) composer, measurePolicy2, NodeUpdaters.SET_MEASURE_POLICY);
                    ComposeSupport.applyUpdate((ComposerCore) composer, locals2, NodeUpdaters.SET_LOCALS);
                    if (((ComposerCore) composer).inserting || !Preconditions.areEqual(((ComposerCore) composer).rememberedValue(), keyHash2)) {
                        ComposerSteps.setCompositeKeyHash(keyHash2, (ComposerCore) composer, keyHash2, setKeyHash);
                    }
                    composableLambda2.invoke(new NodeUpdater((ComposerCore) composer), (ComposerCore) composer, zero);
                    ((ComposerCore) composer).startGroup(2058660585);
                    // Looked up during composition from the about string resource.
                    String title = Preconditions.stringResource(R.string.about, (ComposerCore) composer);

                    // (flags << 3) & 112 moves bits 1 to 3 of flags into bits 4 to 6 of the title
                    // bar's changed value. For example, flags 6 becomes 48, while bit 0 (value 1)
                    // shifts to 8 and is masked off.
                    Preconditions.titleBar(title, lambda, (ComposerCore) composer, (flags << 3) & 112, 0);
                    // Full width with padding arguments 15 and 0 frames the inner column of
                    // version texts.
                    UiModifier versionInfoModifier = PaddingKt.padding(SizeKt.fillMaxWidth(modifier4, 1.0f), 15, 0);
                    // Column holding the version texts
                    ((ComposerCore) composer).startGroup(-483455358);
                    LayoutPolicy modifier2 = ColumnLayout.rememberMeasurePolicy(arrangement, HorizontalAlignment.START, (ComposerCore) composer);
                    ((ComposerCore) composer).startGroup(-1323940314);
                    int keyHash3 = ((ComposerCore) composer).compoundKeyHash;
                    LocalValueMap locals3 = ((ComposerCore) composer).currentLocals();
                    ContentLambda composableLambda3 = LayoutKt.materializerOf(versionInfoModifier);
                    if (!(((ComposerCore) composer).applier instanceof NodeApplier)) {
                        ArgumentsBase.reportInvalidApplier();
                        throw null;
                    }
                    ((ComposerCore) composer).startNode();
                    if (((ComposerCore) composer).inserting) {
                        ((ComposerCore) composer).createNode(constructor);
                    } else {
                        ((ComposerCore) composer).useNode();
                    }
                    ComposeSupport.applyUpdate((ComposerCore) composer, modifier2, NodeUpdaters.SET_MEASURE_POLICY);
                    ComposeSupport.applyUpdate((ComposerCore) composer, locals3, NodeUpdaters.SET_LOCALS);
                    if (((ComposerCore) composer).inserting || !Preconditions.areEqual(((ComposerCore) composer).rememberedValue(), keyHash3)) {
                        ComposerSteps.setCompositeKeyHash(keyHash3, (ComposerCore) composer, keyHash3, setKeyHash);
                    }
                    composableLambda3.invoke(new NodeUpdater((ComposerCore) composer), (ComposerCore) composer, zero);
                    ((ComposerCore) composer).startGroup(2058660585);
                    // 20-unit spacers sit above and below the version heading.
                    SpacerKt.Spacer(SizeKt.height(modifier4, 20), (ComposerCore) composer, 6);
                    String version_title = Preconditions.stringResource(R.string.version, (ComposerCore) composer);
                    // Heading drawn at 24 sp in the aboutTitles color with the title weight.
                    TextComposables.text(version_title, modifier4, Preconditions.colorResource(R.color.aboutTitles, (ComposerCore) composer), ComposeUnits.sp(24), null, FontWeightValue.TITLE_WEIGHT, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (ComposerCore) composer, 199728, 0, 131024);
                    SpacerKt.Spacer(SizeKt.height(modifier4, 20), (ComposerCore) composer, 6);

                    // Body color comes from the palette composition local rather than a color
                    // resource, so it follows whichever palette is provided.
                    long text_color = ((Palette) ((ComposerCore) composer).consume(PaletteLocals.LOCAL_PALETTE)).contentColor();
                    // Joins the open-source title, a colon and space, the version label, a space
                    // and a fixed build string into one line.
                    String about = Preconditions.stringResource(R.string.open_source_title, (ComposerCore) composer) + ": " + Preconditions.stringResource(R.string.version, (ComposerCore) composer) + " 01.0.1.009-prod";
                    // Body line at 16 sp with the body weight and an explicit text alignment.
                    TextComposables.text(about, modifier4, text_color, ComposeUnits.sp(16), null, FontWeightValue.BODY_WEIGHT, null, 0L, null, new TextAlignValue(1), 0L, 0, false, 0, 0, null, null, (ComposerCore) composer, 199728, 0, 130512);
                    // Notices come last, still inside the inner column.
                    Preconditions.openSourceNotices((ComposerCore) composer, 0);
                    ((ComposerCore) composer).endGroup(false);
                    ((ComposerCore) composer).endGroup(true);
                    ((ComposerCore) composer).endGroup(false);
                    ((ComposerCore) composer).endGroup(false);
                    ((ComposerCore) composer).endGroup(false);
                    // The closing calls around this line unwind the inner column, the title-bar
                    // column and the box in reverse opening order. They must stay balanced with
                    // the startGroup and startNode calls above, so any new layout level needs
                    // matching closes.
                    ComposerSteps.endGroups((ComposerCore) composer, true, false, false, false);
                    ((ComposerCore) composer).endGroup(true);
                    ((ComposerCore) composer).endGroup(false);
                    ((ComposerCore) composer).endGroup(false);
                }
                return;
            }
            default: {
                Preconditions.checkNotNullParameter(scope, "it");
                int dirty = changed;
                // Skip recomposition when the scope is unchanged and the composer allows skipping
                if (((((changed & 0xe) == 0 ? dirty | ((((ComposerCore) composer)).changed(scope) ? 4 : 2) : dirty) & 0x5b) == 18) && ((ComposerCore) composer).isSkipping()) {
                    ((ComposerCore) composer).skipToGroupEnd();
                } else {
                    // Pads by the scope insets without filling the available size, unlike variant
                    // 0.
                    UiModifier modifier = PaddingKt.padding(modifier4, scope);
                    // Must be a String here; any other type throws ClassCastException.
                    String about = (String) capturedValue;
                    ((ComposerCore) composer).startGroup(733328855);
                    LayoutPolicy measurePolicy = BoxLayout.rememberMeasurePolicy(alignment,
                            false, (ComposerCore) composer);
                    ((ComposerCore) composer).startGroup(-1323940314);
                    int keyHash = ((ComposerCore) composer).compoundKeyHash;
                    LocalValueMap locals = ((ComposerCore) composer).currentLocals();
                    NodeCompanionHolder.INSTANCE.getClass();
                    NodeConstructor constructor = NodeUpdaters.CONSTRUCTOR;
                    ContentLambda composableLambda = LayoutKt.materializerOf(modifier);
                    if (!(((ComposerCore) composer).applier instanceof NodeApplier)) {
                        ArgumentsBase.reportInvalidApplier();
                        throw null;
                    }
                    ((ComposerCore) composer).startNode();
                    if (((ComposerCore) composer).inserting) {
                        ((ComposerCore) composer).createNode(constructor);
                    } else {
                        ((ComposerCore) composer).useNode();
                    }
                    ComposeSupport.applyUpdate((ComposerCore) composer, measurePolicy, NodeUpdaters.SET_MEASURE_POLICY);
                    ComposeSupport.applyUpdate((ComposerCore) composer, locals, NodeUpdaters.SET_LOCALS);
                    NodeSetter setKeyHash = NodeUpdaters.SET_KEY_HASH;
                    if (((ComposerCore) composer).inserting || !Preconditions.areEqual(((ComposerCore) composer).rememberedValue(), keyHash)) {
                        ComposerSteps.setCompositeKeyHash(keyHash, (ComposerCore) composer, keyHash, setKeyHash);
                    }
                    composableLambda.invoke(new NodeUpdater((ComposerCore) composer), (ComposerCore) composer, zero);
                    ((ComposerCore) composer).startGroup(2058660585);
                    // flags & 14 keeps only bits 1 to 3; for example, flags 7 passes 6.
                    Preconditions.messageText(flags & 14, (ComposerCore) composer, about);
                    ((ComposerCore) composer).endGroup(false);
                    ((ComposerCore) composer).endGroup(true);
                    ((ComposerCore) composer).endGroup(false);
                    ((ComposerCore) composer).endGroup(false);
                }
                // The four closing calls above balance this branch's three startGroup calls and
                // its startNode.
                return;
            }
        }

    }
}
