// Stand-in for androidx.compose.foundation.layout.BoxKt: the Box measure policy, and Box itself.
package layout;

public class BoxLayout {
    public static measure.LayoutPolicy measurePolicy(modifiers.BoxAlignment alignment, boolean propagateMinConstraints, compose.Composer composer) {
        return new measure.LayoutPolicy(measure.MeasurePolicy.BOX, alignment.gravity, 0, propagateMinConstraints);
    }

    /** A Box: content (composer, flags) or (scope, composer, flags) laid over each other in a FrameLayout. */
    public static node.UiNode box(modifier.Modifier modifier, modifiers.BoxAlignment alignment, Object content, compose.Composer composer) {
        return ((compose.ComposerImpl) composer).layout(733328855, measurePolicy(alignment, false, composer), modifier, content);
    }
}
