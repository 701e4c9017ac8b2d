// Stand-in for androidx.compose.ui.Modifier under another renamed name.
package app.ui;

public interface UiModifier extends modifiers.UiModifier {
}
