/*
 * Identifies a document by its path alone, comparing and hashing only that string.
 */
package model;

/** A document's key: its slash-separated path, which decides equality and order. */
public final class EntryKey {
    public final String path;

    public EntryKey(String path) {
        this.path = path;
    }

    /**
     * Uses plain String ordering, char by char: a/b sorts before a/c, and the prefix a/b sorts
     * before a/b/c.
     */
    public int compareWith(EntryKey other) {
        return path.compareTo(other.path);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof EntryKey && path.equals(((EntryKey) o).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
