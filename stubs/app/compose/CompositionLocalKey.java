// Stand-in for androidx.compose.runtime.CompositionLocal under another renamed name.
package app.compose;

public class CompositionLocalKey extends composing.LocalKey {
    public CompositionLocalKey(Object defaultValue) {
        super(defaultValue);
    }
}
