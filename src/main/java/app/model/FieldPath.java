/*
 * A list of string segments compared lexicographically, one segment at a time, with each
 * String.compareTo working on UTF-16 code units.
 */
package app.model;

import java.util.List;

/**
 * A path of segments, ordered segment by segment; a prefix sorts before the longer path.
 */
public final class FieldPath {
    public final List<String> segments;

    public FieldPath(List<String> segments) {
        this.segments = segments;
    }

    public int comparePath(FieldPath other) {
        // Only the shared prefix is compared pair by pair; for example, [a,b] against [a,c]
        // returns "b".compareTo("c").
        int length = Math.min(segments.size(), other.segments.size());
        for (int i = 0; i < length; i++) {
            int compare = segments.get(i).compareTo(other.segments.get(i));
            if (compare != 0) {
                return compare;
            }
        }
        // When every shared segment is equal, the shorter path sorts first, so [a] against [a,b]
        // gives -1.
        return Integer.compare(segments.size(), other.segments.size());
    }
}
