// Stand-in for androidx.compose.foundation.layout.RowKt: the Row measure policy, and Row itself.
package arrangement;

public class RowPolicies {
    public static measure.LayoutPolicy rowMeasurePolicy(HorizontalArrangement arrangement, modifiers.VerticalAlignment alignment, compose.Composer composer) {
        return new measure.LayoutPolicy(measure.MeasurePolicy.ROW, arrangement.gravity | alignment.gravity, arrangement.spacing, false);
    }

    /** A Row: content (scope, composer, flags) or (composer, flags) side by side in a horizontal LinearLayout. */
    public static node.UiNode row(modifier.Modifier modifier, HorizontalArrangement arrangement, modifiers.VerticalAlignment alignment, Object content, compose.Composer composer) {
        return ((compose.ComposerImpl) composer).layout(693286680, rowMeasurePolicy(arrangement, alignment, composer), modifier, content);
    }
}
