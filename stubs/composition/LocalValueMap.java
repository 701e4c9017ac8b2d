// Stand-in for androidx.compose.runtime.CompositionLocalMap under another renamed name.
package composition;

public class LocalValueMap extends compose.CompositionLocalMap {
    protected LocalValueMap(java.util.Map<compose.CompositionLocal, Object> values) {
        super(values);
    }
}
