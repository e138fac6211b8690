/*
 * Checks that OffsetChecker's shared instance calls two values balanced when the first minus the
 * second plus the offset is zero. For example, 10 - 15 + 5 = 0.
 */
package app.dispatch;

import static org.junit.Assert.*;

import org.junit.Test;

public class OffsetCheckerTest {
    @Test public void isBalancedAddsOffsetToDifference() {
        OffsetChecker c = OffsetChecker.instance;
        assertTrue(c.isBalanced(7, 7));
        assertFalse(c.isBalanced(7, 8));
        c.offset.value = 5L;
        assertTrue(c.isBalanced(10, 15));
        // The instance is shared, so the offset is reset to keep 5 from leaking into other tests.
        c.offset.value = 0L;
    }
}
