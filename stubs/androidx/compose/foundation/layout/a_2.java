// Stand-in for obfuscated androidx.compose.foundation.layout helpers (PaddingKt, SpacerKt): b Spacer,
// d padding(PaddingValues), e padding(all), f padding(horizontal, vertical), h padding(start, top, end,
// bottom) with the default mask, all in dp.
package androidx.compose.foundation.layout;

public final class a_2 {
    private a_2() {
    }

    /** Spacer(modifier): an empty box of the modifier's size. */
    public static void b(modifier.Modifier m, compose.Composer composer, int changed) {
        ((compose.ComposerImpl) composer).layout(-72882467, layout.BoxLayout.measurePolicy(modifiers.BoxAlignment.TOP_START, false, composer), m, null);
    }

    public static app.ui.UiModifier d(modifier.Modifier m, layouts.InsetValues insets) {
        return m.then(modifier.Modifier.PADDING, new float[]{insets.left, insets.top, insets.right, insets.bottom});
    }

    public static app.ui.UiModifier e(modifier.Modifier m, float all) {
        return m.then(modifier.Modifier.PADDING, new float[]{all, all, all, all});
    }

    public static app.ui.UiModifier f(modifier.Modifier m, float horizontal, float vertical) {
        return m.then(modifier.Modifier.PADDING, new float[]{horizontal, vertical, horizontal, vertical});
    }

    /** padding(start, top, end, bottom); a bit set in mask leaves that side at its default, 0. */
    public static app.ui.UiModifier h(modifier.Modifier m, float start, float top, float end, float bottom, int mask) {
        return m.then(modifier.Modifier.PADDING, new float[]{(mask & 1) != 0 ? 0 : start, (mask & 2) != 0 ? 0 : top,
                (mask & 4) != 0 ? 0 : end, (mask & 8) != 0 ? 0 : bottom});
    }
}
