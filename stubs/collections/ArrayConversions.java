// Stand-in for kotlin.collections.ArraysKt.toList under a renamed name: hands on to it.
package collections;

import java.util.List;

public final class ArrayConversions {
    private ArrayConversions() {
    }

    public static <T> List<T> toList(T[] array) {
        return kotlin.collections.ArraysKt.toList(array);
    }
}
