// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape: a view shows the first of its four corner radii.
package shapes;

public class RoundedCorners {
    public final CornerRadius topStart;

    public RoundedCorners(CornerRadius topStart, CornerRadius topEnd, CornerRadius bottomEnd, CornerRadius bottomStart) {
        // Only topStart is kept, unlike RoundedCornerShape, which keeps all four corners.
        this.topStart = topStart;
    }

    /** The corner radius in dp. */
    public float radius() {
        return topStart.dp;
    }
}
