/*
 * Checks ChangeComparator in its three modes, chosen by the int passed with the comparator. Mode 0
 * orders DocumentUpdates by change type and then by document. Mode 1 orders documents by the
 * comparator with a key tie-break. Mode 2 orders map entries by value alone.
 */
package app.auth.internal;

import static org.junit.Assert.*;

import java.util.Comparator;
import java.util.Map;
import model.EntryKey;
import model.ObjectData;
import model.StoredDocument;
import org.junit.Test;

public class ChangeComparatorTest {
    static StoredDocument doc(String path) {
        return new StoredDocument(new EntryKey(path), new ObjectData());
    }

    @Test
    public void ordersUpdatesByRankThenDocument() {
        Comparator<Object> byPath = (a, b) -> ((StoredDocument) a).key.compareWith(((StoredDocument) b).key);
        // The comparator throws if called, so the first check proves that a difference in change
        // type decides the order without consulting the documents.
        ChangeComparator c = new ChangeComparator((a, b) -> { throw new AssertionError(); }, 0);
        // REMOVED sorts before ADDED, even though its document b would sort after a.
        assertTrue(c.compare(new DocumentUpdate(DocumentChangeType.REMOVED, doc("b")), new DocumentUpdate(DocumentChangeType.ADDED, doc("a"))) < 0);
        c = new ChangeComparator(byPath, 0);
        // The change type is the same, so the path comparator decides and b sorts after a.
        assertTrue(c.compare(new DocumentUpdate(DocumentChangeType.ADDED, doc("b")), new DocumentUpdate(DocumentChangeType.ADDED, doc("a"))) > 0);
    }

    @Test
    public void ordersDocumentsWithKeyTieBreak() {
        // A comparator answering 0 falls back to the key, so a/1 comes before a/2.
        assertTrue(new ChangeComparator((a, b) -> 0, 1).compare(doc("a/1"), doc("a/2")) < 0);
        // A nonzero answer is returned unchanged, 3 here, with no tie-break.
        assertEquals(3, new ChangeComparator((a, b) -> 3, 1).compare(doc("a/1"), doc("a/2")));
    }

    @Test
    public void ordersEntriesByValueOnly() {
        ChangeComparator c = new ChangeComparator(Comparator.naturalOrder(), 2);
        assertTrue(c.compare(Map.entry("a", 2), Map.entry("b", 1)) > 0);
        // Keys are ignored: entries with equal values compare as 0 even though a differs from b.
        assertEquals(0, c.compare(Map.entry("a", 1), Map.entry("b", 1)));
    }
}
