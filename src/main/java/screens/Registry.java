/*
 * Maps capability keys to values. lookup returns null for an absent key, which Capability.supports
 * treats as unsupported.
 */
package screens;

import java.util.HashMap;
import java.util.Map;

/** The capabilities of an environment, by key. */
public final class Registry {
    public final Map<Object, Object> capabilities = new HashMap<>();

    public Object lookup(Object key) {
        return capabilities.get(key);
    }
}
