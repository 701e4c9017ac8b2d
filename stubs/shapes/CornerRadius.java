// Stand-in for androidx.compose.foundation.shape.CornerSize (a DpCornerSize): a corner radius in dp.
package shapes;

public class CornerRadius {
    public final float dp;

    public CornerRadius(float dp) {
        this.dp = dp;
    }
}
