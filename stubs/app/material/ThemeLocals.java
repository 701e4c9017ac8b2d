// Stand-in for MaterialTheme's colour-scheme composition local (LocalColorScheme); its default is the light scheme.
package app.material;

public final class ThemeLocals {
    public static final app.compose.CompositionLocalKey colors = new app.compose.CompositionLocalKey(ThemeColors.light());

    private ThemeLocals() {
    }
}
