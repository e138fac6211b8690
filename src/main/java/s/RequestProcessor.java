/*
 * Both fields are created with the processor and never replaced; the queue starts empty.
 */
package s;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/** A capture request processor: c locks the request queue e. */
public class RequestProcessor {
    public final ad.e_2 c = new ad.e_2();
    public final Queue<Object> e = new ConcurrentLinkedQueue<>();
}
