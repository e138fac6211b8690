/*
 * The flag starts false; b reads it atomically without changing it.
 */
package s;

import java.util.concurrent.atomic.AtomicBoolean;

/** Whether a camera or graph has been closed. */
public class ClosedFlag {
    public final AtomicBoolean a = new AtomicBoolean();

    public boolean b() {
        return a.get();
    }
}
