// Stand-in for androidx.compose.ui.Alignment (two-dimensional, for a Box): kept as an Android Gravity.
package modifiers;

import android.view.Gravity;

public class BoxAlignment {
    public static final BoxAlignment TOP_START = new BoxAlignment(Gravity.TOP | Gravity.START);
    public static final BoxAlignment CENTER = new BoxAlignment(Gravity.CENTER);
    public final int gravity;

    public BoxAlignment(int gravity) {
        this.gravity = gravity;
    }
}
