package remote;

import scheduling.TaskQueue;

/** A stream to the backend. */
public class RemoteStream {
    public StreamState state;
    public final Backoff backoff = new Backoff();
    public Object healthCheck;
    public TaskQueue queue;
}
