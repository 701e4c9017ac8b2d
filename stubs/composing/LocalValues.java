// Stand-in for androidx.compose.runtime.CompositionLocalMap (its persistent map) under another renamed name.
package composing;

public class LocalValues extends composition.LocalValueMap {
    public static final LocalValues EMPTY = new LocalValues(java.util.Collections.emptyMap());

    public LocalValues(java.util.Map<compose.CompositionLocal, Object> values) {
        super(values);
    }
}
