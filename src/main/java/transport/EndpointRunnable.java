/*
 * run stores status in endpoint.shutdownStatus on whatever thread runs it, replacing any earlier
 * status; a null status clears it.
 */
package transport;

import rpc.RpcStatus;

/** Shuts an endpoint down with a status (kind 0). */
public class EndpointRunnable implements Runnable {
    public final Endpoint endpoint;
    public final RpcStatus status;
    public final int kind;

    public EndpointRunnable(Endpoint endpoint, RpcStatus status, int kind) {
        this.endpoint = endpoint;
        this.status = status;
        this.kind = kind;
    }

    @Override
    public void run() {
        endpoint.shutdownStatus = status;
    }
}
