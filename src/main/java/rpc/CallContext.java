/*
 * cancelled starts false; notifyCancelled sets it true, and repeated calls change nothing.
 */
package rpc;

/** A call's context: it notes once that it was cancelled. */
public class CallContext {
    public boolean cancelled;

    public void notifyCancelled() {
        cancelled = true;
    }
}
