/*
 * Checks that ChangeKey equality and hashing depend on both the change type and the document key,
 * so that ChangeKey can serve as a map or set key.
 */
package app.auth.internal;

import static org.junit.Assert.*;

import model.EntryKey;
import org.junit.Test;

public class ChangeKeyTest {
    @Test
    public void equalsAndHashByTypeAndDocument() {
        ChangeKey added = new ChangeKey(DocumentChangeType.ADDED, new EntryKey("c/1"));
        ChangeKey same = new ChangeKey(DocumentChangeType.ADDED, new EntryKey("c/1"));
        assertEquals(added, same);
        assertEquals(added.hashCode(), same.hashCode());
        assertNotEquals(added, new ChangeKey(DocumentChangeType.REMOVED, new EntryKey("c/1")));
        assertNotEquals(added, new ChangeKey(DocumentChangeType.ADDED, new EntryKey("c/2")));
        // equals(null) must answer false instead of throwing.
        assertFalse(added.equals(null));
    }
}
