/*
 * Wraps a field path. Ordering comes from comparing the paths segment by segment, while equals and
 * hashCode use only the segment lists, so the two agree.
 */
package app.model;

/**
 * Names a document by its path; keys with the same segments are equal.
 */
public class DocumentKey {
    public final FieldPath path;

    public DocumentKey(FieldPath path) {
        this.path = path;
    }

    public int compareWith(DocumentKey other) {
        return path.comparePath(other.path);
    }

    @Override
    public boolean equals(Object other) {
        // Because instanceof accepts subclasses, a subclass instance with equal segments also
        // counts as equal.
        return other instanceof DocumentKey && path.segments.equals(((DocumentKey) other).path.segments);
    }

    @Override
    public int hashCode() {
        return path.segments.hashCode();
    }
}
