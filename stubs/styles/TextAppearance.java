// Stand-in for androidx.compose.ui.text.TextStyle: size, weight, family, letter spacing and line height
// (TextUnits, see units.ComposeUnits; 0 unspecified).
package styles;

public class TextAppearance {
    public final long fontSize;
    public final fonts.FontWeightValue fontWeight;
    public final fonts.FontGroup fontFamily;
    public final long letterSpacing;
    public final long lineHeight;

    /**
     * The mask is ignored; Kotlin's constructor would use defaults for masked arguments.
     */
    public TextAppearance(long fontSize, fonts.FontWeightValue fontWeight, fonts.FontGroup fontFamily, long letterSpacing, long lineHeight, int mask) {
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
    }
}
