/*
 * A map-backed store in which setting null deletes the key, so c returns null both for a key never
 * set and for a cleared one; copy gives a separate map that holds the same value objects.
 */
package t2;

import java.util.HashMap;
import java.util.Map;

/** Preferences: c reads a key. */
public class Preferences {
    public final Map<PreferenceKey, Object> a = new HashMap<>();

    public Object c(PreferenceKey key) {
        return a.get(key);
    }

    public void set(PreferenceKey key, Object value) {
        if (value == null) {
            a.remove(key);
        } else {
            a.put(key, value);
        }
    }

    public Preferences copy() {
        Preferences copy = new Preferences();
        copy.a.putAll(a);
        return copy;
    }
}
