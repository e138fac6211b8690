/*
 * Holds a path as segments: last gives the final segment, and parent joins the others with
 * slashes.
 */
package e8;

import java.util.Arrays;
import java.util.List;

/** A resource path: its last segment is the collection id, the rest its parent. */
public class CollectionPath {
    public final List<String> segments;

    public CollectionPath(String... segments) {
        this.segments = Arrays.asList(segments);
    }

    public String last() {
        return segments.get(segments.size() - 1);
    }

    /**
     * For ("rooms", "r1", "messages") this gives "rooms/r1"; a single segment gives "", and with
     * no segments both last and parent throw.
     */
    public String parent() {
        return String.join("/", segments.subList(0, segments.size() - 1));
    }
}
