/*
 * Renders dialog content with Jetpack Compose in a single lambda class whose $$id selects the
 * body. Id 1 draws a rounded card and fills it with a remembered id-0 instance of this class. Id 0
 * lays out a scrollable column with a title, a message and a row of two text buttons bound to the
 * click callbacks. Id 2 delegates to Preconditions.dialogButtons, and every other id re-invokes a
 * captured ComposableBlock. The constructors fill the same fields in different orders, and render
 * casts them back to the types its id expects.
 */
package app.dialog;

import compose.ComposerSteps;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.LayoutKt;

import com.motorola.mdm.kiosk.prod.R;

import functional.SharedDefaults;

import modifiers.EmptyModifier;
import modifiers.HorizontalAlignment;
import modifiers.UiModifier;
import modifiers.VerticalAlignment;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import arrangement.Arrangements;
import arrangement.ColumnPolicies;
import arrangement.HorizontalArrangement;
import arrangement.RowPolicies;
import arrangement.SlotModifiers;
import arrangement.VerticalArrangement;

import fonts.FontEntry;
import fonts.FontGroup;
import fonts.FontWeightValue;

import colors.ColorValues;

import callbacks.NodeSetter;

import runtime.support.ComposeSupport;
import runtime.support.Preconditions;

import blocks.ComposableBlock;

import material.ContentColors;
import material.TextComponents;
import material.TypeScale;
import material.TypeScaleLocals;

import composing.ComposeContext;
import composing.ComposeContextImpl;
import composing.LocalKey;
import composing.LocalValues;
import composing.NodeApplier;
import composing.UpdaterScope;

import measure.LayoutPolicy;

import nodes.NodeFactory;
import nodes.NodeSetters;
import nodes.UiNode;

import styles.TextAppearance;

import sentinels.Sentinels;

import clicks.CallbackLambda;

import shapes.CornerRadius;
import shapes.RoundedCorners;

import theme.ThemeFonts;

import units.Units;

public final class DialogButtonsContent extends Lambda implements Function2 {
    /**
     * Holds the title String for ids 0 to 2, and the ComposableBlock that the default branch
     * re-invokes.
     */
    public final Object $primary;
    /**
     * Caller's changed bitmask; id 0 shifts it to build per-text flags, and ids 2 and above
     * forward it with the low bit set.
     */
    public final int $changedFlags;
    public final Object $onPrimaryClick;
    public final Object $onSecondaryClick;
    public final Object $secondary;
    public final int $$id;

    /**
     * Fixes id 3, so render's default branch calls the block with the other three captured values.
     */
    public DialogButtonsContent(ComposableBlock block, Object arg1, Object arg2, Object arg3, int changed) {
        super(2);
        this.$$id = 3;
        this.$primary = block;
        this.$secondary = arg1;
        this.$onPrimaryClick = arg2;
        this.$onSecondaryClick = arg3;
        this.$changedFlags = changed;
    }

    /**
     * Fixes id 2; the callbacks come first here, while the strings still land in $primary and
     * $secondary.
     */
    public DialogButtonsContent(Function0 noArgFunction, Function0 noArgFunction2, String str, String str2, int i) {
        super(2);
        this.$$id = 2;
        this.$onPrimaryClick = noArgFunction;
        this.$onSecondaryClick = noArgFunction2;
        this.$primary = str;
        this.$secondary = str2;
        this.$changedFlags = i;
    }

    /**
     * Lets the caller pick the id; id 1 builds its card content through this constructor with id
     * 0.
     */
    public DialogButtonsContent(String str, int i, String str2, Function0 noArgFunction, Function0 noArgFunction2, int i2) {
        super(2);
        $$id = i2;
        $primary = str;
        $changedFlags = i;
        $secondary = str2;
        $onPrimaryClick = noArgFunction;
        $onSecondaryClick = noArgFunction2;
    }

