// Stand-in for androidx.compose.ui.Modifier.Companion under another renamed name.
package app.ui;

public interface EmptyModifier extends modifiers.EmptyModifier {
    EmptyModifier INSTANCE = (EmptyModifier) modifier.Modifiers.DEFAULT;
}
