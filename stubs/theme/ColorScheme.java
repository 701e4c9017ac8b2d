// Stand-in for androidx.compose.material3.ColorScheme (material's Colors): the theme's colours (longs
// holding ARGB, see colors.ColorValues).
package theme;

public class ColorScheme {
    public final long primary;
    public final long onPrimary;
    public final long background;
    public final long onBackground;
    public final long surface;
    public final long onSurface;

    public ColorScheme(long primary, long onPrimary, long background, long onBackground, long surface, long onSurface) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.background = background;
        this.onBackground = onBackground;
        this.surface = surface;
        this.onSurface = onSurface;
    }

    public long getBackground() {
        return background;
    }

    public long getSurface() {
        return surface;
    }

    /** The colour of content drawn on the background. */
    public long contentColor() {
        return onBackground;
    }

    /** The colour icons are tinted with. */
    public long iconColor() {
        return onSurface;
    }

    /** The content colour matching a background colour of this scheme (black or white for others). */
    public long contentColorFor(long color) {
        if (color == primary) {
            return onPrimary;
        }
        if (color == background) {
            return onBackground;
        }
        if (color == surface) {
            return onSurface;
        }
        // Colours outside these three get black or white by luminance here; Material3's
        // ColorScheme.contentColorFor gives Color.Unspecified for a colour it cannot match.
        int c = (int) color;
        int luminance = (((c >> 16) & 0xFF) * 299 + ((c >> 8) & 0xFF) * 587 + (c & 0xFF) * 114) / 1000;
        return luminance > 128 ? colors.ColorValues.black : colors.ColorValues.white;
    }
}
