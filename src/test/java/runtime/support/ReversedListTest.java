/*
 * Checks that ReversedList reads its source list back to front as a live view, including its
 * listIterator and its bounds message.
 */
package runtime.support;

import static org.junit.Assert.*;

import java.util.*;
import org.junit.Test;

public class ReversedListTest {
    @Test public void readsDelegateFromItsEnd() {
        List<Object> src = new ArrayList<>(List.of(1, 2, 3));
        ReversedList r = new ReversedList(src);
        assertEquals(List.of(3, 2, 1), new ArrayList<>(r));
        // A cursor at 3 is past the last reversed element, so previous() gives the source's first
        // element, 1.
        assertEquals(1, r.listIterator(3).previous());
        assertEquals("Element index 3 must be in range [0..2].",
                assertThrows(IndexOutOfBoundsException.class, () -> r.get(3)).getMessage());
        // Added after the wrapper is built, 4 shows up at index 0, so the view reads the source
        // live rather than a copy.
        src.add(4);
        assertEquals(4, r.get(0));
    }
}
