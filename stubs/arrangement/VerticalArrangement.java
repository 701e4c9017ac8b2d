// Stand-in for androidx.compose.foundation.layout.Arrangement.Vertical: where a Column puts its children
// (an Android Gravity) and the space between them in dp.
package arrangement;

public class VerticalArrangement {
    public final int gravity;
    public final float spacing;

    public VerticalArrangement(int gravity, float spacing) {
        this.gravity = gravity;
        this.spacing = spacing;
    }
}
