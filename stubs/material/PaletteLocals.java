// Stand-in for LocalColorScheme under another renamed name.
package material;

public final class PaletteLocals {
    public static final compose.CompositionLocal LOCAL_PALETTE = app.material.ThemeLocals.colors;

    private PaletteLocals() {
    }
}
