// Stand-in: a renamed copy of Kotlin's hash map made with an initial capacity.
package collections;

import java.util.LinkedHashMap;

public class SmallMap<K, V> extends LinkedHashMap<K, V> {
    public SmallMap(int capacity) {
        super(capacity);
    }
}
