/*
 * Only executor is final; the pending transport, handle and shutdown status start null, and
 * EndpointRunnable fills in the status.
 */
package transport;

import java.util.concurrent.Executor;

/** A subchannel to one address: its pending transport and the executor it runs on. */
public class Endpoint {
    public ManagedTransport pendingTransport;
    public Object pendingHandle;
    public final Executor executor;
    public rpc.RpcStatus shutdownStatus;

    public Endpoint(Executor executor) {
        this.executor = executor;
    }
}
