package app.icon;

import static org.junit.Assert.*;

import android.graphics.drawable.Icon;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IconAccessorsTest {
    @Test public void readsPlatformIcon() {
        Icon r = Icon.createWithResource("com.x", 42), u = Icon.createWithContentUri("content://a/b");
        assertEquals(Icon.TYPE_RESOURCE, IconAccessors.getType2(r));
        assertEquals(42, IconAccessors.getResId2(r));
        assertEquals("com.x", IconAccessors.getResPackage2(r));
        assertEquals("content://a/b", IconAccessors.getUri2(u).toString());
    }
}
