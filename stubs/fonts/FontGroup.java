// Stand-in for androidx.compose.ui.text.font.FontFamily (FontListFontFamily): the fonts of a family; a view
// uses the typeface of the first.
package fonts;

import java.util.List;

public class FontGroup {
    public final List<FontEntry> fonts;

    public FontGroup(List fonts) {
        this.fonts = fonts;
    }

    public android.graphics.Typeface typeface(FontWeightValue weight) {
        String name = fonts.isEmpty() ? null : fonts.get(0).name;
        // Only the first font counts, and weights of 600 or more give BOLD. Compose instead
        // matches among the family's fonts by weight.
        return android.graphics.Typeface.create(name, weight != null && weight.weight >= 600 ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
    }
}
