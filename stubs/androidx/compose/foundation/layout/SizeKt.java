// Stand-in for androidx.compose.foundation.layout.SizeKt: fillMaxSize, fillMaxWidth(fraction), height and
// size (dp).
package androidx.compose.foundation.layout;

public final class SizeKt {
    private SizeKt() {
    }

    public static app.ui.UiModifier fillMaxSize(modifier.Modifier m) {
        return m.then(modifier.Modifier.FILL_WIDTH, 1.0f).then(modifier.Modifier.FILL_HEIGHT, 1.0f);
    }

    public static app.ui.UiModifier fillMaxWidth(modifier.Modifier m, float fraction) {
        return m.then(modifier.Modifier.FILL_WIDTH, fraction);
    }

    public static app.ui.UiModifier height(modifier.Modifier m, float height) {
        return m.then(modifier.Modifier.HEIGHT, height);
    }

    public static app.ui.UiModifier size(modifier.Modifier m, float size) {
        return m.then(modifier.Modifier.WIDTH, size).then(modifier.Modifier.HEIGHT, size);
    }
}
