// Stand-in for androidx.compose.runtime.CompositionLocalMap: the locals provided at a point of the composition.
package compose;

import java.util.HashMap;
import java.util.Map;

public class CompositionLocalMap {
    final Map<CompositionLocal, Object> values;

    protected CompositionLocalMap(Map<CompositionLocal, Object> values) {
        this.values = values;
    }

    public Object get(CompositionLocal local) {
        return values.containsKey(local) ? values.get(local) : local.defaultValue;
    }

    /** A copy of this map with local bound to value. */
    public composing.LocalValues plus(CompositionLocal local, Object value) {
        HashMap<CompositionLocal, Object> copy = new HashMap<>(values);
        copy.put(local, value);
        return new composing.LocalValues(copy);
    }
}
