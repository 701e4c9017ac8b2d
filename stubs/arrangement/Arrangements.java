// Stand-in for androidx.compose.foundation.layout.Arrangement: Top, Center and spacedBy for columns, Start
// and End for rows.
package arrangement;

import android.view.Gravity;

public class Arrangements {
    public static final layouts.VerticalArrangement columnArrangement = new layouts.VerticalArrangement(Gravity.TOP, 0);
    public static final HorizontalArrangement rowArrangement = new HorizontalArrangement(Gravity.START, 0);
    public static final layouts.VerticalArrangement columnCenter = new layouts.VerticalArrangement(Gravity.CENTER_VERTICAL, 0);
    public static final HorizontalArrangement rowEnd = new HorizontalArrangement(Gravity.END, 0);

    public static layouts.VerticalArrangement spacedVertically(float dp) {
        return new layouts.VerticalArrangement(Gravity.TOP, dp);
    }
}
