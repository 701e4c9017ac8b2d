/*
 * Checks that ThrowableMethods.addSuppressedMethod holds the reflective handle for
 * Throwable.addSuppressed(Throwable).
 */
package throwable;

import static org.junit.Assert.*;

import org.junit.Test;

public class ThrowableMethodsTest {
    @Test public void findsAddSuppressed() throws Exception {
        assertEquals(Throwable.class.getMethod("addSuppressed", Throwable.class), ThrowableMethods.addSuppressedMethod);
    }
}
