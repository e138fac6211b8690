/*
 * Checks that SlotArrays sizes its values and waiters arrays to the same requested length.
 */
package app.coroutines;

import static org.junit.Assert.*;

import org.junit.Test;

public class SlotArraysTest {
    @Test
    public void equalLengths() {
        SlotArrays s = new SlotArrays(3, null);
        assertEquals(3, s.values.length);
        assertEquals(3, s.waiters.length);
    }
}
