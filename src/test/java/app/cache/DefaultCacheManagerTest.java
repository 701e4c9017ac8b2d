package app.cache;

import static org.junit.Assert.*;

import android.content.ContextWrapper;
import org.junit.Test;

public class DefaultCacheManagerTest {
    @Test public void twoStoresFromOneContext() {
        ContextWrapper c = new ContextWrapper(null);
        DefaultCacheManager m = new DefaultCacheManager(c);
        assertNotSame(m.primaryStore, m.secondaryStore);
        assertSame(c, m.primaryStore.context);
        assertSame(c, m.secondaryStore.context);
    }
}
