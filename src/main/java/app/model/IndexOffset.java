/*
 * Pairs a version with a key to mark a position, and fromDocument takes both straight from a
 * document.
 */
package app.model;

/**
 * A position in an index: documents order by version, then by key.
 */
public final class IndexOffset {
    public final SnapshotVersion version;
    public final DocumentKey key;

    public IndexOffset(SnapshotVersion version, DocumentKey key) {
        this.version = version;
        this.key = key;
    }

    public static IndexOffset fromDocument(MutableDocument document) {
        return new IndexOffset(document.version, document.key);
    }

    public int compareWith(IndexOffset other) {
        int compare = version.compareTo(other.version);
        // The key only breaks ties between equal versions; for example, two documents at the same
        // version are ordered by their key paths.
        return compare != 0 ? compare : key.compareWith(other.key);
    }
}
