/*
 * Pairs a document key with its version; both are set once in the constructor.
 */
package app.model;

public final class MutableDocument {
    public final DocumentKey key;
    public final SnapshotVersion version;

    public MutableDocument(DocumentKey key, SnapshotVersion version) {
        this.key = key;
        this.version = version;
    }
}
