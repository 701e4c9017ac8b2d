// Stand-in for kotlin.collections.MapsKt.toMap(Map): a read-only copy keeping the iteration order.
package runtime.collections;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MapCopies {
    private MapCopies() {
    }

    public static Map copyOf(Map map) {
        return Collections.unmodifiableMap(new LinkedHashMap(map));
    }
}
