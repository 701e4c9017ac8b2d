/*
 * Checks a read-only window over an array-backed list: positions are shifted by the window's
 * start, windows of windows nest, and indexes past the end or reversed bounds throw.
 */
package collections.immutable;

import static org.junit.Assert.*;

import java.util.List;
import org.junit.Test;
import runtime.support.ArrayBackedSubList;

public class ImmutableSubListTest {
    @Test public void windowOverSource() {
        ArrayBackedSubList src = new ArrayBackedSubList(new Object[] {"a", "b", "c", "d", "e"});
        ImmutableSubList w = new ImmutableSubList(src, 1, 4);
        assertEquals(List.of("b", "c", "d"), w);
        // subList(1, 3) of [b, c, d] is [c, d], and its subList(1, 2) is [d], so the offsets add
        // up across both levels.
        assertEquals(List.of("d"), w.subList(1, 3).subList(1, 2));
        assertEquals("index: 3, size: 3", assertThrows(IndexOutOfBoundsException.class, () -> w.get(3)).getMessage());
        assertThrows(IndexOutOfBoundsException.class, () -> w.subList(0, 4));
        assertThrows(IllegalArgumentException.class, () -> w.subList(2, 1));
        assertThrows(IndexOutOfBoundsException.class, () -> new ImmutableSubList(src, 2, 6));
    }
}