    // Every id runs its own lambda body through render().
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit result = Unit.INSTANCE;
        // All branches make the same call, so the id matters only inside render; the second
        // argument must be a Number.
        if ($$id != 0) {
            switch ($$id) {
                case 2:
                    render((ComposeContext) obj, ((Number) obj2).intValue());
                    return result;
                default:
                    render((ComposeContext) obj, ((Number) obj2).intValue());
                    return result;
            }
        }
        render((ComposeContext) obj, ((Number) obj2).intValue());
        return result;
    }

    public final void render(ComposeContext composer, int i) {
        // Boxed zero passed as the changed mask to every materialized layout content below.
        Integer noChanges = 0;
        Object primary = $primary;
        Object secondary = $secondary;
        Object primaryClick = $onPrimaryClick;
        Object secondaryClick = $onSecondaryClick;
        // Base modifier that every modifier chain in this method starts from.
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        int changedFlags = $changedFlags;

        switch ($$id) {
            case 0: {
                // The body is skipped only when the masked flags equal 2 and the composer reports
                // it can skip; otherwise everything is emitted again.
                if ((i & 11) == 2) {
                    ComposeContextImpl ui = (ComposeContextImpl) composer;
                    if (ui.isSkipping()) {
                        ui.skipToGroupEnd();
                        return;
                    }
                }

                // Background is applied before the remembered vertical scroll, so the outer
                // column's content can scroll when it is too tall.
                UiModifier rounded = ScrollKt.verticalScroll(BackgroundKt.background(modifier, ColorValues.background, SharedDefaults.defaultShape), ScrollKt.rememberScrollState(composer));
                String primaryText = (String) primary;
                String secondaryText = (String) secondary;
                Function0 onPrimaryClick = (Function0) primaryClick;
                Function0 onSecondaryClick = (Function0) secondaryClick;

                ComposeContextImpl ui = (ComposeContextImpl) composer;
                // Each of the three layouts repeats one sequence: open a group, compute the
                // measure policy, open another group, create or reuse the node, set the policy,
                // locals and key hash, then run the materialized content.
                ui.startGroup(-483455358);
                VerticalArrangement columnArrangement = Arrangements.columnArrangement;
                HorizontalAlignment start = HorizontalAlignment.START;
                LayoutPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(columnArrangement, start, ui);
                ui.startGroup(-1323940314);
                // Compound key hash for this position, written to the node below only when needed.
                int i2 = ui.compoundKeyHash;
                LocalValues locals = ui.currentLocals();
                UiNode.Companion.getClass();
                NodeFactory nodeFactory = NodeSetters.constructor;
                ComposableBlock columnContent = LayoutKt.materializerOf(rounded);
                // Checked once and reused for all three layouts; a composer whose applier is not a
                // NodeApplier ends in invalidApplier followed by an exception.
                boolean validApplier = ui.applier instanceof NodeApplier;
                if (!validApplier) {
                    SharedDefaults.invalidApplier();
                    throw null;
                }
                ui.startNode();
                // While inserting, a new node is built from the factory; on recomposition the node
                // already in this slot is reused.
                if (ui.inserting) {
                    ui.createNode(nodeFactory);
                } else {
                    ui.useNode();
                }
                NodeSetter setPolicy = NodeSetters.setMeasurePolicy;
                ComposeSupport.set(ui, columnPolicy, setPolicy);
                NodeSetter setLocals = NodeSetters.setLocals;
                ComposeSupport.set(ui, locals, setLocals);
                NodeSetter setHash = NodeSetters.setCompositeKeyHash;
                // The hash is written on insertion or when the remembered value differs, e.g.
                // remembered 5 against current 7.
                if (ui.inserting || !Preconditions.areEqual(ui.rememberedValue(), i2)) {
                    ComposerSteps.setCompositeKeyHash(i2, ui, i2, setHash);
                }
                columnContent.invoke(new UpdaterScope(ui), ui, noChanges);
                ui.startGroup(2058660585);

                // Inner column, padded by 16 on every side, holds the title and message texts.
                UiModifier padded = PaddingKt.padding(modifier, 16);
                ui.startGroup(-483455358);
                LayoutPolicy textPolicy = ColumnPolicies.columnMeasurePolicy(columnArrangement, start, ui);
                ui.startGroup(-1323940314);
                int textHash = ui.compoundKeyHash;
                LocalValues textLocals = ui.currentLocals();
                ComposableBlock textContent = LayoutKt.materializerOf(padded);
                if (!validApplier) {
                    SharedDefaults.invalidApplier();
                    throw null;
                }
                ui.startNode();
                if (ui.inserting) {
                    ui.createNode(nodeFactory);
                } else {
                    ui.useNode();
                }
                ComposeSupport.set(ui, textPolicy, setPolicy);
                ComposeSupport.set(ui, textLocals, setLocals);
                if (ui.inserting || !Preconditions.areEqual(ui.rememberedValue(), textHash)) {
                    ComposerSteps.setCompositeKeyHash(textHash, ui, textHash, setHash);
                }
                textContent.invoke(new UpdaterScope(ui), ui, noChanges);
                ui.startGroup(2058660585);

                LocalKey typeScaleKey = TypeScaleLocals.localTypeScale;
                // Reads the current type scale from composition locals; the null check right after
                // requires it to be present.
                TypeScale typeScale = (TypeScale) ui.consume(typeScaleKey);
                String titleFont = ThemeFonts.titleFont;
                Preconditions.checkNotNull(typeScale, "<this>");
                ui.startGroup(-527061006);
                // Title style: bold title font at 28sp with a 24sp line height and 0.2sp letter
                // spacing.
                FontEntry[] titleFonts = {ComposeSupport.font(ThemeFonts.titleFont)};
                FontGroup titleFamily = new FontGroup(ArraysKt.toList(titleFonts));
                FontWeightValue bold = FontWeightValue.bold;
                long titleSize = Units.sp(28);
                long titleLineHeight = Units.sp(24);
                long letterSpacing = Units.spDecimal(0.2);
                TextAppearance titleStyle = new TextAppearance(titleSize, bold, titleFamily, letterSpacing, titleLineHeight, 16645977);
                ui.endGroup(false);
                long primaryTextSize = Units.sp(26);
                FontEntry[] primaryFonts = new FontEntry[1];
                String bodyFont = ThemeFonts.bodyFont;
                primaryFonts[0] = ComposeSupport.font(bodyFont);
                FontGroup primaryFamily = new FontGroup(ArraysKt.toList(primaryFonts));
                // The title text's flags move bits 7 to 9 of $changedFlags into bits 1 to 3 and
                // add 0xc00; e.g. 0x80 >> 6 is 2, giving 0xc02. Its color comes from titleColor,
                // and 26sp is passed along with titleStyle.
                TextComponents.text(primaryText, null, Preconditions.colorResource(R.color.titleColor, ui), primaryTextSize, null, null, primaryFamily, 0L, null, null, 0L, 0,
                        false, 0, 0, null, titleStyle, ui, changedFlags >> 6 & 0xe | 0xc00, 0, 65458);
                long secondaryTextSize = Units.sp(16);
                TextAppearance bodyStyle = ThemeFonts.bodyStyle((TypeScale) ui.consume(typeScaleKey), ui);
                FontEntry[] secondaryFonts = {ComposeSupport.font(bodyFont)};
                FontGroup secondaryFamily = new FontGroup(ArraysKt.toList(secondaryFonts));
                // The message takes bits 10 to 12 instead: 0x400 >> 9 is 2, giving 0xc02; it is
                // drawn at 16sp in the body font with the theme's body style.
                TextComponents.text(secondaryText, null, Preconditions.colorResource(R.color.titleColor, ui), secondaryTextSize, null, null, secondaryFamily, 0L, null, null, 0L, 0,
                        false, 0, 0, null, bodyStyle, ui, changedFlags >> 9 & 0xe | 0xc00, 0, 65458);
                // Ends the inner text column, so the button row becomes the outer column's next
                // child.
                ComposerSteps.endGroups(ui, false, true, false, false);

                UiModifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                float spacing = 10;
                // Mask 13, binary 1101, marks start, end and bottom as defaulted, so only the top
                // padding of 10 applies across the full width.
                UiModifier weighted = PaddingKt.padding(fullWidth, 0.0F, spacing, 0.0F, 0.0F, 13);
                HorizontalArrangement rowDescriptor = Arrangements.rowArrangement;
                ui.startGroup(693286680);
                // Buttons are laid out in a row and aligned to the top.
                LayoutPolicy rowPolicy = RowPolicies.rowMeasurePolicy(rowDescriptor, VerticalAlignment.TOP, ui);
                ui.startGroup(-1323940314);
                int i3 = ui.compoundKeyHash;
                LocalValues rowLocals = ui.currentLocals();
                ComposableBlock rowContent = LayoutKt.materializerOf(weighted);
                if (!validApplier) {
                    SharedDefaults.invalidApplier();
                    throw null;
                }
                ui.startNode();
                if (ui.inserting) {
                    ui.createNode(nodeFactory);
                } else {
                    ui.useNode();
                }
                ComposeSupport.set(ui, rowPolicy, setPolicy);
                ComposeSupport.set(ui, rowLocals, setLocals);
                if (ui.inserting || !Preconditions.areEqual(ui.rememberedValue(), i3)) {
                    ComposerSteps.setCompositeKeyHash(i3, ui, i3, setHash);
                }
                rowContent.invoke(new UpdaterScope(ui), ui, noChanges);
                ui.startGroup(2058660585);

                // Mask 3 defaults start and top, so this button gets 10 of end and bottom padding
                // before slot is applied.
                UiModifier buttonModifier = SlotModifiers.slot(PaddingKt.padding(modifier, 0.0F, 0.0F, spacing, spacing, 3));
                // The wrapper is remembered against onPrimaryClick and rebuilt only when that
                // callback changes or nothing is stored yet, so the button keeps the same lambda
                // across recompositions.
                ui.startGroup(1157296644);
                boolean primaryChanged = ui.changed(onPrimaryClick);
                Object primaryCallback = ui.rememberedValue();
                Object empty = Sentinels.EMPTY;
                if (primaryChanged || primaryCallback == empty) {
                    primaryCallback = new CallbackLambda(onPrimaryClick, 7);
                    ui.updateRememberedValue(primaryCallback);
                }
                ui.endGroup(false);

                // The primary button's label is the shared titleSlot block.
                Preconditions.textButton((Function0) primaryCallback, buttonModifier, null, DialogSingletons.titleSlot, ui, 508);
                // Mask 7 defaults start, top and end, leaving only 10 of bottom padding.
                UiModifier okSpacing = SlotModifiers.slot(PaddingKt.padding(modifier, 0.0F, 0.0F, 0.0F, spacing, 7));
                ui.startGroup(1157296644);
                boolean secondaryChanged = ui.changed(onSecondaryClick);
                Object secondaryCallback = ui.rememberedValue();
                if (secondaryChanged || secondaryCallback == empty) {
                    // Wrapper is tagged 8, unlike the 7 used for the primary one; it is cached the
                    // same way, keyed on onSecondaryClick.
                    secondaryCallback = new CallbackLambda(onSecondaryClick, 8);
                    ui.updateRememberedValue(secondaryCallback);
                }
                ui.endGroup(false);
                // The secondary button's label is the shared messageSlot block.
                Preconditions.textButton((Function0) secondaryCallback, okSpacing, null, DialogSingletons.messageSlot, ui, 508);

                // These two calls close the button row and then the outer column, matching the
                // layouts opened earlier.
                ComposerSteps.endGroups(ui, false, true, false, false);
                ComposerSteps.endGroups(ui, false, true, false, false);
                return;
            }
            case 1: {
                // Same skip rule as id 0: skipped only when the masked flags equal 2 and the
                // composer can skip.
                if ((i & 11) == 2) {
                    ComposeContextImpl ui = (ComposeContextImpl) composer;
                    if (ui.isSkipping()) {
                        ui.skipToGroupEnd();
                        return;
                    }
                }

                UiModifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                CornerRadius corner = new CornerRadius(30);
                // All four corners share one radius of 30.
                RoundedCorners shape = new RoundedCorners(corner, corner, corner, corner);
                long backgroundColor = Preconditions.colorResource(R.color.floatingMenuBackground, composer);
                // Content is an id-0 instance carrying the same strings, callbacks and flags,
                // passed through rememberBlock under a fixed key.
                ComposableBlock content = ComposeSupport.rememberBlock(composer, -1343994555, new DialogButtonsContent((String) primary, this.$changedFlags, (String) secondary, (Function0) primaryClick, (Function0) secondaryClick, 0));
                ComposeContextImpl ui = (ComposeContextImpl) composer;
                ui.startGroup(1956755640);

                // The content color is derived from the card background, so the text contrasts
                // with floatingMenuBackground.
                Preconditions.card(fullWidth, shape, backgroundColor, ContentColors.contentColorFor(backgroundColor, ui), 1, content, ui, 1572870, 0);
                ui.endGroup(false);
                return;
            }
            case 2:
                // Sets the low bit before updateChangedFlags; e.g. flags 4 become 5.
                Preconditions.dialogButtons((Function0) primaryClick, (Function0) secondaryClick, (String) primary, (String) secondary, composer, Units.updateChangedFlags(changedFlags | 1));
                return;
            default:
                // The composer must be non-null. Unlike the other branches, the low bit is set
                // after updateChangedFlags rather than before.
                Preconditions.checkNotNull(composer, "nc");
                ((ComposableBlock) primary).render(secondary, primaryClick, secondaryClick, composer, Units.updateChangedFlags(changedFlags) | 1);
                return;
        }
    }
}
