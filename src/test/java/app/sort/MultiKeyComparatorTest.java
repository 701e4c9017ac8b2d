/*
 * Checks that the comparator tries its key functions in order and calls everything equal when it
 * has none.
 */
package app.sort;

import static org.junit.Assert.*;

import java.util.*;

import kotlin.jvm.functions.Function1;

import org.junit.Test;

public class MultiKeyComparatorTest {
    @Test public void firstNonZeroKeyDecides() {
        List<Object> l = new ArrayList<>(List.of("bb", "a", "ab", "c", ""));
        // Length decides first. Among strings of length 1, c maps to null and sorts before a.
        l.sort(new MultiKeyComparator(new Function1[] {s -> ((String) s).length(), s -> s.equals("c") ? null : s}));
        assertEquals(List.of("", "c", "a", "ab", "bb"), l);
        assertEquals(0, new MultiKeyComparator(new Function1[0]).compare("a", "b"));
    }
}
