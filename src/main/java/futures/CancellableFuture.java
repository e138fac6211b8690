/*
 * Records a cancellation and whether interruption was allowed; cancel always returns true, even
 * when repeated.
 */
package futures;

/** A future that can be cancelled. */
public class CancellableFuture {
    public boolean cancelled;
    public boolean interrupted;

    public boolean cancel(boolean mayInterrupt) {
        cancelled = true;
        interrupted = mayInterrupt;
        return true;
    }
}
