// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape: four corner radii; a view shows the first.
package shapes;

public class RoundedCorners {
    public final CornerRadius topStart;
    public final CornerRadius topEnd;
    public final CornerRadius bottomEnd;
    public final CornerRadius bottomStart;

    public RoundedCorners(CornerRadius topStart, CornerRadius topEnd, CornerRadius bottomEnd, CornerRadius bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }

    /** The corner radius in dp. */
    public float radius() {
        return topStart.dp;
    }
}
