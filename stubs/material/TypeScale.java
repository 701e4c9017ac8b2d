// Stand-in for androidx.compose.material3.Typography: the body text style.
package material;

public class TypeScale {
    public final styles.TextAppearance body;

    public TypeScale() {
        this.body = new styles.TextAppearance(units.ComposeUnits.sp(16), fonts.FontWeightValue.normal, null, units.ComposeUnits.spDecimal(0.5), units.ComposeUnits.sp(24), 0);
    }
}
