package input.gesture;

import static org.junit.Assert.*;

import org.junit.Test;

public class RotaryScrollEventTest {
    @Test public void valueOfThreeFields() {
        RotaryScrollEvent e = new RotaryScrollEvent(1.5f, -2f, 9);
        assertEquals("RotaryScrollEvent(verticalScrollPixels=1.5,horizontalScrollPixels=-2.0,uptimeMillis=9)", e.toString());
        assertEquals((Float.hashCode(1.5f) * 31 + Float.hashCode(-2f)) * 31 + 9, e.hashCode());
        assertEquals(e, new RotaryScrollEvent(1.5f, -2f, 9));
        assertNotEquals(e, new RotaryScrollEvent(1.5f, 2f, 9));
        assertNotEquals(e, new RotaryScrollEvent(1.5f, -2f, 8));
    }
}
