// Stand-in for androidx.compose.ui.text.font.FontWeight: a weight from 1 to 1000.
package fonts;

public class FontWeightValue {
    public static final FontWeightValue normal = new FontWeightValue(400);
    public static final FontWeightValue bold = new FontWeightValue(700);
    public final int weight;

    public FontWeightValue(int weight) {
        // No 1 to 1000 check here, unlike Compose, which throws.
        this.weight = weight;
    }
}
