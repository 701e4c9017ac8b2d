// Stand-in for androidx.compose.runtime.CompositionLocal: a key for a value the composition hands down,
// with the value used when no provider gave one.
package compose;

public class CompositionLocal {
    /**
     * A fixed value given at construction, where Compose's CompositionLocal computes its default
     * with a factory.
     */
    public final Object defaultValue;

    public CompositionLocal(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
