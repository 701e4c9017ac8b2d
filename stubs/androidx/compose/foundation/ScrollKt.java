// Stand-in for androidx.compose.foundation.ScrollKt: rememberScrollState() and Modifier.verticalScroll(state).
package androidx.compose.foundation;

public final class ScrollKt {
    private ScrollKt() {
    }

    /** rememberScrollState(): the scroll offset kept across passes. */
    public static int[] rememberScrollState(compose.Composer composer) {
        // The offset is lost on re-creation here; Compose saves ScrollState through
        // rememberSaveable.
        compose.ComposerImpl c = (compose.ComposerImpl) composer;
        Object state = c.rememberedValue();
        if (!(state instanceof int[])) {
            state = new int[1];
            c.updateRememberedValue(state);
        }
        return (int[]) state;
    }

    /** verticalScroll(state): recorded on the modifier. */
    public static app.ui.UiModifier verticalScroll(modifier.Modifier m, Object scrollState) {
        return m.then(modifier.Modifier.SCROLL, scrollState);
    }
}
