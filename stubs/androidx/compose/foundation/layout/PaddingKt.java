// Stand-in for androidx.compose.foundation.layout.PaddingKt: padding(PaddingValues), padding(all),
// padding(horizontal, vertical) and padding(start, top, end, bottom) with the default mask, all in dp.
package androidx.compose.foundation.layout;

public final class PaddingKt {
    private PaddingKt() {
    }

    public static app.ui.UiModifier padding(modifier.Modifier m, layouts.InsetValues insets) {
        return m.then(modifier.Modifier.PADDING, new float[]{insets.left, insets.top, insets.right, insets.bottom});
    }

    /**
     * Negative dp values pass in every overload here; Compose's padding throws
     * IllegalArgumentException for them.
     */
    public static app.ui.UiModifier padding(modifier.Modifier m, float all) {
        return m.then(modifier.Modifier.PADDING, new float[]{all, all, all, all});
    }

    public static app.ui.UiModifier padding(modifier.Modifier m, float horizontal, float vertical) {
        return m.then(modifier.Modifier.PADDING, new float[]{horizontal, vertical, horizontal, vertical});
    }

    /** padding(start, top, end, bottom); a bit set in mask leaves that side at its default, 0. */
    public static app.ui.UiModifier padding(modifier.Modifier m, float start, float top, float end, float bottom, int mask) {
        return m.then(modifier.Modifier.PADDING, new float[]{(mask & 1) != 0 ? 0 : start, (mask & 2) != 0 ? 0 : top,
                (mask & 4) != 0 ? 0 : end, (mask & 8) != 0 ? 0 : bottom});
    }
}
