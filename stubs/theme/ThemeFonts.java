// Stand-in for the app theme's fonts: the title and body font names and the body text style.
package theme;

public final class ThemeFonts {
    public static final String titleFont = "sans-serif-medium";
    public static final String bodyFont = "sans-serif";

    private ThemeFonts() {
    }

    public static styles.TextAppearance bodyStyle(material.TypeScale typeScale, compose.Composer composer) {
        return typeScale.body;
    }
}
