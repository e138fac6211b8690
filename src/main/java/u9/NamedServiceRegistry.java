/*
 * A plain HashMap: unsynchronized, one service per name, and a later put replaces the earlier one.
 */
package u9;

import java.util.HashMap;
import java.util.Map;

/** A service registry: services by name. */
public class NamedServiceRegistry {
    public final Map<String, Object> services = new HashMap<>();
}
