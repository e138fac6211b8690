/*
 * Wraps a string key fixed at construction; equality stays by reference because equals is not
 * overridden.
 */
package app.entries;

public final class KeyedEntry {
    public final String key;

    public KeyedEntry(String key) {
        this.key = key;
    }
}
