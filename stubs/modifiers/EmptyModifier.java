// Stand-in for androidx.compose.ui.Modifier.Companion under another renamed name.
package modifiers;

public interface EmptyModifier extends modifier.Modifiers {
    EmptyModifier INSTANCE = (EmptyModifier) modifier.Modifiers.DEFAULT;
}
