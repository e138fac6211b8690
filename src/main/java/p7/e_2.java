package p7;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/** An immutable set: a(value) gives a new set with the value added. */
public class e_2 implements Iterable<Object> {
    public final Map<Object, Object> a;

    public e_2(Map<Object, Object> a) {
        this.a = a;
    }

    public e_2 a(Object value) {
        if (a.containsKey(value)) {
            return this;
        }
        LinkedHashMap<Object, Object> copy = new LinkedHashMap<>(a);
        copy.put(value, null);
        return new e_2(copy);
    }

    @Override
    public Iterator<Object> iterator() {
        return new d_2(a.keySet().iterator());
    }
}
