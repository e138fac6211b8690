/*
 * Moves the stream from Open to Healthy when run; in Initial or Healthy it does nothing, so
 * repeated runs leave the state unchanged.
 */
package remote;

/** The stream's health check: a stream still open when it fires becomes healthy. */
public final class StreamCallback implements Runnable {
    private final RemoteStream stream;

    public StreamCallback(RemoteStream stream, int kind) {
        this.stream = stream;
    }

    @Override
    public void run() {
        if (stream.state == StreamState.Open) {
            stream.state = StreamState.Healthy;
        }
    }
}
