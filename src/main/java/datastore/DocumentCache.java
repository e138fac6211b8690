/*
 * Keeps documents in a map by key and answers a batch lookup with only the keys that have an
 * entry.
 */
package datastore;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** Cached documents by key. */
public class DocumentCache {
    public final Map<Object, Object> documents = new HashMap<>();

    /** The cached documents among the keys; keys with none are left out. */
    public Map<Object, Object> getAll(Set keys) {
        Map<Object, Object> found = new HashMap<>();
        for (Object key : keys) {
            // Uses containsKey rather than a null check on get, so a key stored with a null value
            // is still returned, mapped to null.
            if (documents.containsKey(key)) {
                found.put(key, documents.get(key));
            }
        }
        return found;
    }
}
