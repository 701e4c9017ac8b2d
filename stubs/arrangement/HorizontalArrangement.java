// Stand-in for androidx.compose.foundation.layout.Arrangement.Horizontal: where a Row puts its children
// (an Android Gravity) and the space between them in dp.
package arrangement;

public class HorizontalArrangement {
    public final int gravity;
    public final float spacing;

    public HorizontalArrangement(int gravity, float spacing) {
        this.gravity = gravity;
        this.spacing = spacing;
    }
}
