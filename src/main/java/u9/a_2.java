package u9;

import java.util.HashMap;
import java.util.Map;

/** A service registry: services by name. */
public class a_2 {
    public final Map<String, Object> services = new HashMap<>();
}
