// Stand-in for androidx.compose.material3.TextKt.Text: a TextView node. A bit set in mask leaves that
// argument at its default (colour: the scheme's content colour; size and the rest: the style's, itself the
// theme's body style by default; softWrap true; maxLines unlimited).
package material;

import android.os.Build;
import android.util.TypedValue;
import android.widget.TextView;

public class TextComposables {
    public static void text(String text, modifier.Modifier m, long color, long fontSize, Object fontStyle,
                            fonts.FontWeightValue fontWeight, fonts.FontGroup fontFamily, long letterSpacing,
                            Object decoration, paragraph.TextAlignValue align, long lineHeight, int overflow,
                            boolean softWrap, int maxLines, int minLines, Object onTextLayout,
                            styles.TextAppearance style, compose.Composer composer, int changed, int changed1, int mask) {
        // fontStyle, decoration, overflow, minLines and onTextLayout are never applied here,
        // though Compose's Text uses all of them.
        compose.ComposerImpl c = (compose.ComposerImpl) composer;
        if ((mask & (1 << 16)) != 0 || style == null) {
            style = ((TypeScale) c.consume(TypeScaleLocals.localTypeScale)).body;
        }
        node.UiNode n = c.beginNode(-1956097263, nodes.NodeSetters.textNode);
        if ((mask & 2) == 0 && m != null) {
            c.applyUpdate(m, node.NodeCallbacks.SET_MODIFIER);
        }
        TextView view = (TextView) n.view;
        view.setText(text);
        if ((mask & 4) != 0 || color == 0L || color == 16L) {
            color = ((theme.ColorScheme) c.consume(theme.ColorSchemes.LOCAL_COLOR_SCHEME)).contentColor();
        }
        view.setTextColor(colors.ColorValues.toArgb(color));
        float size = units.ComposeUnits.spValue((mask & 8) != 0 ? 0L : fontSize);
        if (Float.isNaN(size)) {
            size = units.ComposeUnits.spValue(style.fontSize);
        }
        if (!Float.isNaN(size)) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
            float spacing = units.ComposeUnits.spValue((mask & (1 << 7)) != 0 || letterSpacing == 0L ? style.letterSpacing : letterSpacing);
            if (!Float.isNaN(spacing)) {
                view.setLetterSpacing(spacing / size);
            }
        }
        fonts.FontWeightValue weight = (mask & 32) == 0 && fontWeight != null ? fontWeight : style.fontWeight;
        fonts.FontGroup family = (mask & 64) == 0 && fontFamily != null ? fontFamily : style.fontFamily;
        view.setTypeface(family != null ? family.typeface(weight)
                : android.graphics.Typeface.create((String) null, weight != null && weight.weight >= 600 ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL));
        if ((mask & (1 << 9)) == 0 && align != null) {
            view.setGravity(align.gravity());
        }
        float line = units.ComposeUnits.spValue((mask & (1 << 10)) != 0 || lineHeight == 0L ? style.lineHeight : lineHeight);
        // Below API 28 the line height is dropped, while Compose applies it on every level.
        if (!Float.isNaN(line) && Build.VERSION.SDK_INT >= 28) {
            view.setLineHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, line, view.getResources().getDisplayMetrics()));
        }
        view.setHorizontallyScrolling((mask & (1 << 12)) == 0 && !softWrap);
        // A maxLines of zero or less means unlimited here, whereas Compose's Text rejects it with
        // an exception.
        view.setMaxLines((mask & (1 << 13)) != 0 || maxLines <= 0 ? Integer.MAX_VALUE : maxLines);
        c.endNode();
    }

    /** Text(text) with every other argument at its default. */
    public static void text(String text, modifier.Modifier m, compose.Composer composer) {
        text(text, m, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, true, 0, 0, null, null, composer, 0, 0, ~3);
    }
}
