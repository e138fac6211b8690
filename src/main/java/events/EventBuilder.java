/*
 * A mutable builder: build checks that three required fields are set and returns the builder
 * itself. The times, code and product id are optional.
 */
package events;

import java.util.Map;
import runtime.EncodedPayload;

/** Builds a transport event. */
public final class EventBuilder {
    public Map<Object, Object> metadata;
    public long eventMillis;
    public long uptimeMillis;
    public String transportName;
    public EncodedPayload payload;
    public Integer code;
    public Integer productId;

    /** Checks that the required fields are set; the builder then stands for the event. */
    public EventBuilder build() {
        // Each missing field adds its name with a leading space, so no transportName and no
        // metadata gives "Missing required properties: transportName autoMetadata".
        String missing = transportName == null ? " transportName" : "";
        if (payload == null) {
            missing += " encodedPayload";
        }
        if (metadata == null) {
            missing += " autoMetadata";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return this;
    }
}
