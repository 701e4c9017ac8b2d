// Stand-in for kotlin.collections.EmptyMap: the shared empty read-only map.
package runtime.support;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class EmptyMap extends java.util.AbstractMap<Object, Object> implements markers.ReadOnlyMarker, java.io.Serializable {
    public static final EmptyMap INSTANCE = new EmptyMap();

    private EmptyMap() {
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return Collections.emptySet();
    }
}
