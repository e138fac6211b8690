/*
 * Caps the inherited entries map at a fixed number of distinct keys.
 */
package keys;

import store.KeyValues;

/** Key/value entries up to a capacity. */
public class KeyValueStore extends KeyValues {
    private final int capacity;

    public KeyValueStore(int capacity) {
        this.capacity = capacity;
    }

    /** Returns false, storing nothing, when a new key would pass the capacity. */
    public synchronized boolean put(String key, String value) {
        // Only new keys count against the cap: at capacity 2 holding a and b, put(a) replaces its
        // value and put(c) returns false; capacity 0 rejects every put.
        if (entries.size() >= capacity && !entries.containsKey(key)) {
            return false;
        }
        entries.put(key, value);
        return true;
    }
}
