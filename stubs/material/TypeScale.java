// Stand-in for androidx.compose.material3.Typography: the title and body text styles.
package material;

public class TypeScale {
    public final styles.TextAppearance title;
    public final styles.TextAppearance body;

    public TypeScale(styles.TextAppearance title, styles.TextAppearance body) {
        this.title = title;
        this.body = body;
    }

    public TypeScale() {
        this(new styles.TextAppearance(units.ComposeUnits.sp(22), fonts.FontWeightValue.normal, null, 0L, units.ComposeUnits.sp(28), 0),
                new styles.TextAppearance(units.ComposeUnits.sp(16), fonts.FontWeightValue.normal, null, units.ComposeUnits.spDecimal(0.5), units.ComposeUnits.sp(24), 0));
    }
}
