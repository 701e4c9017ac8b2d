// Stand-in for androidx.compose.ui.text.style.TextAlign: 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End.
package paragraph;

import android.view.Gravity;

public class TextAlignValue {
    public final int value;

    public TextAlignValue(int value) {
        this.value = value;
    }

    public int gravity() {
        switch (value) {
            case 1:
                return Gravity.LEFT;
            case 3:
                return Gravity.CENTER_HORIZONTAL;
            // Right (2) and End (6) fall to START here, unlike TextAlign, where they align to the
            // right or end edge.
            default:
                return Gravity.START;
        }
    }
}
