// Stand-in for androidx.compose.foundation.layout.BoxKt under another renamed name.
package layouts;

public class BoxLayout extends layout.BoxLayout {
    public static measure.LayoutPolicy rememberMeasurePolicy(modifiers.BoxAlignment alignment, boolean propagateMinConstraints, compose.Composer composer) {
        // Nothing is remembered: each call builds a new policy, unlike Compose's remembered one.
        return measurePolicy(alignment, propagateMinConstraints, composer);
    }
}
