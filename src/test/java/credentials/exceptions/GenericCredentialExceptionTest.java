/*
 * Checks that the message is taken as the text of any CharSequence, and stays null when none is
 * given.
 */
package credentials.exceptions;

import static org.junit.Assert.*;

import org.junit.Test;

public class GenericCredentialExceptionTest {
    @Test
    public void keepsTheMessageText() {
        assertEquals("m", new GenericCredentialException(new StringBuilder("m"), "t").getMessage());
        assertNull(new GenericCredentialException(null, "t").getMessage());
    }
}
