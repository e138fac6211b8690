// Stand-in: a renamed copy of Kotlin's map helpers; hands on to kotlin-stdlib.
package collections;

import java.util.Map;

import lang.KeyValue;

public final class MapUtils {
    private MapUtils() {
    }

    public static int capacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    @SafeVarargs
    public static <K, V> void putAll(Map<? super K, ? super V> map, KeyValue<? extends K, ? extends V>... pairs) {
        for (KeyValue<? extends K, ? extends V> pair : pairs) {
            map.put(pair.first, pair.second);
        }
    }
}
