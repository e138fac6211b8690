/*
 * Wraps one atomic integer, starting at 0, for counting across threads without locks.
 */
package b8;

import java.util.concurrent.atomic.AtomicInteger;

/** A counter (b). */
public class MessageCounter {
    public final AtomicInteger b = new AtomicInteger();
}
