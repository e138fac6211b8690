/*
 * Indexes collection paths by their last segment, recording the set of parent paths seen for each
 * collection id.
 */
package app.auth.internal;

import java.util.HashMap;
import java.util.HashSet;

/** Collection parents by collection id: a adds a path's parent. */
public class CollectionParentIndex {
    public final HashMap<String, HashSet<String>> parentsByCollectionId = new HashMap<>();

    public CollectionParentIndex(int kind) {
    }

    public boolean a(e8.CollectionPath path) {
        // The set for an id is made on first use; the result is true only when the parent is new,
        // so adding the same path twice returns false.
        return parentsByCollectionId.computeIfAbsent(path.last(), id -> new HashSet<>()).add(path.parent());
    }
}
