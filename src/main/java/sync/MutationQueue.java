/*
 * Keeps overlays in memory, at most one per document key, and answers lookups by key, by
 * collection id and by parent path. releaseTargetIndexes saves into the same map that removeTarget
 * drops from. The queue also inherits a result source and a batch list from SyncRequest, and these
 * methods leave both untouched.
 */
package sync;

import app.datastore.LocalDocumentStore;
import app.model.DocumentKey;
import app.model.ResourcePath;
import app.mutation.Overlay;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/** A user's mutation queue (its batches are entries()) and the overlays they made, by key. */
public class MutationQueue extends SyncRequest implements LocalDocumentStore {
    private final Map<DocumentKey, Overlay> overlays = new HashMap<>();

    @Override
    public Overlay getDocumentSet(DocumentKey key) {
        return overlays.get(key);
    }

    @Override
    public HashMap getDocumentsByKeys(TreeSet treeSet) {
        HashMap<Object, Overlay> found = new HashMap<>();
        for (Object key : treeSet) {
            // Keys with no overlay are left out rather than mapped to null.
            if (overlays.containsKey(key)) {
                found.put(key, overlays.get(key));
            }
        }
        return found;
    }

    /** Overlays in collections named collectionPath (under any parent), past batch offset, up to limit. */
    @Override
    public HashMap queryCollection(int offset, int limit, String collectionPath) {
        HashMap<DocumentKey, Overlay> found = new HashMap<>();
        for (Overlay overlay : overlays.values()) {
            List<String> parent = parent(overlay.key);
            // A key with segments [rooms, a, messages, m1] has parent [rooms, a, messages], so
            // collectionPath "messages" matches it when its batch id exceeds offset. The map has
            // no order, so which overlays fill the limit is unspecified.
            if (found.size() < limit && overlay.largestBatchId > offset && !parent.isEmpty()
                    && parent.get(parent.size() - 1).equals(collectionPath)) {
                found.put(overlay.key, overlay);
            }
        }
        return found;
    }

    /** Up to limit overlays directly in the collection. */
    @Override
    public HashMap getAllDocumentsForQuery(ResourcePath query, int limit) {
        HashMap<DocumentKey, Overlay> found = new HashMap<>();
        for (Overlay overlay : overlays.values()) {
            // Lists compare element by element: for query [rooms], key [rooms, a] matches, but
            // [rooms, a, messages, m1] does not.
            if (found.size() < limit && parent(overlay.key).equals(query.segments)) {
                found.put(overlay.key, overlay);
            }
        }
        return found;
    }

    /** Drops the overlays that batch i made. */
    @Override
    public void removeTarget(int i) {
        // Every overlay whose largestBatchId equals i is removed, however many there are.
        overlays.values().removeIf(overlay -> overlay.largestBatchId == i);
    }

    /** Saves an overlay, made by batch id, for each key of the map. */
    @Override
    public void releaseTargetIndexes(int id, HashMap memoryTargetIndexes) {
        for (Object key : memoryTargetIndexes.keySet()) {
            // An existing overlay for a key is replaced; the map's values are ignored.
            overlays.put((DocumentKey) key, new Overlay(id, (DocumentKey) key));
        }
    }

    private static List<String> parent(DocumentKey key) {
        List<String> segments = key.path.segments;
        // Drops the last segment, leaving the path of the collection that holds the document.
        return segments.subList(0, segments.size() - 1);
    }
}
