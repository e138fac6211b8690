/*
 * finish may be called again; each call only sets finished to true.
 */
package transport;

/** A server-side stream that is finished once. */
public class ServerStream {
    public boolean finished;

    public void finish() {
        finished = true;
    }
}
