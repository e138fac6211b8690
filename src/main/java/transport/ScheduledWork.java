/*
 * fire only counts calls and condition is a separate flag, so checking the condition before firing
 * is left to the caller.
 */
package transport;

import java.util.concurrent.atomic.AtomicBoolean;

/** Work that fires when its timer runs, if its condition is set by then. */
public class ScheduledWork {
    public Object future;
    public final AtomicFlag condition = new AtomicFlag();
    public int fired;

    public void fire() {
        fired++;
    }

    /** A flag set once. */
    public static class AtomicFlag extends AtomicBoolean {
        public boolean isSet() {
            return get();
        }
    }
}
