// Stand-in for androidx.compose.ui.Alignment.Vertical (across a Row): kept as an Android Gravity.
package modifiers;

import android.view.Gravity;

public class VerticalAlignment {
    public static final VerticalAlignment TOP = new VerticalAlignment(Gravity.TOP);
    public static final VerticalAlignment CENTER = new VerticalAlignment(Gravity.CENTER_VERTICAL);
    public final int gravity;

    public VerticalAlignment(int gravity) {
        this.gravity = gravity;
    }
}
