/*
 * Holds a stream's state, backoff, queue and received messages as public fields. isActive counts
 * both Open and Healthy as active, and close records the final state and status and drops the
 * health check.
 */
package remote;

import java.util.ArrayList;

import scheduling.TaskQueue;

/**
 * A stream to the backend; on the receiving end its first message is the handshake, the later
 * ones are kept in order.
 */
public class RemoteStream {
    public StreamState state;
    public final Backoff backoff = new Backoff();
    public Object healthCheck;
    public TaskQueue queue;
    public Object handshake;
    public final ArrayList<Object> messages = new ArrayList<>();

    public rpc.RpcStatus closeStatus;

    public boolean isActive() {
        return state == StreamState.Open || state == StreamState.Healthy;
    }

    /** Closes the stream, moving it to the final state with the status. */
    public void close(StreamState finalState, rpc.RpcStatus status) {
        state = finalState;
        closeStatus = status;
        healthCheck = null;
    }

    public void onFirstMessage(Object message) {
        // Each call overwrites the stored handshake, and the handshake is not added to messages.
        handshake = message;
    }

    public void onNextMessage(Object message) {
        messages.add(message);
    }
}
