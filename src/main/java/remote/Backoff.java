/*
 * A mutable delay in milliseconds; reset puts it back to zero.
 */
package remote;

/** The reconnect backoff delay; reset() starts it over. */
public class Backoff {
    public long currentDelayMs;

    public void reset() {
        currentDelayMs = 0;
    }
}
