package app.base;

import static org.junit.Assert.*;

import androidx.navigation.compose.o_2;
import org.junit.Test;

public class BrightnessTest {
    @Test public void brightnessAndPermissionValues() {
        Brightness b = new Brightness(5, true, false);
        assertEquals(4836, b.hashCode());
        assertEquals("Brightness(level=5, adaptive=true, userPreference=false)", b.toString());
        assertEquals(b, new Brightness(5, true, false));
        assertNotEquals(b, new Brightness(6, true, false));
        assertNotEquals(b, new Brightness(5, false, false));
        assertNotEquals(b, new Brightness(5, true, true));
        o_2 ask = new o_2(null, 2);
        Permission p = new Permission("d", ask);
        assertEquals(p, new Permission("d", ask));
        assertNotEquals(p, new Permission("e", ask));
        assertNotEquals(p, new Permission("d", new o_2(null, 2)));
        assertEquals("d".hashCode() * 31 + ask.hashCode(), p.hashCode());
    }
}
