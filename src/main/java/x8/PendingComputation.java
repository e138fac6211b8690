/*
 * Wraps a Callable; each e() call runs it anew, with no caching, and lets its exceptions
 * propagate.
 */
package x8;

import java.util.concurrent.Callable;

/** A pending computation: e() runs it. */
public class PendingComputation {
    private final Callable<Object> work;

    public PendingComputation(Callable<Object> work) {
        this.work = work;
    }

    public Object e() throws Exception {
        return work.call();
    }
}
