// Stand-in for androidx.compose.ui.Modifier.Companion (the empty modifier) under a renamed name.
package modifier;

public interface Modifiers extends app.ui.UiModifier {
    Modifiers DEFAULT = EmptyChain.create();
}
