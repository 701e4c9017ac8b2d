// Stand-in for kotlin.collections.MapsKt.toMap(Map) under a renamed name: hands on to it.
package runtime.collections;

import java.util.Map;

public final class MapCopies {
    private MapCopies() {
    }

    public static Map copyOf(Map map) {
        return kotlin.collections.MapsKt.toMap(map);
    }
}
