// Stand-in for androidx.compose.material3.ColorSchemeKt.contentColorFor(color): from the current scheme.
package material;

public final class ContentColors {
    private ContentColors() {
    }

    /**
     * Material 3 falls back to LocalContentColor when the scheme has no match for the colour. This
     * stub does not.
     */
    public static long contentColorFor(long color, compose.Composer composer) {
        return ((theme.ColorScheme) ((compose.ComposerImpl) composer).consume(theme.ColorSchemes.LOCAL_COLOR_SCHEME)).contentColorFor(color);
    }
}
