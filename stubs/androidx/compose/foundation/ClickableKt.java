// Stand-in for androidx.compose.foundation.ClickableKt: Modifier.clickable(onClick).
package androidx.compose.foundation;

public final class ClickableKt {
    private ClickableKt() {
    }

    /** clickable(onClick): the view runs onClick when clicked. */
    public static app.ui.UiModifier clickable(modifier.Modifier m, kotlin.jvm.functions.Function0 onClick) {
        return m.then(modifier.Modifier.CLICK, onClick);
    }
}
