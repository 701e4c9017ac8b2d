// Stand-in for androidx.compose.runtime.CompositionLocal under another renamed name.
package composing;

public class LocalKey extends compose.CompositionLocal {
    public LocalKey(Object defaultValue) {
        super(defaultValue);
    }
}
