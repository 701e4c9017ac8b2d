// Stand-in for androidx.compose.ui.layout.MeasurePolicy under another renamed name; every policy made is one.
package measure;

public class LayoutPolicy extends MeasurePolicy {
    public LayoutPolicy(int kind, int gravity, float spacing, boolean fillChildren) {
        super(kind, gravity, spacing, fillChildren);
    }
}
