// Stand-in for androidx.compose.foundation.layout.ColumnKt: the Column measure policy, and Column itself.
package arrangement;

public class ColumnPolicies {
    public static measure.LayoutPolicy columnMeasurePolicy(VerticalArrangement arrangement, modifiers.HorizontalAlignment alignment, compose.Composer composer) {
        return new measure.LayoutPolicy(measure.MeasurePolicy.COLUMN, arrangement.gravity | alignment.gravity, arrangement.spacing, false);
    }

    /** A Column: content (scope, composer, flags) or (composer, flags) stacked in a vertical LinearLayout. */
    public static node.UiNode column(modifier.Modifier modifier, VerticalArrangement arrangement, modifiers.HorizontalAlignment alignment, Object content, compose.Composer composer) {
        return ((compose.ComposerImpl) composer).layout(-483455358, columnMeasurePolicy(arrangement, alignment, composer), modifier, content);
    }
}
