/*
 * shutdown overwrites any earlier status, so the last call's status is kept.
 */
package transport;

import rpc.RpcStatus;

/** A transport that is shut down with a status. */
public class ManagedTransport {
    public RpcStatus shutdownStatus;

    public void shutdown(RpcStatus status) {
        shutdownStatus = status;
    }
}
