package app.counter;

import static org.junit.Assert.*;

import org.junit.Test;

public class DeltaCounterTest {
    @Test public void equalByCount() {
        DeltaCounter a = new DeltaCounter(), b = new DeltaCounter();
        a.count = 3;
        assertNotEquals(a, b);
        b.count = 3;
        assertEquals(a, b);
        assertEquals(3, a.hashCode());
        assertEquals("DeltaCounter(count=3)", a.toString());
    }
}
