/*
 * Has no methods; users change its public queue, state code and run count directly.
 */
package app.util;

import java.util.ArrayDeque;

/** Runs queued tasks one at a time; state 4 is draining, 1 idle. */
public class OrderedExecutor {
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public int state = 1;
    public long runCount;
}
