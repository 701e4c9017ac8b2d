// Stand-in for Compose helpers under a renamed name: RectangleShape (androidx.compose.ui.graphics) and
// ComposablesKt.invalidApplier (androidx.compose.runtime).
package lambdas;

public final class ComposeHelpers {
    public static final shapes.RoundedCorners RECTANGLE_SHAPE = shapes.ShapeDefaults.rectangle;

    private ComposeHelpers() {
    }

    public static void invalidApplier() {
        throw new IllegalStateException("Invalid applier");
    }
}
