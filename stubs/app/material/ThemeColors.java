// Stand-in for the material colour scheme under another renamed name: the scheme object itself.
package app.material;

public class ThemeColors extends material.Palette {
    public ThemeColors(long primary, long onPrimary, long background, long onBackground, long surface, long onSurface) {
        super(primary, onPrimary, background, onBackground, surface, onSurface);
    }

    /** Material's light colour scheme. */
    public static ThemeColors light() {
        return new ThemeColors(0xFF6750A4L, 0xFFFFFFFFL, 0xFFFFFBFEL, 0xFF1C1B1FL, 0xFFFFFBFEL, 0xFF1C1B1FL);
    }
}
