// Stand-in for kotlin.collections.ArraysKt.asList/toList: the elements of an array as a read-only list.
package collections;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ArrayConversions {
    private ArrayConversions() {
    }

    public static <T> List<T> toList(T[] array) {
        switch (array.length) {
            case 0:
                return Collections.emptyList();
            case 1:
                return Collections.singletonList(array[0]);
            default:
                return Collections.unmodifiableList(Arrays.asList(array.clone()));
        }
    }
}
