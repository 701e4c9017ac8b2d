package app.di;

import static org.junit.Assert.*;

import org.junit.Test;

public class ActivityOpsTest {
    @Test public void fourCallbacks() {
        StartActivityAction s = p -> p;
        OverlayPermissionCheck n = new OverlayPermissionCheck(null, 0), h = new OverlayPermissionCheck(null, 1);
        ActivityOps o = new ActivityOps(s, n, h);
        assertEquals(o, new ActivityOps(s, n, h));
        assertNotEquals(o, new ActivityOps(s, h, n));
        assertEquals(((s.hashCode() * 31 + o.askPermission.hashCode()) * 31 + n.hashCode()) * 31 + h.hashCode(), o.hashCode());
    }
}
