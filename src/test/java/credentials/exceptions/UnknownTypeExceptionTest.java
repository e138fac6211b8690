/*
 * Checks that UnknownTypeException refuses an empty or null type, keeps a CharSequence message as
 * text, and lets the one-argument constructor take a null message.
 */
package credentials.exceptions;

import static org.junit.Assert.*;

import org.junit.Test;

public class UnknownTypeExceptionTest {
    @Test
    public void rejectsAnEmptyTypeAndKeepsTheMessage() {
        assertThrows(IllegalArgumentException.class, () -> new UnknownTypeException("m", ""));
        assertThrows(NullPointerException.class, () -> new UnknownTypeException("m", null));
        assertEquals("m", new UnknownTypeException(new StringBuilder("m"), "x").getMessage());
        assertNull(new UnknownTypeException(null).getMessage());
    }
}
