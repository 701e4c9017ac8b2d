// Stand-in for Compose's shapes: rounded (material's medium shape, 4 dp corners) and rectangle (RectangleShape).
package shapes;

public class ShapeDefaults {
    /**
     * This is a zero-radius RoundedCorners, while Compose's RectangleShape is a separate Shape.
     */
    public static final RoundedCorners rectangle = all(0);
    public static final RoundedCorners rounded = all(4);

    public static RoundedCorners all(float dp) {
        CornerRadius corner = new CornerRadius(dp);
        return new RoundedCorners(corner, corner, corner, corner);
    }
}
