// Stand-in for the material colour scheme under another renamed name (see theme.ColorScheme).
package material;

public class Palette extends theme.ColorScheme {
    public Palette(long primary, long onPrimary, long background, long onBackground, long surface, long onSurface) {
        super(primary, onPrimary, background, onBackground, surface, onSurface);
    }
}
