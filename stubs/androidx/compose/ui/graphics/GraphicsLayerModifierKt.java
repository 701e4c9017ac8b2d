// Stand-in for androidx.compose.ui.graphics.GraphicsLayerModifierKt: graphicsLayer(scaleX, scaleY, alpha,
// shape, clip) with its default mask (a set bit leaves that argument at its default).
package androidx.compose.ui.graphics;

public final class GraphicsLayerModifierKt {
    private GraphicsLayerModifierKt() {
    }

    public static app.ui.UiModifier graphicsLayer(modifier.Modifier m, float scaleX, float scaleY, float alpha, Object shape, boolean clip, int mask) {
        // Drops shape and clip; Compose clips to the shape when clip is set.
        app.ui.UiModifier result = m.then(modifier.Modifier.SCALE, new float[]{(mask & 1) != 0 ? 1 : scaleX, (mask & 2) != 0 ? 1 : scaleY});
        return (mask & 4) != 0 ? result : result.then(modifier.Modifier.ALPHA, alpha);
    }
}
