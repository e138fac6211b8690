/*
 * Pairs a document's key with its field data; both are fixed after construction.
 */
package model;

public final class StoredDocument {
    public final EntryKey key;
    public final ObjectData data;

    public StoredDocument(EntryKey key, ObjectData data) {
        this.key = key;
        this.data = data;
    }
}
