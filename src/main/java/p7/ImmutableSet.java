/*
 * Holds the members as the keys of a map. Adding copies those keys into a new LinkedHashMap, so
 * older sets keep their members unchanged and the new value iterates after the old keys.
 */
package p7;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/** An immutable set: a(value) gives a new set with the value added. */
public class ImmutableSet implements Iterable<Object> {
    public final Map<Object, Object> a;

    public ImmutableSet(Map<Object, Object> a) {
        this.a = a;
    }

    public ImmutableSet a(Object value) {
        // A value already present returns this same set, and no copy is made.
        if (a.containsKey(value)) {
            return this;
        }
        LinkedHashMap<Object, Object> copy = new LinkedHashMap<>(a);
        copy.put(value, null);
        return new ImmutableSet(copy);
    }

    @Override
    public Iterator<Object> iterator() {
        return new SetIterator(a.keySet().iterator());
    }
}
