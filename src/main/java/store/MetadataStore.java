/*
 * Stores each session's values under keys formed from the session id plus a suffix. Both methods
 * lock this store, and a later write replaces the earlier one.
 */
package store;

import java.util.HashMap;
import java.util.Map;

/** Session metadata: each session's key maps (plain and internal) and user value. */
public class MetadataStore {
    public final Map<String, Object> values = new HashMap<>();

    public synchronized void writeMap(String sessionId, Map map, boolean internal) {
        // For session "s1", internal maps go under "s1/internal-keys" and other maps under
        // "s1/keys".
        values.put(sessionId + (internal ? "/internal-keys" : "/keys"), map);
    }

    public synchronized void writeValue(String sessionId, String value) {
        values.put(sessionId + "/user", value);
    }
}
