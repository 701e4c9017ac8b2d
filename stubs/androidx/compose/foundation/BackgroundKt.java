// Stand-in for androidx.compose.foundation.BackgroundKt: Modifier.background(color, shape).
package androidx.compose.foundation;

public final class BackgroundKt {
    private BackgroundKt() {
    }

    /** background(color, shape); color holds ARGB in its low 32 bits. */
    public static app.ui.UiModifier background(modifier.Modifier m, long color, Object shape) {
        return m.then(modifier.Modifier.BACKGROUND, new Object[]{color, shape});
    }
}
