// Stand-in for obfuscated androidx.compose.foundation helpers: c Modifier.background(color, shape),
// i rememberScrollState(), k Modifier.verticalScroll(state), and clickable.
package androidx.compose.foundation;

public final class a_2 {
    private a_2() {
    }

    /** background(color, shape); color holds ARGB in its low 32 bits. */
    public static app.ui.UiModifier c(modifier.Modifier m, long color, Object shape) {
        return m.then(modifier.Modifier.BACKGROUND, new Object[]{color, shape});
    }

    /** rememberScrollState(): the scroll offset kept across passes. */
    public static int[] i(compose.Composer composer) {
        compose.ComposerImpl c = (compose.ComposerImpl) composer;
        Object state = c.rememberedValue();
        if (!(state instanceof int[])) {
            state = new int[1];
            c.updateRememberedValue(state);
        }
        return (int[]) state;
    }

    /** verticalScroll(state): recorded on the modifier. */
    public static app.ui.UiModifier k(modifier.Modifier m, Object scrollState) {
        return m.then(modifier.Modifier.SCROLL, scrollState);
    }

    /** clickable(onClick): the view runs onClick when clicked. */
    public static app.ui.UiModifier clickable(modifier.Modifier m, kotlin.jvm.functions.Function0 onClick) {
        return m.then(modifier.Modifier.CLICK, onClick);
    }
}
