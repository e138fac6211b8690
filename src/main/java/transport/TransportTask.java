/*
 * The owner is untyped, so users cast it to the type they expect.
 */
package transport;

/** A task for the endpoint that owns it. */
public class TransportTask {
    public final Object owner;

    public TransportTask(Object owner) {
        this.owner = owner;
    }
}
