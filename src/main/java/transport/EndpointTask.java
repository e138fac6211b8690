/*
 * Holds a final reference to the endpoint it acts on.
 */
package transport;

/** A task for an endpoint. */
public class EndpointTask {
    public final Endpoint endpoint;

    public EndpointTask(Endpoint endpoint) {
        this.endpoint = endpoint;
    }
}
