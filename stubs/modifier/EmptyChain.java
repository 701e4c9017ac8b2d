// Part of the Compose stand-in: the empty Modifier (androidx.compose.ui.Modifier.Companion), one object under
// every name (modifier.Modifiers.DEFAULT, modifiers.EmptyModifier.INSTANCE, app.ui.EmptyModifier.INSTANCE).
package modifier;

final class EmptyChain extends ModifierChain implements app.ui.EmptyModifier {
    EmptyChain() {
        super(null, null, null);
    }

    @Override
    public app.ui.UiModifier then(String key, Object value) {
        return new ModifierChain(null, key, value);
    }

    static Modifiers create() {
        return new EmptyChain();
    }
}
