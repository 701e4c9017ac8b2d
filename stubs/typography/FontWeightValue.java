// Stand-in for androidx.compose.ui.text.font.FontWeight under another renamed name: the title (SemiBold)
// and body (Normal) weights.
package typography;

public class FontWeightValue extends fonts.FontWeightValue {
    public static final FontWeightValue TITLE_WEIGHT = new FontWeightValue(600);
    public static final FontWeightValue BODY_WEIGHT = new FontWeightValue(400);

    public FontWeightValue(int weight) {
        super(weight);
    }
}
