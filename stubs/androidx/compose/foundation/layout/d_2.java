// Stand-in for obfuscated androidx.compose.foundation.layout.SizeKt: c fillMaxSize, d fillMaxWidth(fraction),
// f height, i size (dp).
package androidx.compose.foundation.layout;

public final class d_2 {
    private d_2() {
    }

    public static app.ui.UiModifier c(modifier.Modifier m) {
        return m.then(modifier.Modifier.FILL_WIDTH, 1.0f).then(modifier.Modifier.FILL_HEIGHT, 1.0f);
    }

    public static app.ui.UiModifier d(modifier.Modifier m, float fraction) {
        return m.then(modifier.Modifier.FILL_WIDTH, fraction);
    }

    public static app.ui.UiModifier f(modifier.Modifier m, float height) {
        return m.then(modifier.Modifier.HEIGHT, height);
    }

    public static app.ui.UiModifier i(modifier.Modifier m, float size) {
        return m.then(modifier.Modifier.WIDTH, size).then(modifier.Modifier.HEIGHT, size);
    }
}
