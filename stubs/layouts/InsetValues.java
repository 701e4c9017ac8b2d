// Stand-in for androidx.compose.foundation.layout.PaddingValues: insets in dp (left, top, right, bottom).
package layouts;

public class InsetValues {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public InsetValues(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
