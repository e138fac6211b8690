/*
 * Checks that CoreInitializeResponse has value semantics. The constants map is compared by its
 * entries, so a HashMap and a TreeMap with equal content give equal objects and hash codes, while
 * a different flag breaks equality. The text form lists the fields in order, and all-null
 * arguments are refused with NullPointerException.
 */
package firebasecore;

import static org.junit.Assert.*;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import org.junit.Test;

public class CoreInitializeResponseTest {
    @Test
    public void valueSemanticsWithMapContent() {
        Map<String, Object> constants = new HashMap<>(Map.of("k", 1));
        CoreInitializeResponse a = new CoreInitializeResponse("app", null, true, constants);
        CoreInitializeResponse b = new CoreInitializeResponse("app", null, true, new TreeMap<>(constants));
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, new CoreInitializeResponse("app", null, false, constants));
        assertEquals("CoreInitializeResponse(name=app, options=null, isAutomaticDataCollectionEnabled=true, pluginConstants={k=1})", a.toString());
        assertThrows(NullPointerException.class, () -> new CoreInitializeResponse(null, null, null, null));
    }
}
