/*
 * ready counts K() calls, so repeated reports keep raising it instead of setting a flag.
 */
package z0;

/** A connection's listeners: r the current connection; K() reports that it is ready. */
public class ConnectionListeners {
    public Object r;
    public int ready;

    public void K() {
        ready++;
    }
}
