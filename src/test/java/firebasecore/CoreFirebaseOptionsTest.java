/*
 * Checks that CoreFirebaseOptions compares, hashes and prints by field values, and that a null
 * appId is refused with NullPointerException at construction.
 */
package firebasecore;

import static org.junit.Assert.*;

import org.junit.Test;

public class CoreFirebaseOptionsTest {
    @Test
    public void valueSemantics() {
        CoreFirebaseOptions a = AppApiHandlerTest.options("id");
        assertEquals(a, AppApiHandlerTest.options("id"));
        assertEquals(a.hashCode(), AppApiHandlerTest.options("id").hashCode());
        assertNotEquals(a, AppApiHandlerTest.options("other"));
        assertTrue(a.toString().contains("apiKey=key, appId=id,") && a.toString().contains("deepLinkURLScheme=null"));
        assertThrows(NullPointerException.class, () -> AppApiHandlerTest.options(null));
    }
}
