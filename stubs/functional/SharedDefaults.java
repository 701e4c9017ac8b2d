// Stand-in for Compose defaults under a renamed name: RectangleShape and ComposablesKt.invalidApplier.
package functional;

public final class SharedDefaults {
    public static final shapes.RoundedCorners defaultShape = shapes.ShapeDefaults.rectangle;

    private SharedDefaults() {
    }

    public static void invalidApplier() {
        throw new IllegalStateException("Invalid applier");
    }
}
