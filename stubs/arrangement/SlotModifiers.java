// Stand-in for androidx.compose.foundation.layout.RowScopeInstance.weight(modifier, 1f, true): a child that
// takes an equal share of its row.
package arrangement;

public final class SlotModifiers {
    private SlotModifiers() {
    }

    public static app.ui.UiModifier slot(modifier.Modifier m) {
        return m.then(modifier.Modifier.WEIGHT, 1.0f);
    }
}
