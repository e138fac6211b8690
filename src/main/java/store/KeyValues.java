/*
 * A plain HashMap of string entries; the class does no locking itself.
 */
package store;

import java.util.HashMap;
import java.util.Map;

/** Key/value entries; callers lock on the object. */
public class KeyValues {
    public final Map<String, String> entries = new HashMap<>();
}
