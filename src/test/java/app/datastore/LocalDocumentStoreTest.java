/*
 * Drives a MutationQueue through the LocalDocumentStore interface. Overlays are saved under batch
 * ids 3 and 5 and then found by key, by collection group within a batch range, and by collection
 * path. Removing batch 3 must drop only the overlays that batch saved.
 */
package app.datastore;

import static org.junit.Assert.*;

import app.model.DocumentKey;
import app.model.FieldPath;
import app.model.ResourcePath;
import java.util.*;
import org.junit.Test;
import sync.MutationQueue;

public class LocalDocumentStoreTest {
    @Test public void overlaysSavedByBatchAreFoundAndRemoved() {
        LocalDocumentStore s = new MutationQueue();
        DocumentKey a = new DocumentKey(new FieldPath(List.of("rooms", "r", "msgs", "a")));
        DocumentKey b = new DocumentKey(new FieldPath(List.of("users", "b")));
        s.releaseTargetIndexes(3, new HashMap<>(Map.of(a, 1)));
        s.releaseTargetIndexes(5, new HashMap<>(Map.of(b, 1)));
        assertEquals(3, s.getDocumentSet(a).largestBatchId);
        // The parent collection of key a is msgs, and its batch 3 lies inside the 0 to 9 range.
        assertEquals(Set.of(a), s.queryCollection(0, 9, "msgs").keySet());
        assertEquals(Set.of(b), s.getAllDocumentsForQuery(new ResourcePath(List.of("users")), 1).keySet());
        assertTrue(s.getAllDocumentsForQuery(new ResourcePath(List.of("users")), 0).isEmpty());
        s.removeTarget(3);
        // getDocumentsByKeys takes a sorted set, so a comparator on key paths is supplied. After
        // removeTarget(3), only b, saved by batch 5, is still found.
        TreeSet<DocumentKey> keys = new TreeSet<>((x, y) -> x.path.comparePath(y.path));
        keys.addAll(List.of(a, b));
        assertEquals(Set.of(b), s.getDocumentsByKeys(keys).keySet());
    }
}
