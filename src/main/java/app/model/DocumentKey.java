package app.model;

/**
 * Names a document by its path.
 */
public final class DocumentKey {
    public final FieldPath path;

    public DocumentKey(FieldPath path) {
        this.path = path;
    }

    public int compareWith(DocumentKey other) {
        return path.comparePath(other.path);
    }
}
