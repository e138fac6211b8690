package t2;

import java.util.HashMap;
import java.util.Map;

/** Preferences: c reads a key. */
public class b_2 {
    public final Map<e_2, Object> a = new HashMap<>();

    public Object c(e_2 key) {
        return a.get(key);
    }

    public void set(e_2 key, Object value) {
        if (value == null) {
            a.remove(key);
        } else {
            a.put(key, value);
        }
    }

    public b_2 copy() {
        b_2 copy = new b_2();
        copy.a.putAll(a);
        return copy;
    }
}
