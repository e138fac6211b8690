/*
 * c is a static, unsynchronized map shared by every key; the constructor does not add the key to
 * it.
 */
package v;

import java.util.HashMap;
import java.util.Map;

/** A named entry of one type (b); c holds the one entry of each name. */
public class TypedKey {
    public static final Map<String, Object> c = new HashMap<>();
    public final String a;
    public final kotlin.reflect.KClass<?> b;

    public TypedKey(String a, kotlin.reflect.KClass<?> b) {
        this.a = a;
        this.b = b;
    }
}
