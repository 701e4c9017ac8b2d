// Stand-in for androidx.compose.ui.Alignment.Horizontal (across a Column): kept as an Android Gravity.
package modifiers;

import android.view.Gravity;

public class HorizontalAlignment {
    public static final HorizontalAlignment START = new HorizontalAlignment(Gravity.START);
    public static final HorizontalAlignment CENTER = new HorizontalAlignment(Gravity.CENTER_HORIZONTAL);
    public final int gravity;

    public HorizontalAlignment(int gravity) {
        this.gravity = gravity;
    }
}
