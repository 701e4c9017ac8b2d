// Stand-in for androidx.compose.ui.layout.MeasurePolicy of Box, Column and Row: which layout the node's view
// is (a FrameLayout for a box, a vertical or horizontal LinearLayout), its gravity, the space between
// its children and whether they fill it.
package measure;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class MeasurePolicy {
    public static final int BOX = 0;
    public static final int COLUMN = 1;
    public static final int ROW = 2;
    public final int kind;
    public final int gravity;
    public final float spacing;
    /** A box's propagateMinConstraints: its children fill it. */
    public final boolean fillChildren;

    public MeasurePolicy(int kind, int gravity, float spacing, boolean fillChildren) {
        this.kind = kind;
        this.gravity = gravity;
        this.spacing = spacing;
        this.fillChildren = fillChildren;
    }

    /** The view for this policy: old when it already is one, else a new one. */
    public View makeView(Context context, View old) {
        if (kind == BOX) {
            if (old != null && old.getClass() == FrameLayout.class) {
                return old;
            }
            return new FrameLayout(context);
        }
        LinearLayout layout = old != null && old.getClass() == LinearLayout.class ? (LinearLayout) old : new LinearLayout(context);
        layout.setOrientation(kind == COLUMN ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        layout.setGravity(gravity);
        if (spacing > 0) {
            GradientDrawable gap = new GradientDrawable();
            // The gap truncates spacing times density, where Compose's spacedBy rounds with
            // roundToPx. So a gap can be one pixel smaller.
            int px = (int) (spacing * context.getResources().getDisplayMetrics().density);
            gap.setSize(px, px);
            layout.setDividerDrawable(gap);
            layout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        }
        return layout;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MeasurePolicy && ((MeasurePolicy) o).kind == kind && ((MeasurePolicy) o).gravity == gravity
                && ((MeasurePolicy) o).spacing == spacing && ((MeasurePolicy) o).fillChildren == fillChildren;
    }

    @Override
    public int hashCode() {
        return kind * 31 + gravity + (int) spacing;
    }
}
