/*
 * Collects every event passed to c in a public list, in call order.
 */
package ka;

import java.util.ArrayList;
import java.util.List;

/** An event sink: c sends one event. */
public class ChannelEventSink {
    public final List<Object> events = new ArrayList<>();

    public void c(Object event) {
        events.add(event);
    }
}
