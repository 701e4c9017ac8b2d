// Stand-in for androidx.compose.material3.ColorSchemeKt: lightColorScheme() and LocalColorScheme (the one
// local also named material.PaletteLocals.LOCAL_PALETTE and app.material.ThemeLocals.colors).
package theme;

public final class ColorSchemes {
    public static final compose.CompositionLocal LOCAL_COLOR_SCHEME = app.material.ThemeLocals.colors;

    private ColorSchemes() {
    }

    /**
     * Gives ThemeColors, not lightColorScheme's ColorScheme.
     */
    public static app.material.ThemeColors light() {
        return app.material.ThemeColors.light();
    }
}
