/*
 * Checks that CoroutineDebugUtil loads and that its ZERO constant holds 0.
 */
package app.coroutines;

import static org.junit.Assert.*;

import org.junit.Test;

public class CoroutineDebugUtilTest {
    @Test
    public void initialises() {
        assertEquals(0, CoroutineDebugUtil.ZERO);
    }
}
