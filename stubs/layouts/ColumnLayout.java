// Stand-in for androidx.compose.foundation.layout.ColumnKt under another renamed name.
package layouts;

public class ColumnLayout extends arrangement.ColumnPolicies {
    public static measure.LayoutPolicy rememberMeasurePolicy(arrangement.VerticalArrangement arrangement, modifiers.HorizontalAlignment alignment, compose.Composer composer) {
        return columnMeasurePolicy(arrangement, alignment, composer);
    }
}
